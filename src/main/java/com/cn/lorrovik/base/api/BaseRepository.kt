/*
 * Runs a supplied suspend API call and returns its single-object or list response unchanged.
 */
package com.cn.lorrovik.base.api

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse

/**
 *
 * BaseRepository  数据接口基类
 *
 */
open class BaseRepository {

    /**
     * 通用Data
     */
    suspend fun <T : Any> apiCall(call: suspend () -> BaseResponse<T>): BaseResponse<T> {
        // Exceptions thrown by call propagate to the caller, since nothing here catches them.
        return call.invoke()
    }

    /**
     * 通用List
     */
    suspend fun <T : Any> apiListCall(call: suspend () -> BaseListResponse<T>): BaseListResponse<T> {
        return call.invoke()
    }

}
