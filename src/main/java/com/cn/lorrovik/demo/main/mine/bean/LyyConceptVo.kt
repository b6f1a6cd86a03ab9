/*
 * Fixed id and conceptDesc, with mutable content and a focus flag that defaults to false.
 */
package com.cn.lorrovik.demo.main.mine.bean

data class LyyConceptVo(
        val conceptDesc: String,
        var content: String="",
        val id:Long,
        var focus: Boolean=false)
