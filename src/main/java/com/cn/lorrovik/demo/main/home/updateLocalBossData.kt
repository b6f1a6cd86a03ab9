package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.LicenseInfoBean

/** 更新获取LocalBoss数据 **/
internal fun HomeViewModel.updateLocalBossData(response: BaseResponse<LicenseInfoBean>) = run { getLocalBossData.value = response }
