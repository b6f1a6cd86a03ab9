/*
 * Delegates to mainRepository.upArticleData with the string and returns whatever that suspend call
 * yields.
 */
package com.cn.lorrovik.demo.main.learn.activity

suspend fun articleCommentUpDataRequest(model: LearnLawDetailViewModel, data:String) = model.mainRepository.upArticleData(data)
