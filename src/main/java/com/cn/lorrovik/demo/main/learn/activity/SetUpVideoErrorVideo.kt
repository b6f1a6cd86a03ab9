/*
 * Stores the whole detail response, not just its msg, in errorVideoData, replacing any earlier
 * value.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean

fun LearnLawDetailViewModel.setUpVideoErrorVideo(response: BaseResponse<LearnDataBean>) {
    errorVideoData.value = response
}
