/*
 * Wraps CompanyPageVo items with a total held independently of the list's size.
 */
package com.cn.lorrovik.demo.main.home.bean

data class CompanyPageVoList(val list: List<CompanyPageVo>, val total: Int)
