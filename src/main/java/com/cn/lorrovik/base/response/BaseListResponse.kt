/*
 * Response envelope whose data is a list of T, alongside code and msg.
 */
package com.cn.lorrovik.base.response

data class BaseListResponse<T>(
    val code: Int,
    val msg: String,
    val data: List<T>,
)
