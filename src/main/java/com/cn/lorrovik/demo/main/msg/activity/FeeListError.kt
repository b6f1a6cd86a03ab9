/*
 * Stores the whole fee-list response in getFeeListDataError, a separate field from getFeeListData,
 * so the caller picks which one receives it.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyCounselFeeDTO

fun ChatViewModel.postFeeListError(response: BaseListResponse<LyyCounselFeeDTO>) {
    getFeeListDataError.value = response
}
