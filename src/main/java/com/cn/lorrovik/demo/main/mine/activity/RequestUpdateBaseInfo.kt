package com.cn.lorrovik.demo.main.mine.activity

/**
 * 向服务器请求基本信息
 */
internal suspend inline fun UserBaseInfoViewModel.requestUpdateBaseInfo(token:String) = mainRepository.getBaseInfoData(token)
