/*
 * Invoking copies only the upload response's message into the model's againLoginMsg, leaving the
 * payload unpublished.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean

internal class UploadSyImgAgainLoginMsg(private val model: LawyerFileViewModel, private val response: BaseResponse<ImgUpBean>) {

    operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }

}
