/*
 * Wraps a SocialCommentListBean page together with a separate allComment count.
 */
package com.cn.lorrovik.demo.main.learn.bean

data class SocialCommentPageTo(
    val allComment: Int,
    val commentPage: SocialCommentListBean
)
