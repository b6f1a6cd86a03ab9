/*
 * Holds one VIP entry's name, media, prices, limits, type codes and sort order; isPlay is the only
 * mutable field and defaults to false.
 */
package com.cn.lorrovik.demo.main.home.bean

data class VipBean(
    val id: Long,
    val img: String,
    val intro: String,
    val inviteDesc: String,
    val label: String,
    val limitDay: Int,
    val limitNum: Int,
    val mealType: Int,
    val name: String,
    val oriPrice: Double,
    val price: Double,
    val sort: Int,
    val type: Int,
    val video: String,
    var isPlay: Boolean =false,
    val profit: String
)
