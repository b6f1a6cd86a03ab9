/*
 * Suspends while mainRepository.uploadImgData handles path, returning its result unchanged.
 */
package com.cn.lorrovik.demo.main.mine.activity

internal suspend fun LawyerAuthViewModel.uploadHeadImgResponse(path:String) = mainRepository.uploadImgData(path)
