/*
 * Copies the forward-data response message into the view model's againLoginMsg holder rather than
 * its error message.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.ArticleDetailShareVoList

suspend fun forwardLoginMessageUpdate(model: ArticleDetailViewModel,response: BaseResponse<ArticleDetailShareVoList>){
    model.againLoginMsg.value = response.msg
}
