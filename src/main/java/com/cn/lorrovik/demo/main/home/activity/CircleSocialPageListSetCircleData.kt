/*
 * Stores the whole LearnPageListBean response, as received, in the view model's
 * circleSocialPageListData when invoked, without inspecting any of its fields first.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnPageListBean

internal class CircleSocialPageListSetCircleData(
    private val model: ArticleListViewModel,
    private val response: BaseResponse<LearnPageListBean>
) {
    suspend operator fun invoke() {
        model.circleSocialPageListData.value = response
    }
}
