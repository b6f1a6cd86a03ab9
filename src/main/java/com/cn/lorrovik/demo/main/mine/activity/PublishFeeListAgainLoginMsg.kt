package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyCounselFeeDTO

/**
 * Writes the same againLoginMsg that the base-info path uses, so the most recent write wins.
 */
fun LawyerAuthViewModel.publishFeeListAgainLoginMsg(response : BaseListResponse<LyyCounselFeeDTO>) {
    againLoginMsg.value = response.msg
}
