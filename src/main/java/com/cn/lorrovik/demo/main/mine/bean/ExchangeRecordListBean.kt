/*
 * Pairs a read-only list of ExchangeRecordBean items with a separate integer total.
 */
package com.cn.lorrovik.demo.main.mine.bean

data class ExchangeRecordListBean(
	val list: List<ExchangeRecordBean>,
	val total: Int
)
