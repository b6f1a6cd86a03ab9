/*
 * Copies a response's msg into SearchViewModel's errorMsg LiveData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun SearchViewModel.setShumeiErrorMsg(response: BaseResponse<Any>, ) {

    errorMsg.value = response.msg
}
