/*
 * Stores the whole response, not just its message, in addShareData.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse

fun LearnLawDetailViewModel.setAddShareSuccess(response: BaseResponse<Any>) {
    addShareData.value = response
}
