/*
 * Stores the whole image-upload response, not only its msg, in the view model's uploadKsImgData
 * value when run.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean

internal class KsUploadImgData(
        private val model: LawyerFileViewModel,
        private val response: BaseResponse<ImgUpBean>
) {
    suspend fun run() {
        model.uploadKsImgData.value = response
    }
}
