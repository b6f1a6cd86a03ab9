/*
 * Mutable holder of an overall score plus five separate integer rates.
 */
package com.cn.lorrovik.demo.main.home.bean

data class OrderReviewRateVo(
    var allScore: Int,
    var fiveRate: Int,
    var fourRate: Int,
    var oneRate: Int,
    var threeRate: Int,
    var twoRate: Int
)
