/*
 * Holds seventeen read-only properties: activityId, creator, id and updater are Long while userId
 * is Int, and data-class equality compares every property.
 */
package com.cn.lorrovik.demo.main.home.bean

data class BeautifulDetailBean(
    val activityId: Long,
    val createDate: String,
    val creator: Long,
    val id: Long,
    val introduce: String,
    val liveImg: String,
    val participate: Int,
    val personal: String,
    val poor: Int,
    val praise: Int,
    val reason: String,
    val slogan: String,
    val status: Int,
    val total: Int,
    val updateDate: String,
    val updater: Long,
    val userId: Int
)
