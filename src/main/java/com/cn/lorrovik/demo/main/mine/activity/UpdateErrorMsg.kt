/*
 * Copies a response's msg into errorMsg's value, dropping the rest of the response.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean

fun LawyerAuthViewModel.updateErrorMsg(response: BaseResponse<ImgUpBean>) {
    errorMsg.value = response.msg
}
