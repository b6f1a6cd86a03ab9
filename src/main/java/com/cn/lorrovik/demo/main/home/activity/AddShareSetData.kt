/*
 * Stores the whole response in the view model's addShareData when invoked, viewing it as
 * BaseResponse<Any>.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class AddShareSetData(
    private val model: ArticleListViewModel,
    private val response: BaseResponse<*>
) {
    suspend operator fun invoke() {
        model.addShareData.value = response as BaseResponse<Any>
    }
}
