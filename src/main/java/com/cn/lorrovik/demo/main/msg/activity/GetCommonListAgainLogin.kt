/*
 * Re-login handler for the common-words list: only response.msg reaches againLoginMsg, and the
 * list itself is dropped.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.msg.bean.CommonWordsListBean

fun ChatViewModel.getCommonListAgainLogin(response: BaseListResponse<CommonWordsListBean>) {
    againLoginMsg.value = response.msg
}
