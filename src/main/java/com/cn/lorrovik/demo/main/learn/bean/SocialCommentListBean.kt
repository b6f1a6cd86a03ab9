/*
 * Pairs an integer total with a list of SocialCommentPageVo entries.
 */
package com.cn.lorrovik.demo.main.learn.bean

data class SocialCommentListBean(
    val total: Int,
    val list: List<SocialCommentPageVo>
)
