/*
 * Stores the whole UserVipVo response, not only its msg, in getLocalLawyerData.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo

internal fun HomeViewModel.localLawyerDataUpdate(response: BaseResponse<UserVipVo>) {
    getLocalLawyerData.value = response
}
