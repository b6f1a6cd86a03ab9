/*
 * Suspends on the model's mainRepository getUserSigData call, which takes no argument, and returns
 * its response.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.base.response.BaseResponse

class UserSigRequest(private val model: MainViewModel){

    suspend operator fun invoke(): BaseResponse<String> {
        return model.mainRepository.getUserSigData()
    }
}
