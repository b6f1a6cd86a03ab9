/*
 * Invoking sends only the response message to the model's shared errorMsg; the payload is not
 * published.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean

internal class UploadSyImgErrorMsg(private val model: LawyerFileViewModel, private val response: BaseResponse<ImgUpBean>) {

    operator fun invoke() {
        model.errorMsg.value = response.msg
    }

}
