/*
 * Suspends on the model's mainRepository.uploadImgData, returning its result unchanged.
 */
package com.cn.lorrovik.demo.main.mine.activity

suspend fun uploadWbImgResponse(model: LawyerFileViewModel, imgData: String) = model.mainRepository.uploadImgData(imgData)
