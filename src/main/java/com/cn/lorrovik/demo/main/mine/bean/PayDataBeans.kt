/*
 * Holds six mutable, non-null String fields used together as one payment data set.
 */
package com.cn.lorrovik.demo.main.mine.bean

data class PayDataBeans(
    var prepayid: String,
    var partnerid: String,
    var sign: String,
    var appid: String,
    var noncestr: String,
    var timestamp: String
)
