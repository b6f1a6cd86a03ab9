/*
 * Uploads the image at the given path through the view model's mainRepository and returns that
 * response to the caller unchanged.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean

internal class KsUploadImgResponse(
        private val model: LawyerFileViewModel,
        private val path: String
) {
    suspend fun run() : BaseResponse<ImgUpBean>{
        return model.mainRepository.uploadImgData(path)
    }
}
