/*
 * Delegates to the view model's repository; fetch suspends, so callers need a coroutine.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse

/**
 * @功能: 请求 isNewAsk 数据
 */
internal class IsNewAskFetch(private val model: HomeViewModel){
    suspend fun fetch(): BaseResponse<Boolean> {
        return model.mainRepository.getIsNewAskData()
    }
}
