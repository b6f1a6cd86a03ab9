/*
 * Publishes the whole update-article-status response through the view model's
 * updateArticleStatusData.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun MyLearnLawViewModel.setUpdateArticleStatusData(response: BaseResponse<Any>) {
    updateArticleStatusData.value = response
}
