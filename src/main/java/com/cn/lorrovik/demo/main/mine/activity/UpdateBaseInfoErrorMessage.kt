/*
 * Copies the String response's msg into errorMsg, replacing whatever another extension wrote there
 * last.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 更新UI失败方法
 */
internal inline fun UserBaseInfoViewModel.updateBaseInfoErrorMessage(response: BaseResponse<String>) {
    errorMsg.value = response.msg
}
