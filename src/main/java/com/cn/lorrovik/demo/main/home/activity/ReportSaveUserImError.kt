/*
 * Puts the save response's msg into errorMsg; other fields are discarded.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun reportSaveUserImError(model: NewInviteViewModel, result: BaseResponse<Any>) {
    model.errorMsg.value = result.msg
}
