/*
 * Stores only the msg of a UserVipVo response in errorMsg, dropping the body.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo

suspend fun vipInfoErrorLambda(
    viewModel: ConsultDetailViewModel,
    response: BaseResponse<UserVipVo>
) {
    viewModel.errorMsg.value = response.msg
}
