/*
 * Stores the whole image-upload response, not only its msg, in the view model's
 * uploadLifeSyImgData value when run.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean

internal class LifeSyUploadImgData(
        private val model: LawyerFileViewModel,
        private val response: BaseResponse<ImgUpBean>
) {
    suspend fun run() {
        model.uploadLifeSyImgData.value = response
    }
}
