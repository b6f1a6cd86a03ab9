/*
 * Puts only the image-upload response's msg into againLoginMsg, a field kept separate from
 * errorMsg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean

/**
 * Token失效
 */
internal inline fun UserBaseInfoViewModel.publishUploadAgainLoginMsg(response: BaseResponse<ImgUpBean>) {
    againLoginMsg.value = response.msg
}
