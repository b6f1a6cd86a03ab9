/*
 * Holds an area's code and name with one required ChildrenAreaCode.
 */
package com.cn.lorrovik.demo.main.home.bean

data class ListByAreaCodeDataBean(
    val children: ChildrenAreaCode,
    val code: Int,
    val name: String
)
