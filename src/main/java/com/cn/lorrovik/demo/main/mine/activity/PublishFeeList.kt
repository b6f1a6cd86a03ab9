package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyCounselFeeDTO

/**
 * Publishes the whole response rather than only its list, so observers also get msg.
 */
fun LawyerAuthViewModel.publishFeeList(response: BaseListResponse<LyyCounselFeeDTO>) {
    getFeeListData.value = response
}
