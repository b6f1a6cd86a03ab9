/*
 * Forwards an id to the repository's like-article request, returning its response unchanged.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun MyLearnLawViewModel.fetchLikeArticle(id:String): BaseResponse<Any> = mainRepository.likeArticleData(id)
