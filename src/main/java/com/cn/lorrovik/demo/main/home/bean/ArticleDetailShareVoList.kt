/*
 * Pairs a total with a list of share entries; nothing ties total to list size.
 */
package com.cn.lorrovik.demo.main.home.bean

data class ArticleDetailShareVoList(
    val total: Int,
    val list: List<ArticleDetailShareVo>
)
