package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Shares errorMsg with the UserSig and RecordAskTime error handlers; the last write wins.
 */
internal class RecordSourceErrorMessage(private val model: AllAskViewModel,
                                        private val response: BaseResponse<Int>) {
    operator fun invoke(){
        model.errorMsg.value = response.msg
    }
}
