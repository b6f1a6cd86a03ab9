/*
 * Copies the message of a base-info response into the view model's againLoginMsg holder, replacing
 * whatever it held before.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

class BaseInfoSetAgainLoginMsg(
    private val model: ConsultDetailViewModel,
    private val response: BaseResponse<String>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.againLoginMsg.value = response.msg
    }
}
