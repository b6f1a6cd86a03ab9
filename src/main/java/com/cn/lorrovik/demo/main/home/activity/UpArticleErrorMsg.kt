/*
 * Sets the view model's error message from a failed up-article response, the same holder the
 * like-article path writes.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 异常错误
 */
internal class UpArticleErrorMsg(private val model: ArticleDetailViewModel, private val response: BaseResponse<Any>) {

    operator fun invoke() = model.errorMsg.setValue(response.msg)
}
