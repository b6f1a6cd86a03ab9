/*
 * Copies only the message text of a response into the view model's re-login message holder and
 * leaves its data out.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.CourseDataBean

internal class DirectoryDetailViewModelGetVideoSetLoginMsg(
    private val viewModel: DirectoryDetailViewModel,
    private val response: BaseResponse<CourseDataBean>
) {
    operator fun invoke() {
        viewModel.againLoginMsg.value = response.msg
    }
}
