/*
 * Stores the whole forward-data response, not only its message, in the view model's
 * getArticleForwardData holder.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.ArticleDetailShareVoList

suspend fun forwardSuccessUpdate(model: ArticleDetailViewModel,response: BaseResponse<ArticleDetailShareVoList>){
    model.getArticleForwardData.value = response
}
