/*
 * Publishes the whole up-article response into the view model's upArticleData.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun MyLearnLawViewModel.publishUpArticle(result:BaseResponse<Any>) {
       upArticleData.value = result
}
