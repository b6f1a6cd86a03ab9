/*
 * Response envelope holding code, msg, a single data value of T, and a mutable pms string.
 */
package com.cn.lorrovik.base.response

data class BaseResponse<T>(
    val code: Int,
    val msg: String,
    val data: T,
    var pms: String
)
