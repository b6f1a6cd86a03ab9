/*
 * Immutable record: a Long id plus four non-null String fields.
 */
package com.cn.lorrovik.demo.main.home.bean

data class LyyVipEquityVo(
    val id: Long,
    val img: String,//图标
    val name: String,
    val title: String,//标题
    val url: String,
)
