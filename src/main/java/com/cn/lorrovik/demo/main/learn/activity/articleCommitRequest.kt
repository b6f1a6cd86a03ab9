/*
 * Delegates to mainRepository.articleCommitData with the string, returning that suspend call's
 * result.
 */
package com.cn.lorrovik.demo.main.learn.activity

suspend fun articleCommitRequest(model: LearnLawDetailViewModel, data:String) = model.mainRepository.articleCommitData(data)
