/*
 * Stores the record-source response, which may be null, as the value of getRecordSourceData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/** 记录来源成功回调*/
fun getRecordSourceSuccess(model:AllAskViewModel,response: BaseResponse<Int>?){
    model.getRecordSourceData.value = response
}
