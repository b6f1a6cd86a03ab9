/*
 * Pairs a Double price with an Int count as an immutable value.
 */
package com.cn.lorrovik.demo.main.home.bean

data class HelpNum(
        val price:Double,
        val helpNum:Int
)
