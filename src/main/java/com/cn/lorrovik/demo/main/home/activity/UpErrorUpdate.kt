/*
 * Copies the message from an up-data response into the article detail view model's error message
 * holder.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.ArticleDetailUpVoList

suspend fun upErrorUpdate(model: ArticleDetailViewModel,response: BaseResponse<ArticleDetailUpVoList>){
    model.errorMsg.value = response.msg
}
