/*
 * Sets the view model's againLoginMsg to a help-number response's msg and drops the response's
 * data.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.HelpNum

suspend fun HelpNumAgainLoginUpdate(
    model: AskDetailViewModel,
    response: BaseResponse<HelpNum>
) {
    model.againLoginMsg.value = response.msg
}
