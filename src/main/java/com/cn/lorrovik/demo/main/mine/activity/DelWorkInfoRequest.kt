/*
 * Passes the token straight to mainRepository.delWorkInfoData and returns its result.
 */
package com.cn.lorrovik.demo.main.mine.activity

internal suspend fun LawyerFileViewModel.delWorkInfoRequest(token: String) =
    mainRepository.delWorkInfoData(token)
