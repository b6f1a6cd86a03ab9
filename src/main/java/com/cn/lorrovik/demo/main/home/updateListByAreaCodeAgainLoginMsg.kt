package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.ListByAreaCodeDataBean

/**
 * 更新 get ListByAreaCode 需要重新登录的提示
 * @param response BaseResponse<ListByAreaCodeDataBean>
 */
internal fun HomeViewModel.updateListByAreaCodeAgainLoginMsg(response: BaseResponse<ListByAreaCodeDataBean>) =
    run { againLoginMsg.value = response.msg }
