/*
 * Holds one exchange record: product name and URL, quantity, integral amounts, order number,
 * shipment status and logistics company and number.
 */
package com.cn.lorrovik.demo.main.mine.bean

data class ExchangeRecordBean(
    val createDate: String,
    val exchangeQuantity: Int,
    val id: Long,
    val logisticsCompany: String,
    val logisticsOrderNo: String,
    val orderNo: String,
    val productName: String,
    val productUrl: String,
    val shipmentStatus: Int,
    val totalIntegral: Int,
    val useIntegral: Int
)
