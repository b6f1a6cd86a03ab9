/*
 * Forwards an id to the repository's up-article request, returning its response unchanged.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun MyLearnLawViewModel.fetchUpArticle(id:String): BaseResponse<Any> = mainRepository.upArticleData(id)
