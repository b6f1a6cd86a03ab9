/*
 * Publishes only an up-article response's msg into the view model's errorMsg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun MyLearnLawViewModel.publishUpError(result: BaseResponse<Any>) {
      errorMsg.value = result.msg
}
