/*
 * Stores the whole detail response in getUpVideoDetailData, replacing whatever value it held
 * before.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean

fun LearnLawDetailViewModel.setUpVideoDetail(response: BaseResponse<LearnDataBean>) {
    getUpVideoDetailData.value = response
}
