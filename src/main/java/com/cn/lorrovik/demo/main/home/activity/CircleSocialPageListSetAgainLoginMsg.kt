/*
 * Copies the msg of a LearnPageListBean response into the view model's againLoginMsg when invoked;
 * the payload itself is not read.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnPageListBean

internal class CircleSocialPageListSetAgainLoginMsg(
    private val model: ArticleListViewModel,
    private val response: BaseResponse<LearnPageListBean>
) {
    suspend operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}
