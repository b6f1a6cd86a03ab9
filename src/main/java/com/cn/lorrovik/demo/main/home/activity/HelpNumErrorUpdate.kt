/*
 * Copies a help-number response's msg into errorMsg, which the user-sig and save-scan error
 * handlers also write.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.HelpNum

suspend fun HelpNumErrorUpdate(model: AskDetailViewModel, response: BaseResponse<HelpNum>) {
    model.errorMsg.value = response.msg
}
