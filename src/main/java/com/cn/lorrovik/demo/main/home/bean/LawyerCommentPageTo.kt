package com.cn.lorrovik.demo.main.home.bean

/**
 * @desc    :律师所有评价页面数据
 */
data class LawyerCommentPageTo(
    val list: List<LawyerCommentPageVo>,
    val total: Int
)
