/*
 * Publishes the whole help-number response, msg included, through the view model's helpNumData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.HelpNum

suspend fun HelpNumDataUpdate(
    model: AskDetailViewModel,
    response: BaseResponse<HelpNum>
) {
    model.helpNumData.value = response
}
