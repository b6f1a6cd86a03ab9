/*
 * Checks formatNumber on money strings: a whole number gains two zero decimals, 0.125 rounds up to
 * 0.13, and an empty string becomes 0.00.
 */
package com.cn.lorrovik.tools.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class NumberFormatUtilsTest {

    /** Balances and income rows show money with two decimals. */
    @Test
    fun moneyHasTwoDecimals() {
        assertEquals("12.00", NumberFormatUtils.formatNumber("12"))
        assertEquals("0.13", NumberFormatUtils.formatNumber("0.125"))
        assertEquals("0.00", NumberFormatUtils.formatNumber(""))
    }
}
