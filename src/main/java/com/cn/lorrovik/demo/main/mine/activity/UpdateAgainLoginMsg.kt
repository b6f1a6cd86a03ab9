/*
 * Copies a response's msg into againLoginMsg's value, keeping only the message text.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean

fun LawyerAuthViewModel.updateAgainLoginMsg(response: BaseResponse<ImgUpBean>) {
    againLoginMsg.value = response.msg
}
