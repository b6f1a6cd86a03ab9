package com.cn.lorrovik.demo.main.msg.bean

/**
 * 回复列表项，workNature 1 专职、2 兼职、3 实习律师。
 */
data class OrderCaseAnswerListVo(
    val userImg: String,
    val realName: String,
    val workNature: Int,
    val createDate: String,
    val content: String,
    val answerContent: String,
    val caseId: Long,//问题id，进入问题详情
    val userId: Int//回答律师id，进入律师主页
)
