/*
 * Stores a successful UserVipVo response for readers of getBigConsultData.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo

/**
 * 数据处理
 * @param response 接口返回数据
 */
fun HomeViewModel.getBigConsultSuccess(response: BaseResponse<UserVipVo>) {
    // The whole response is kept, not just its payload, so msg stays readable.
    getBigConsultData.value = response
}
