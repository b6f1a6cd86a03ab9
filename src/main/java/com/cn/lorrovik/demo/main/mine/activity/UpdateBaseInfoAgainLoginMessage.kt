/*
 * Writes the message of an update response into the view model's againLoginMsg holder, the same
 * holder the other login-message classes set.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

class UpdateBaseInfoAgainLoginMessage constructor(
    private val model: UserBaseInfoViewModel,
    private val response: BaseResponse<String>
) {

    suspend operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}
