package com.cn.lorrovik.demo.main.mine.bean

/**
 * 案件列表里的回答概要：回答的律师、回答内容、回答人数和回答人头像列表。
 */
data class OrderCaseAnswerPageVo(
    val userId: Int,
    val userImg: String,
    val realName: String,
    val workUnit: String,
    val workNature: Int,
    val content: String,
    val answerNum: Int,
    val imgList: List<String>
)
