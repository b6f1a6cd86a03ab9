/*
 * Writes a UserVipVo response's msg into againLoginMsg rather than into the errorMsg that the
 * error handlers set.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo

internal fun HomeViewModel.localLawyerAgainLoginUpdate(response: BaseResponse<UserVipVo>) {
    againLoginMsg.value = response.msg
}
