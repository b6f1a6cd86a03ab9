/*
 * Holds one lawyer's profile record as a flat set of properties: personal details, native and
 * household-registration places as paired code and name fields, lists of education and work
 * entries, social account names with matching image fields, and several Int display flags. It does
 * no processing; callers read the properties, and only the six image fields can be reassigned
 * after construction.
 */
package com.cn.lorrovik.demo.main.home.bean

import com.cn.lorrovik.demo.main.mine.bean.EduInfoData
import com.cn.lorrovik.demo.main.mine.bean.WorkInfoData

/**
 * No property has a default value, so every constructor argument must be supplied. As a data
 * class, equals, hashCode, copy and toString cover all of these properties, including the mutable
 * image fields.
 */
data class LawyerFileBaseInfo(
    val dyNum: String, //抖音号
    val eduInfo: List<EduInfoData>,
    val hobbies: String, //兴趣爱好
    val hobbiesStr:String,
    val practiceJudicial:String, //实对实操
    val hukouCityCode: String,
    val hukouCityName: String,
    val hukouProvinceCode: String,
    val hukouProvinceName: String,
    val id: Long,
    val ksNum: String, //快手号
    val languageCert: String,
    val languageInfo: String, //语言能力
    val languageShow: Int,
    val dutyCertShow: Int,
    val honorCertShow: Int,
    val liveImg: String,
    val marriage: Int, // 0 ,1,2是否结婚
    val nation: String, //民族
    val nativeCityCode: String,
    val nativeCityName: String,
    val nativeProvinceCode: String,
    val nativeProvinceName: String,
    val otherCert: String,
    val otherInfo: String,
    val otherNum: String, //其他平台账号名称
    val otherShow: Int,
    val politicalOutlook: String, //政治面貌
    val workLanguage: String,
    val workLesson: String,
    val lastEduName: String,
    val health: String,
    val lastQualification: Int,
    val lastTeachModel: Int,
    val spNum: String, //视频号
    val titleDesc: List<String>,
    val userDesc: String,
    val titleCert: String,
    val titleInfo: String,
    val titleShow: Int,
    val userHeight: String, //身高
    val userId: Int,
    val userWeight: String, //体重
    val video: String,
    val wbNum: String, //微博号
    val publicNum: String, //微信公众号
    val workInfo: List<WorkInfoData>,
    val wxNum: String, //微信号
    var dyNumImg: String, //抖音二维码
    var ksNumImg: String,
    var otherNumImg: String,
    var spNumImg: String,
    var wbNumImg: String,
    var wxNumImg: String,

)
