/*
 * Stores the whole response, viewed as BaseResponse<Any>, in the view model's loginCodeData when
 * invoked.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class AppOneLoginSetLoginCodeData(
    private val model: ArticleListViewModel,
    private val response: BaseResponse<*>
) {
    suspend operator fun invoke() {
        model.loginCodeData.value = response as BaseResponse<Any>
    }
}
