/*
 * Mutable record of one review: text content, an id and four integer rating fields.
 */
package com.cn.lorrovik.demo.main.mine.bean

data class OrderReviewVo(
    var compreRate: Int,
    var content: String,
    var id: Long,
    var moralRate: Int,
    var professionalLevel: Int,
    var workRate: Int
)
