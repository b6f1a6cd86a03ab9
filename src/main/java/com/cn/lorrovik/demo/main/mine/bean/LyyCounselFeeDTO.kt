/*
 * Plain data holder for a fee record. Only amount, feeDiscount, startTime, endTime, openTime and
 * isCheck are var, so only those can be changed in place after construction.
 */
package com.cn.lorrovik.demo.main.mine.bean

/**
 * isCheck is a constructor property, so it takes part in the generated equals and hashCode, and
 * toggling it changes equality with an otherwise identical copy.
 */
data class LyyCounselFeeDTO(
                            val workNature: Int,
                            var amount: Double,
                            val amountOld: Double,
                            var feeDiscount: Double,
                            val duration: Long,
                            val id: Long,
                            val level: Int,
                            val highTime: String,
                            val lowTime: String,
                            var endTime: String,
                            var startTime: String,
                            val type: String,
                            val unit: Int,
                            var openTime: Int,
                            val feeType: Int,
                            var isCheck: Boolean=false)
