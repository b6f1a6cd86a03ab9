/*
 * Immutable record of code, name and pid, plus an isCheck flag that can be reassigned.
 */
package com.cn.lorrovik.demo.main.home.bean

data class ChildrenXAreaCode(
    val code: Int,
    val name: String,
    val pid: String,
    var isCheck: Boolean
)
