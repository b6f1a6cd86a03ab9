/*
 * Immutable holder for four values: editSize is a Double and the other three are strings.
 */
package com.cn.lorrovik.demo.main.bean

data class EditionDataBean(
    val editContent: String,
    val editNo: String,
    val editSize: Double,
    val editUrl: String
)
