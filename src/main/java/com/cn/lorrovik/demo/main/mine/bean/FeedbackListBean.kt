/*
 * Pairs a read-only list of FeedbackBean entries with a separate integer total.
 */
package com.cn.lorrovik.demo.main.mine.bean

data class FeedbackListBean(
        val list: List<FeedbackBean>,
        val total: Int
)
