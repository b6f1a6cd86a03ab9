/*
 * Holds one user profile as a flat record of plain properties: place codes paired with place
 * names, personal details, counters, contact fields, and several ...Num fields, most paired with a
 * matching ...NumImg field (publicNum has none). The type adds no logic of its own beyond what a
 * Kotlin data class generates.
 */
package com.cn.lorrovik.demo.main.mine.bean

/**
 * Every parameter is non-null and has no default, so each of the 68 values must be supplied.
 * Generated equals, hashCode, toString and copy use all of them. Only fixedPhone, fax and qq are
 * val. Reassigning any other property changes hashCode, so an instance held in a hash-based set or
 * map key can no longer be found.
 */
data class MineDataBean(
    var addressInfo: String,
    var areaCode: String,
    var areaName: String,
    var birthday: String,
    var firstShare: Int,
    var authType: Int,
    var cityCode: String,
    var cityName: String,
    var dyNum: String,
    var gender: Int,
    var hobbies: String,
    var hobbiesStr: String,
    var hukouCityCode: String,
    var hukouCityName: String,
    var hukouProvinceCode: String,
    var hukouProvinceName: String,
    var id: Long,
    var ksNum: String,
    var liveImg: String,
    var loginSource: Int,
    var loginSourceStr: String,
    var marriage: Int,
    var nation: String,
    var nativeCityCode: String,
    var nativeCityName: String,
    var nativeProvinceCode: String,
    var nativeProvinceName: String,
    var nikeName: String,
    var inviterUserName: String,
    var inviterUserId: Int,
    var inviterUserType: Int,
    var mobile: String,
    var perLoginSource: Int,
    var politicalOutlook: String,
    var provinceCode: String,
    var provinceName: String,
    var realName: String,
    var unNdRealName: String,
    var spNum: String,
    var publicNum: String,
    var otherNum: String,
    var userHeight: String,
    var userId: Int,
    var fansNum: Int,
    var focusNum: Int,
    var scanNum: Int,
    var userImg: String,
    var userType: Int,
    var workNature: Int,
    var userWeight: String,
    var userZoneImg: String,
    var wbNum: String,
    var workJob: String,
    var workTime: String,
    var workUnit: String,
    var wxNum: String,
    var email: String, //邮箱
    var phone: String,  //手机
    val fixedPhone: String, //固话
    val fax: String,  //传真
    val qq: String,  //QQ
    var wxImg: String,
    var dyNumImg: String,
    var ksNumImg: String,
    var otherNumImg: String,
    var spNumImg: String,
    var wbNumImg: String,
    var wxNumImg: String,
    var liveVideo: String
)
