/*
 * Fetches a circle social page list by passing the request string unchanged to the view model's
 * repository and returning its response as is.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnPageListBean

internal class CircleSocialPageListRequest(private val viewModel: MyLearnLawViewModel, private val requestData: String) {
    suspend operator fun invoke(): BaseResponse<LearnPageListBean> {
        return viewModel.mainRepository.circleSocialPageListData(requestData)
    }
}
