/*
 * Writes an EditionDataBean response's msg to the model's errorMsg, the same value the other
 * error-message handlers set.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.bean.EditionDataBean

class UpdateVersionErrorMsg(private val model: MainViewModel, private val response: BaseResponse<EditionDataBean>) {

    operator fun invoke() {
        model.errorMsg.value = response.msg
    }
}
