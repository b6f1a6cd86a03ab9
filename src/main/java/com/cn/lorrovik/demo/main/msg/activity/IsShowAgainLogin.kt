/*
 * Copies only the fee list response's message into againLoginMsg and discards its list payload.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyCounselFeeDTO

fun ChatViewModel.postIsShowAgainLogin(response: BaseListResponse<LyyCounselFeeDTO>) {
    againLoginMsg.value = response.msg
}
