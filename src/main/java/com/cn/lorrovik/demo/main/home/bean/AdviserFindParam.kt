/*
 * Bundles nineteen read-only values into one object whose generated equals, hashCode, toString and
 * copy use every one of them.
 */
package com.cn.lorrovik.demo.main.home.bean

data class AdviserFindParam(
    val expectHigh:String,
    val expectLow:String,
    val gender:Int,
    val qualification:Int,
    val specialClaim:String,
    val teachModel:Int,
    val userId:Int,
    val provinceCode:String,
    val provinceName:String,
    val areaCode:String,
    val areaName:String,
    val field:String,
    val fieldId:String,
    val cityCode:String,
    val cityName:String,
    val workLimitHigh:String,
    val workLimitLow:String,
    val workNature:Int,
    val status:Int
)
