/*
 * Stores the whole response, not just its message, in addPlayTimeData.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse

fun LearnLawDetailViewModel.setAddPlayTimeSuccess(response: BaseResponse<Any>) {
    addPlayTimeData.value = response
}
