/*
 * Pairs text content with a Long conceptId in a mutable data class.
 */
package com.cn.lorrovik.demo.main.mine.bean

data class AnswerListVo(var content: String,var conceptId:Long)
