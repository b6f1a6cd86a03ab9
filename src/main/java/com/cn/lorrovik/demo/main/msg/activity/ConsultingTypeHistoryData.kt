/*
 * Stores the whole Boolean response, not just its message, in getConsultingTypeHistoryData.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseResponse

fun ChatViewModel.postConsultingTypeHistoryData(response: BaseResponse<Boolean>) {
    getConsultingTypeHistoryData.value = response
}
