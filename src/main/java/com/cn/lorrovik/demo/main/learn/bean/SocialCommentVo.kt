package com.cn.lorrovik.demo.main.learn.bean

import java.io.Serializable

/**
 * Serializable, so every field type added here must be serializable too, or serializing an
 * instance fails at runtime.
 */
data class SocialCommentVo(// 是否点赞
    val beUp: Boolean, // 评论内容
    val commentContent: String, // 评论描述
    val commentDescribe: String, // 评论类型
    val commentType: Int,
    // 评论时间
    val createDate: String, val id: Long, // 用户id
    val userId: Int, // 用户头像
    val userImgUrl: String, // 用户名称
    val userName: String, // 用户类型
    val userType: Int
) : Serializable{

}
