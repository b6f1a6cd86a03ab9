package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Only msg is kept; the rest of the response is dropped here.
 */
suspend fun MyLearnLawViewModel.publishAgainLoginMsg(result: BaseResponse<Any>) {
        againLoginMsg.value = result.msg
}
