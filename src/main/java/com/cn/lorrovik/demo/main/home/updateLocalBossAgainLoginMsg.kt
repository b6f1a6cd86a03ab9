package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.LicenseInfoBean

/** 更新获取LocalBoss数据 数据需要重新登录 */
internal fun HomeViewModel.updateLocalBossAgainLoginMsg(response: BaseResponse<LicenseInfoBean>) = run { againLoginMsg.value = response.msg }
