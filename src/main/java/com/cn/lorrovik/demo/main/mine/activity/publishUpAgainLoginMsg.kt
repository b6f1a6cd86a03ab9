/*
 * Publishes only an up-article response's msg into the view model's againLoginMsg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun MyLearnLawViewModel.publishUpAgainLoginMsg(result: BaseResponse<Any>) {
       againLoginMsg.value = result.msg
}
