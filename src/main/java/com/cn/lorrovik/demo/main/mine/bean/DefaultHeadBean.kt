/*
 * Wraps one mutable, non-null image URL string in a data class.
 */
package com.cn.lorrovik.demo.main.mine.bean

data class DefaultHeadBean(
    var imgUrl: String
)
