/*
 * Suspends while the repository's uploadSyImgData takes realPath with a fixed second argument of
 * 1, then returns its result.
 */
package com.cn.lorrovik.demo.main.mine.activity

internal suspend fun uploadLifeSyImg(model: LawyerFileViewModel, realPath: String) = model.mainRepository.uploadSyImgData(realPath, 1)
