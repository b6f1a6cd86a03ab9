/*
 * Stores the whole Boolean record history response in getRecordHistoryData.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseResponse

fun ChatViewModel.postRecordHistorySuccess(response: BaseResponse<Boolean>) {
    getRecordHistoryData.value = response
}
