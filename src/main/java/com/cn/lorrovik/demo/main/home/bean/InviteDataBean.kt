/*
 * Pairs a list of invite entries with a total that is stored separately, not computed from the
 * list.
 */
package com.cn.lorrovik.demo.main.home.bean

data class InviteDataBean(
    val list: List<InviteDataBeans>,
    val total: Int
)
