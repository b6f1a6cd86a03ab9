/*
 * Success handler that stores the whole satisfaction-check response in checkSatisfactionData.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseResponse

fun ChatViewModel.checkSatisfactionSuccess(response: BaseResponse<Int>) {
    checkSatisfactionData.value = response
}
