/*
 * Amount text with a mutable isCheck flag that also affects equality.
 */
package com.cn.lorrovik.demo.main.learn.bean

data class PopularizeLawAmount(
    val amount : String,
    var isCheck : Boolean = false
)
