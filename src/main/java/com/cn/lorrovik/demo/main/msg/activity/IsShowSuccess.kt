/*
 * Stores the whole fee list response in getIsShowData, keeping its message and list together.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyCounselFeeDTO

fun ChatViewModel.postIsShowSuccess(response: BaseListResponse<LyyCounselFeeDTO>) {
    getIsShowData.value = response
}
