/*
 * Suspends while the model's mainRepository runs loginActiveData with the given string, and
 * returns that response unchanged.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.base.response.BaseResponse

class LoginActiveRequest(private val model: MainViewModel, private val data: String){

    suspend operator fun invoke(): BaseResponse<String> {
        return model.mainRepository.loginActiveData(data)
    }
}
