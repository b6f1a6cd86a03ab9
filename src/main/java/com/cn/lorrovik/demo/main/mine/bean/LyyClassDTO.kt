/*
 * Holds an icon, id and name, with a mutable isCheck flag that starts false.
 */
package com.cn.lorrovik.demo.main.mine.bean

data class LyyClassDTO(
        var icon: String,
        var id: String,
        var name: String,
        var isCheck: Boolean=false
)
