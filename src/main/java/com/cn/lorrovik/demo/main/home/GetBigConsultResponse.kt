package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo

/**
 * 获取VIP信息
 */
suspend fun HomeViewModel.getBigConsultResponse(): BaseResponse<UserVipVo> =
    mainRepository.getVipInfoData()
