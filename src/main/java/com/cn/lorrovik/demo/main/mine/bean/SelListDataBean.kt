/*
 * Forms a tree of named, id-keyed nodes, where next holds a node's children and may be null.
 */
package com.cn.lorrovik.demo.main.mine.bean

data class SelListDataBean(
    val name: String,
    val id: Long,
    val next: ArrayList<SelListDataBean>?
)
