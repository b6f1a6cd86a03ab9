/*
 * Mutable holder of three Double amounts, compared by value as a data class.
 */
package com.cn.lorrovik.demo.main.mine.bean

data class PlatformVo(
        var beAmount: Double,
        var refund: Double,
        var unAmount: Double)
