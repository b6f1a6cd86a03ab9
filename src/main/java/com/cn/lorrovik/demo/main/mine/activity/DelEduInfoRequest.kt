/*
 * Passes the token straight to mainRepository.delEduInfoData and returns its result.
 */
package com.cn.lorrovik.demo.main.mine.activity

internal suspend fun LawyerFileViewModel.delEduInfoRequest(token: String) =
    mainRepository.delEduInfoData(token)
