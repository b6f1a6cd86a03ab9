package com.cn.lorrovik.demo.main.home

/**
 * 请求记录询问时间
 */
internal suspend fun requestRecordAskTime(model: HomeViewModel) =
    model.mainRepository.recordAskTime()
