/*
 * Copies the response's msg into errorMsg, which the case-detail and mail error posters also
 * write.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 短信看个人信息失败
 */
fun postMsgUserTypeErrorMsg(model:ConsultDetailViewModel,response: BaseResponse<String>){
    model.errorMsg.value=response.msg
}
