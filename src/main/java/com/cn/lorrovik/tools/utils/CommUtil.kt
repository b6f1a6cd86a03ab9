/*
 * Formats numbers as text with a fixed number of decimal places and looks up color resources.
 */
package com.cn.lorrovik.tools.utils

import android.content.Context
import androidx.core.content.ContextCompat
import java.math.BigDecimal
import java.text.DecimalFormat

class CommUtil {

    companion object{

        /**
         * df always writes nine decimals and df2 two, so 1.5 becomes "1.500000000" or "1.50".
         */
        var df = DecimalFormat("0.000000000")
        var df2 = DecimalFormat("0.00")

        fun strData(d: String?): String? {
            return df.format(d?.toDouble())
        }

        fun douData(d: Double?): String? {
            return df.format(d)
        }

        fun strData2(d: String?): String? {
            return df2.format(d?.toDouble())
        }

        fun douData2(d: Double?): String? {
            return df2.format(d)
        }


        fun getColor(context: Context,color:Int): Int {
            return ContextCompat.getColor(context,color)
        }

        fun doubleData(d: String): String? {
            // Rounds the exact decimal string to two places with ties going down: "2.345" gives
            // "2.34" and "2.346" gives "2.35". Non-numeric text throws NumberFormatException.
            var b = BigDecimal(d).setScale(2, BigDecimal.ROUND_HALF_DOWN);
            return b.toString()
        }

    }
}
