/*
 * Suspends to fetch one user's base info as a string response from the view model's main
 * repository.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 获取个人基础信息
 */
suspend fun fetchMailUserType(model:ConsultDetailViewModel,userId: String): BaseResponse<String> {
    return model.mainRepository.getBaseInfoData(userId)
}
