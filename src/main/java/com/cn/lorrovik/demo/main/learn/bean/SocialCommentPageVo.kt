/*
 * Describes one comment: author, content, date and a nested SocialCommentVo list.
 */
package com.cn.lorrovik.demo.main.learn.bean

data class SocialCommentPageVo(
    val beUp:Boolean, //我是否为点赞状态
    val commentContent: String,
    val commentDescribe: String, //评论描述
    val commentList: List<SocialCommentVo>,
    val commentNum: Int, //点赞评论数量
    val commentType: Int, //评论类型
    val createDate: String,
    val id: Long,
    val userId: Int,
    val userImgUrl: String,
    val userName: String,
    var mStatus: Boolean = false,
    val userType: Int,
    val workNature: Int
)
