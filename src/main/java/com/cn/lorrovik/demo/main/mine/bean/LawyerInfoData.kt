/*
 * Holds one lawyer's profile as a data class: province, city and area codes and names, fees,
 * certificate and audit state, personal details and contact channels, with generated equals,
 * hashCode and copy over every property.
 */
package com.cn.lorrovik.demo.main.mine.bean

/**
 * Most properties are var and can be edited in place, but auditReason and the nine contact fields
 * from wxNum to mobile are val, so changing them needs copy(); only serviceFeature and beDiscount
 * accept null.
 */
data class LawyerInfoData(
    var addressInfo: String,//详细地址
    var areaCode: String,//区code
    var areaName: String,//区名字
    var targetFee: String,//咨询费用
    var label: String,//标签
    var serviceFeature: String?,//服务特色
    val auditReason: String,
    var auditStatus: Int,//认证状态
    var beDiscount: Int?,//是否折扣
    var avFee: Double,
    var cert: String,//执业证书
    var certNum: String,//律师证号
    var joinTime: String,//入职时间
    var certShow: Int,//认证可见性
    var cityCode: String,//市code
    var cityName: String,//市名字
    var counselFeeList: List<LyyCounselFeeDTO>,
    var claim: String,
    var field: String,
    var fieldId: String,
    var gender: Int,//性别
    var id: Long,
    var idCard: String,
    var duties: String,
    var nikeName: String,
    var provinceCode: String,//省code
    var provinceName: String,
    var realName: String,//真实姓名
    var userId: Int,
    var userImg: String,//头像
    var workLimit: String, //执业时间
    var birthday: String,
    var workNature: Int,
    var workUnit: String, //执业单位

    val wxNum: String,
    val email: String,
    val phone: String,
    val wxImg: String,
    val fixedPhone: String,
    val fax: String,
    val qq: String,
    val deliveryAddress: String,
    val mobile: String
)
