/*
 * Holds one item of a content feed: counts both as numbers and as display strings, the article
 * type, author, circle, location and media data, plus nested comment and user lists. It implements
 * MultiItemEntity, whose itemType a multi-type list adapter reads to choose the item's layout. The
 * var fields (play and mute flags, focus, like and up state, their counts, the status and the
 * interested-user list) can be changed in place after construction, while the vals stay fixed.
 */
package com.cn.lorrovik.demo.main.learn.bean

import android.graphics.Bitmap

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.cn.lorrovik.demo.main.mine.bean.MyInterestedUserNewVo

data class LearnDataBean(

    val playTimesStr: String?,//数量
    val articleType: Int,//类型（1单图 2多图 3视频 4图文）
    val commentNumStr: String?,//数量
    val likeNumStr: String?,//数量
    val upNumStr: String?,//数量
    val shareNumStr: String?,//数量
    var isMute: Boolean = true,
    var isPlay: Boolean = false,//是否播放

    val title: String?,
    val shareNum: Int,//转发数量
    val beUserId: Int,//转发用户id
    val commentContent: String?,
    var articleStatus: Int,//发布状态（0保存1发布2焦点3社区）
    val classifyId: Long?,
    val classifyName: String?,
    val loginUserImgUrl: String?,//转发登录人头像
    val auditReason: String?,//审核原因
    val auditStatus: Int,//审核状态（0未审核1已审核）
    val workNature: Int,//职业类别（1学生2企业3事业）
    val workUnit: String?,//工作单位
    val articleId: Long,//转发文章id

    val beCircleMaster: Boolean,//是否圈主
    var beFocus: Boolean,//是否关注
    val beJoin: Boolean,//转发是否加入
    val beCharge: Boolean,//是否收费
    var beLike: Boolean,//转发是否点赞
    //转发是否免费（0收费1免费）
    val beFree: Int,
    var beUp: Boolean,//是否点赞

    val circleDesc: String?,//圈子描述
    val circleIconUrl: String?,//圈子头像
    val circleName: String?,//圈子名称
    val circleUsers: Int,//圈子用户数量

    val circleMasterInfoVo: CircleMasterInfoVo?,
    val commentList: List<SocialCommentVo>?,
    val commentNum: Int,//评论数量
    val scanNum: Int,//收看数量
    val scanNumStr: String?,//收看数量

    val content: String?,
    val videoTimes: String?,
    val createDate: String?,
    val address: String?,
    val provinceName: String?,

    val provinceCode: String?,
    val cityCode: String?,

    val areaCode: String?,
    val areaName: String?,
    val price: Double?,
    val cityName: String?,
    val circleId: Long,

    val id: Long,
    val imgUrl: String?,
    var likeNum: Int,
    val height: Int,
    val width: Int,
    val playTimes: Int,
    val name: String?,
    val templateName: String?,

    var upNum: Int,
    val userId: Int,
    val userImgUrl: String?,
    val userType: Int,
    val videoUrl: String?,
    val tempUrl: String?,
    var listInterested: MutableList<MyInterestedUserNewVo>,

    val templateUrl: String?,//模板

    @Transient var tempUrl1: Bitmap?,

    override var itemType: Int,

) : MultiItemEntity
