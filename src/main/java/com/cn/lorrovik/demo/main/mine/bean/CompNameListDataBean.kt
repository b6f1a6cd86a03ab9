/*
 * Holds one name entry as three mutable, non-null strings: name, id and contrast.
 */
package com.cn.lorrovik.demo.main.mine.bean

data class CompNameListDataBean(
    var name: String,
    var id: String,
    var contrast: String
)
