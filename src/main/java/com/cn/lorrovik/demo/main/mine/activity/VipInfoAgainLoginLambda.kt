/*
 * Stores only the msg of a UserVipVo response in againLoginMsg; the response body is dropped.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo

suspend fun vipInfoAgainLoginLambda(
    viewModel: ConsultDetailViewModel,
    response: BaseResponse<UserVipVo>
) {
    viewModel.againLoginMsg.value = response.msg
}
