/*
 * Copies the response's msg into errorMsg, discarding its other contents.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun LawyerFileViewModel.delWorkInfoError(response: BaseResponse<Any>) {
    errorMsg.value = response.msg
}
