package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.ListByAreaCodeDataBean

/**
 * 更新 get ListByAreaCode 错误信息
 * @param response BaseResponse<ListByAreaCodeDataBean>
 */
internal fun HomeViewModel.updateListByAreaCodeErrorMsg(response: BaseResponse<ListByAreaCodeDataBean>) =
    run { errorMsg.value = response.msg }
