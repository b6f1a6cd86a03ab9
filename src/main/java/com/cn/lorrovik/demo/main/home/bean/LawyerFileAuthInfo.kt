package com.cn.lorrovik.demo.main.home.bean

/**
 * Every property is part of the generated equals, hashCode, copy and toString. certNum, targetFee
 * and createDate are var, so reassigning one changes equality and the hash code. An instance used
 * as a map key or set element must not have them changed. toString prints every field, including
 * idCard and phone.
 */
data class LawyerFileAuthInfo(
  /**详细地址*/
  val address: String,
  /**addressInfo*/
  val addressInfo: String,
  /**年龄*/
  val age: String,
  /**所在地区 areaCode*/
  val areaCode: String,
  /**所在地区 areaName*/
  val areaName: String,
  /**律师服务费用，数值数据，看的时候需要展示出来 avFee*/
  val avFee: Double,
  /**律师服务费用，汉字数据，写的时候存这个 avFeeStr*/
  val avFeeStr: String,
  /**0 无律师证 1 有律师证 2 法务证 cert*/
  val cert: String,
  /**0 不展示 1 展示 certShow*/
  val certShow: Int,
  /**所在地区 citycode*/
  val cityCode: String,
  /**所在地区 cityName*/
  val cityName: String,
  /**案件主张 claim*/
  val claim: String,
  /**个人优势 personAdvantage*/
  val personAdvantage: String,
  /**label*/
  val label: String,
  /**律师证编号 certNum*/
  var certNum: String,
  /**counselNum*/
  val counselNum: Int,
  /**领域名字 field*/
  val field: String,
  /**领域的id fieldId*/
  val fieldId: String,
  /**性别 0 男 1 女 gender*/
  val gender: Int,
  /**id id*/
  val id: Long,
  /**身份证 idCard*/
  val idCard: String,
  /**头衔 星级 level*/
  val level: Int,
  /**昵称 nikename*/
  val nikeName: String,
  /**provinceCode*/
  val provinceCode: String,
  /**provinceName*/
  val provinceName: String,
  /**realName*/
  val realName: String,
  /**userId*/
  val userId: Int,
  /**userImg*/
  val userImg: String,
  /**workLimit 这里需要一组数据，数据的数量和workLimitNum一致*/
  val workLimit: String,
  /**workLimitNum 这里需要一组数据，数据的数量和workLimit一致*/
  val workLimitNum: String,
  var targetFee: String,
  var createDate:String,
  /**workNature*/
  val workNature: Int,
  /**joinTime*/
  val joinTime: String,
  /**wxNum*/
  val wxNum: String,
  /**email*/
  val email: String,
  /**phone*/
  val phone: String,
  /**wxImg*/
  val wxImg: String,
  /**fixedPhone*/
  val fixedPhone: String,
  /**fax*/
  val fax: String,
  /**qq*/
  val qq: String,
  /**vipStatus*/
  val vipStatus: Int,
  /**所属律所*/
  val workUnit: String
)
