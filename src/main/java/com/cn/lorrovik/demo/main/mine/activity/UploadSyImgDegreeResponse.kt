/*
 * Suspending invoke calls the repository's uploadSyImgData with path and 2, returning its result.
 */
package com.cn.lorrovik.demo.main.mine.activity

internal class UploadSyImgDegreeResponse(private val model: LawyerFileViewModel, private val path: String)  {

    suspend operator fun invoke() = model.mainRepository.uploadSyImgData(path, 2)

}
