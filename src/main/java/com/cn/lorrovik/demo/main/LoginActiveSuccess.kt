/*
 * Stores the whole response, not only its msg, in the model's loginActiveData value.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.base.response.BaseResponse

class LoginActiveSuccess(private val model: MainViewModel, private val response: BaseResponse<String>){

    operator fun invoke() {
        model.loginActiveData.value = response
    }
}
