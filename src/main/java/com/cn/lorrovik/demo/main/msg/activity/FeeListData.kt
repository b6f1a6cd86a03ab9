/*
 * Stores the full fee-list response object in getFeeListData, so readers get more than its message
 * alone.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyCounselFeeDTO

fun ChatViewModel.postFeeListData(response: BaseListResponse<LyyCounselFeeDTO>) {
    getFeeListData.value = response
}
