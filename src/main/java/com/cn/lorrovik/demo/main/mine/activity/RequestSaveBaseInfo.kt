package com.cn.lorrovik.demo.main.mine.activity

/**
 * 向服务器上传基本信息
 */
internal suspend inline fun UserBaseInfoViewModel.requestSaveBaseInfo(token: String) = mainRepository.saveBaseInfoData(token)
