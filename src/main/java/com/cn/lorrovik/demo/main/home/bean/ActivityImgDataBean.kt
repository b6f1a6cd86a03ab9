/*
 * Describes one activity image entry: image, link, open status, owning user and type.
 */
package com.cn.lorrovik.demo.main.home.bean

data class ActivityImgDataBean(
    val id: Int,
    val img: String,
    val name: String,
    val field: String,
    val workUnit: String,
    val url: String,
    val openStatus: Int,
    val userId: Int,
    val type: Int
)
