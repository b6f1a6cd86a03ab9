/*
 * Nests exactly one non-null ChildrenXAreaCode under an Int code, a name and a String pid.
 */
package com.cn.lorrovik.demo.main.home.bean

data class ChildrenAreaCode(
    val children: ChildrenXAreaCode,
    val code: Int,
    val name: String,
    val pid: String
)
