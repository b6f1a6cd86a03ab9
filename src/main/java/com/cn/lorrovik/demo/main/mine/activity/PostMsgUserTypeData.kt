/*
 * Stores the whole response, msg included, in the view model's getMsgUserTypeData.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 *短信看个人信息刷新
 */
fun postMsgUserTypeData(model:ConsultDetailViewModel,response: BaseResponse<String>){
    model.getMsgUserTypeData.value=response
}
