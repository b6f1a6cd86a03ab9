/*
 * Error handler for the common-words list, forwarding response.msg to errorMsg and ignoring the
 * rest.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.msg.bean.CommonWordsListBean

fun ChatViewModel.getCommonListError(response: BaseListResponse<CommonWordsListBean>) {
    errorMsg.value = response.msg
}
