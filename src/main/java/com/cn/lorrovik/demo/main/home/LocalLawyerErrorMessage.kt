/*
 * Copies a UserVipVo response's msg into errorMsg, which the other error handlers also overwrite.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo

internal fun HomeViewModel.localLawyerErrorMessage(response: BaseResponse<UserVipVo>) {
    errorMsg.value = response.msg
}
