/*
 * Pairs a total with a list of user entries; nothing ties total to list size.
 */
package com.cn.lorrovik.demo.main.home.bean

data class ArticleDetailUpVoList(
    val total: Int,
    val list: List<ArticleDetailUpVo>
)
