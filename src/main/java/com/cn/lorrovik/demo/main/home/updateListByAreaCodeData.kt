package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.ListByAreaCodeDataBean

/**
 * 更新 get ListByAreaCode 数据
 * @param response BaseResponse<ListByAreaCodeDataBean>
 */
internal fun HomeViewModel.updateListByAreaCodeData(response: BaseResponse<ListByAreaCodeDataBean>) =
    run { getListByAreaCodeData.value = response }
