/*
 * Stores the whole fee list response in getIsShowDataError, so both its message and payload stay
 * available.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyCounselFeeDTO

fun ChatViewModel.postIsShowError(response: BaseListResponse<LyyCounselFeeDTO>) {
    getIsShowDataError.value = response
}
