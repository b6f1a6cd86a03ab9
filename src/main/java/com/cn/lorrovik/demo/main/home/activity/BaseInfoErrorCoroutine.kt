/*
 * Copies the message of a failed base-info response into the view model's errorMsg field,
 * replacing its previous value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class BaseInfoErrorCoroutine(
    private val model: LawyerDetailViewModel,
    private val response: BaseResponse<String>
) {

    fun execute() {
        model.errorMsg.value =response.msg
    }

}
