/*
 * Publishes only a like response's msg into the view model's errorMsg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun MyLearnLawViewModel.publishLikeError(result: BaseResponse<Any>) {
        errorMsg.value = result.msg
}
