/*
 * One row of a paged list. Unlike the detail type, poor, sort, praise and total are var, so they
 * can be changed in place.
 */
package com.cn.lorrovik.demo.main.home.bean

data class LyyActivityUserPageVo(
    val activityId: Long,
    val beVote: Boolean,
    val id: Long,
    val nikeName: String,
    var poor: Int,
    var sort: Int,
    var praise: Int,
    val realName: String,
    val resultFee: String,
    val slogan: String,
    var total: Int,
    val userId: Int,
    val userImg: String,
    val workNature: Int
)
