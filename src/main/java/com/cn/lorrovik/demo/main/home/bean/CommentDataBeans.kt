/*
 * Pairs CommentDataBean items with a stored total that is not computed from list.size.
 */
package com.cn.lorrovik.demo.main.home.bean

data class CommentDataBeans(
    val list: List<CommentDataBean>, val total: Int
)
