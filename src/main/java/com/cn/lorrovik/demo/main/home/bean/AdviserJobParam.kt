/*
 * Groups sixteen read-only values into one data class whose generated equals, hashCode and copy
 * cover every one of them.
 */
package com.cn.lorrovik.demo.main.home.bean

data class AdviserJobParam(
    val adviserNum : Int,
    val provinceCode:String,
    val provinceName:String,
    val areaCode:String,
    val areaName:String,
    val cityCode:String,
    val cityName:String,
    val expectHigh:String,
    val expectLow:String,
    val field:String,
    val fieldId:String,
    val specialClaim:String,
    val workLimit:String,
    val userId:Int,
    val workNature:Int,
    val status:Int
)
