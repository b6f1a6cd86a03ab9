/*
 * Copies the up-data response message into the view model's againLoginMsg holder rather than its
 * error message.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.ArticleDetailUpVoList

suspend fun upLoginMessageUpdate(model: ArticleDetailViewModel,response: BaseResponse<ArticleDetailUpVoList>){
    model.againLoginMsg.value = response.msg
}
