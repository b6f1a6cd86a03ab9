/*
 * Copies the response's msg into againLoginMsg; the rest of the response is dropped.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun LawyerFileViewModel.delWorkInfoAgainLogin(response: BaseResponse<Any>) {
    againLoginMsg.value = response.msg
}
