/*
 * Suspends while the model's mainRepository runs getUpdateVersionData with the given version
 * string, and passes its EditionDataBean response straight back to the caller.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.bean.EditionDataBean

class UpdateVersionRequest(private val model: MainViewModel, private val version: String){

    suspend operator fun invoke(): BaseResponse<EditionDataBean> {
        return model.mainRepository.getUpdateVersionData(version)
    }
}
