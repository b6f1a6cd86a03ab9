/*
 * Reports a failed init-video response twice: its message goes to the shared errorMsg, then the
 * full response goes to errorInitVideoData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean

class ArticleDetailViewModelInitVideoErrorUpdate(private val model: ArticleDetailViewModel, private val response: BaseResponse<LearnDataBean>) {

    operator fun invoke() {
        model.errorMsg.value = response.msg
        model.errorInitVideoData.value = response
    }

}
