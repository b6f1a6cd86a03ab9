/*
 * Passes the string to the model's mainRepository and returns its response unchanged; callable
 * only from a coroutine.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun submitBackResponse(
    model: LawyerDetailViewModel,
    data: String
): BaseResponse<*> = model.mainRepository.submitBackData(data)
