/*
 * Sets the view model's record-source data value to the given response.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

fun postRecordSource(model: ShowTypeViewModel, response: BaseResponse<Int>){
    model.getGetRecordSourceData().value = response
}
