/*
 * Recursive tree node whose children nest the same type; the var flags and count start false and
 * zero.
 */
package com.cn.lorrovik.demo.main.mine.bean

data class HobbyListDataBean(
    val name: String,
    val id: Long,
    val children: List<HobbyListDataBean>,
    val pid: String,
    var isOpen: Boolean = false,
    var isSign: Boolean = false,
    var selNum: Int = 0

)
