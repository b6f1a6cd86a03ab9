/*
 * Holds one share entry: content, creation date and the user's id, image and name.
 */
package com.cn.lorrovik.demo.main.home.bean

data class ArticleDetailShareVo(
    val content: String,
    val createDate: String,
    val userId: Int,
    val userImgUrl: String,
    val userName: String
)
