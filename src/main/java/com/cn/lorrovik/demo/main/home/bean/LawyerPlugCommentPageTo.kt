/*
 * Wraps exactly one LawyerCommentPageTo, which is required and never null.
 */
package com.cn.lorrovik.demo.main.home.bean

data class LawyerPlugCommentPageTo(
    val commentPage: LawyerCommentPageTo
)
