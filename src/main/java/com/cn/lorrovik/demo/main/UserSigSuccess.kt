/*
 * Stores the entire response in the model's getUserSigData value rather than only its msg.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.base.response.BaseResponse

class UserSigSuccess(private val model: MainViewModel, private val response: BaseResponse<String>) {

    operator fun invoke() {
        model. getUserSigData.value = response
    }
}
