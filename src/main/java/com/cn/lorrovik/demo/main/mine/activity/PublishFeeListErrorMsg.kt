package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyCounselFeeDTO

/**
 * Writes errorMsg, which the base-info path also uses. getFeeListData is not changed here.
 */
fun LawyerAuthViewModel.publishFeeListErrorMsg(response : BaseListResponse<LyyCounselFeeDTO>) {
    errorMsg.value = response.msg
}
