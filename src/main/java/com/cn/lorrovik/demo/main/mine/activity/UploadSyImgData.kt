/*
 * Invoking stores the whole upload response, not just its message, in the model's uploadSyImgData
 * value.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean

internal class UploadSyImgData(private val model: LawyerFileViewModel, private val response: BaseResponse<ImgUpBean>) {

    operator fun invoke() {
        model.uploadSyImgData.value = response
    }

}
