/*
 * Stores the whole up-data response, not only its message, in the view model's getArticleUpData
 * holder.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.ArticleDetailUpVoList

suspend fun upSuccessUpdate(model: ArticleDetailViewModel,response: BaseResponse<ArticleDetailUpVoList>){
    model.getArticleUpData.value = response
}
