/*
 * Copies the message from a forward-data response into the article detail view model's error
 * message holder.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.ArticleDetailShareVoList

suspend fun forwardErrorUpdate(model: ArticleDetailViewModel,response: BaseResponse<ArticleDetailShareVoList>){
    model.errorMsg.value = response.msg
}
