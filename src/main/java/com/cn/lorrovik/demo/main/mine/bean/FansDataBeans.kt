/*
 * Holds one user entry as immutable, non-null values: five integers and three strings.
 */
package com.cn.lorrovik.demo.main.mine.bean

data class FansDataBeans(
	val fansCount: Int,
	val status: Int,
	val userCompany: String,
	val userId: Int,
	val userImg: String,
	val userName: String,
	val userType: Int,
	val workNature: Int
)
