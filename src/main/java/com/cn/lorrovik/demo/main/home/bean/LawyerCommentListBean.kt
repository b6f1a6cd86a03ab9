/*
 * Pairs a list of ReviewVo entries with a total that is stored independently of the list's size.
 */
package com.cn.lorrovik.demo.main.home.bean

data class LawyerCommentListBean(
    val list: List<ReviewVo>,
    val total: Int
)
