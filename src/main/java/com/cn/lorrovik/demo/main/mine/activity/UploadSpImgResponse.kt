/*
 * Suspending invoke passes path to the repository's uploadImgData and returns its result.
 */
package com.cn.lorrovik.demo.main.mine.activity

internal class UploadSpImgResponse(private val model: LawyerFileViewModel, private val path: String)  {

    suspend operator fun invoke() = model.mainRepository.uploadImgData(path)

}
