/*
 * Copies the message text of a string response into the view model's againLoginMsg holder each
 * time it is invoked.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

class BaseInfoAgainLoginMessage constructor(
    private val model: UserBaseInfoViewModel,
    private val response: BaseResponse<String>
) {

    suspend operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }

}
