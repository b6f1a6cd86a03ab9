/*
 * Suspends while mainRepository.withdrawData runs, then returns its response unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun withdrawResponseRequest(model:WithdrawViewModel, requestData:String): BaseResponse<Any> {
  return  model.mainRepository.withdrawData(requestData)
}
