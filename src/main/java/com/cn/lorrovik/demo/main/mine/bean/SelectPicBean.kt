/*
 * Holds a nullable list of strings and a position index, both mutable after construction.
 */
package com.cn.lorrovik.demo.main.mine.bean

data class SelectPicBean(
    var list: List<String>?,
    var position:Int
)
