/*
 * Invoking puts the response message into againLoginMsg, a model field UploadSyImgAgainLoginMsg
 * also writes to.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean

internal class UploadSyImgDegreeAgainLoginMsg(private val model: LawyerFileViewModel, private val response: BaseResponse<ImgUpBean>) {

    operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }

}
