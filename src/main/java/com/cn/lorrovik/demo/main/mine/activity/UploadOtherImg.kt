/*
 * Suspends on the repository's uploadImgData for realPath with no extra argument and returns its
 * result unchanged.
 */
package com.cn.lorrovik.demo.main.mine.activity

internal suspend fun uploadOtherImg(model: LawyerFileViewModel, realPath: String) = model.mainRepository.uploadImgData(realPath)
