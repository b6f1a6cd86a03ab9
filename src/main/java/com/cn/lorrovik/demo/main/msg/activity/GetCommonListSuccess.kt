/*
 * Success handler that stores the full common-words list response, items included, in
 * getCommonListData.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.msg.bean.CommonWordsListBean

fun ChatViewModel.getCommonListSuccess(response: BaseListResponse<CommonWordsListBean>) {
    getCommonListData.value = response
}
