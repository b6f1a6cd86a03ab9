/*
 * Mutable data holder for one account entry; only isCheck has a default, false, so callers may
 * leave it out.
 */
package com.cn.lorrovik.demo.main.mine.bean

data class PayInfoVo(
        var id: Long,
        var isDefault: Int,
        var payAccount: String,
        var payAccountNd: String,
        var payType: Int,
        var userName: String,
        var userNameNd: String,
        var isCheck: Boolean = false
)
