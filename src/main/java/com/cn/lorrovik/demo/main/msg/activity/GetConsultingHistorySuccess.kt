/*
 * Success handler that stores the whole consulting-history response in getConsultingHistoryData.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseResponse

fun ChatViewModel.getConsultingHistorySuccess(response: BaseResponse<Boolean>) {
    getConsultingHistoryData.value = response
}
