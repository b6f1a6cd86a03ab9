/*
 * Holds a user's id, name and image, fan and focus counts, and the beFocus flag.
 */
package com.cn.lorrovik.demo.main.home.bean

data class ArticleDetailUpVo(
    val beFocus: Boolean,
    val fansCount: Int,
    val focusCount: Int,
    val userId: Int,
    val userImgUrl: String,
    val userName: String
)
