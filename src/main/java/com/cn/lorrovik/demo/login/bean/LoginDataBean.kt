/*
 * Holds login result data: access token, token, integer user id and a loginOrRegis string.
 */
package com.cn.lorrovik.demo.login.bean

data class LoginDataBean(
    val accessToken: String,
    val userId: Int,
    val token: String,
    val loginOrRegis: String
)
