/*
 * Suspending call that passes the article id and status to mainRepository.updateArticleStatusData.
 */
package com.cn.lorrovik.demo.main.mine.activity

internal suspend fun MyLearnLawViewModel.requestUpdateArticleStatus(id : String, status: Int) = mainRepository.updateArticleStatusData(id, status)
