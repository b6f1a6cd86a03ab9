package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.ListByAreaCodeDataBean

/**
 * 获取ListByAreaCode数据
 * @param areaCode String
 * @return BaseResponse<ListByAreaCodeDataBean>
 */
internal suspend fun HomeViewModel.fetchListByAreaCodeResponse(areaCode: String): BaseResponse<ListByAreaCodeDataBean> = mainRepository.getListByAreaCodeData(areaCode)
