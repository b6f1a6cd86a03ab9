/*
 * Copies only the response's msg into errorMsg; the rest of the response is not kept.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 更新UI失败方法
 */
internal inline fun UserBaseInfoViewModel.publishSaveBaseInfoError(response: BaseResponse<Any>) {
    errorMsg.value = response.msg
}
