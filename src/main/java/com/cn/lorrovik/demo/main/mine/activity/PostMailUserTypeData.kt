/*
 * Stores the whole mail user-type response, not just its msg, in getMailUserTypeData.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

fun postMailUserTypeData(model:ConsultDetailViewModel,response: BaseResponse<String>){
    model.getMailUserTypeData.value=response
}
