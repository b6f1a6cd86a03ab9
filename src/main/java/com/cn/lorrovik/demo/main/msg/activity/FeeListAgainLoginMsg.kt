/*
 * Takes a fee-list response and writes only its message into againLoginMsg, the same field that
 * postConsultingTypeHistoryAgainLoginMsg sets.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyCounselFeeDTO

fun ChatViewModel.postFeeListAgainLoginMsg(response: BaseListResponse<LyyCounselFeeDTO>) {
    againLoginMsg.value = response.msg
}
