/*
 * Holds one adviser profile, storing expected pay and work limit each as a low and high string
 * pair.
 */
package com.cn.lorrovik.demo.main.home.bean

/**
 * Every field is read-only except isOpen, which defaults to false and can be changed after
 * construction.
 */
data  class LyyAdviserFindPageVo(
    val expectHigh: String,
    val expectLow: String,
    val gender: Int,
    val id: Long,
    val qualification: Int,
    val realName: String,
    val specialClaim: String,
    val field: String,
    val fieldId: String,
    val teachModel: Int,
    val userId: Int,
    val userImg: String,
    val userType: Int,
    val workLimitHigh: String,
    val workLimitLow: String,
    val createDate: String,
    val workNature: Int,
    val workUnit: String,
    var isOpen:Boolean=false,
)
