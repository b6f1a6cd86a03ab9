/*
 * Record of one company entry; every property is var, and data class equality and copy cover all
 * twelve fields.
 */
package com.cn.lorrovik.demo.main.home.bean

data class CompanyPageVo(
    var address: String,
    var authType: Int,
    var companyLogo: String,
    var companyName: String,
    var id: Long,
    var ndRealName: String,
    var nikeName: String,
    var realName: String,
    var relationLawyerNum: Int,
    var userId: Int,
    var userImg: String,
    var userType: Int
)
