/*
 * Makes the same repository call as uploadWbImgResponse and returns its result unchanged.
 */
package com.cn.lorrovik.demo.main.mine.activity

suspend fun uploadWxImgResponse(model: LawyerFileViewModel, imgData: String) = model.mainRepository.uploadImgData(imgData)
