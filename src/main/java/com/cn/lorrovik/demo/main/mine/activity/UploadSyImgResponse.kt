/*
 * Suspending invoke forwards path with 2 to the repository's uploadSyImgData and returns its
 * response.
 */
package com.cn.lorrovik.demo.main.mine.activity

internal class UploadSyImgResponse(private val model: LawyerFileViewModel, private val path: String)  {

    suspend operator fun invoke() = model.mainRepository.uploadSyImgData(path, 2)

}
