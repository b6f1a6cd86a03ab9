/*
 * Stores the whole save response in the model's saveUserImData value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun applySaveUserIm(model: NewInviteViewModel, result: BaseResponse<Any>) {
    model.saveUserImData.value = result
}
