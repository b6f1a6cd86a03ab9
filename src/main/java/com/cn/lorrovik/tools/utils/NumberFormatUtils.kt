/*
 * Formats an amount string to two decimal places with half-up rounding: "2.345" becomes "2.35" and
 * "1E+3" becomes "1000.00", since toPlainString never uses exponent form; null or empty gives
 * "0.00", and unparsable text comes back unchanged.
 */
package com.cn.lorrovik.tools.utils

import java.math.BigDecimal
import java.math.RoundingMode

object NumberFormatUtils {

    /** 金额保留两位小数，如 "12" -> "12.00"、"0.5" -> "0.50"；不是数字时原样返回 */
    @JvmStatic
    fun formatNumber(number: String?): String {
        if (number.isNullOrEmpty()) {
            return "0.00"
        }
        return try {
            BigDecimal(number).setScale(2, RoundingMode.HALF_UP).toPlainString()
        } catch (e: NumberFormatException) {
            number
        }
    }
}
