/*
 * Stores the whole response, not just its message, in followUserData.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse

fun LearnLawDetailViewModel.followUserSuccess(response: BaseResponse<Any>) {
    followUserData.value = response
}
