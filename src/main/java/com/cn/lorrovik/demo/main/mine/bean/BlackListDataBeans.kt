package com.cn.lorrovik.demo.main.mine.bean

/**
 * blackUserType and userType share the same 1 to 4 codes; id is Long, while blackUserId is Int.
 */
data class BlackListDataBeans (
    //被加入黑名单用户id(企业用户id或个人id)
    val blackUserId : Int,
    //加入黑名单用户头像地址
    val blackUserImgUrl : String,
    //加入黑名单用户名称
    val blackUserName : String,
    //加入黑名单用户id
    val id : Long,
    //加入黑名单用户所在公司名称
    val blackCompanyName : String,
    //被加入黑名单用户类型 1：个人用户 2：企业用户 3：项目经理 4：中介经纪人
    val blackUserType : Int,
    //用户身份  1：个人用户 2：企业用户 3：项目经理 4：中介经纪人
    val userType : Int,
    //被加入黑名单用户 工作性质 1：全职 0：兼职
    val workNature : Int)
