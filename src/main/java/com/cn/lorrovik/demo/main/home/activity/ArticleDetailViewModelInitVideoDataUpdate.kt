/*
 * Publishes the complete init-video response, unfiltered, by assigning it to the view model's
 * initVideoData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean

class ArticleDetailViewModelInitVideoDataUpdate(private val model: ArticleDetailViewModel, private val response: BaseResponse<LearnDataBean>) {

    operator fun invoke() {
        model.initVideoData.value = response
    }

}
