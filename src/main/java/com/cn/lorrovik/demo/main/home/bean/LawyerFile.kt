/*
 * Holds required auth and base info, plus nullable lists of text and ImgBean images; all fields
 * are var, so each can be reassigned.
 */
package com.cn.lorrovik.demo.main.home.bean

import com.cn.lorrovik.demo.main.mine.bean.ImgBean

data class LawyerFile(
    /*1、执业信息
    * 2、基本信息*/
    var authInfo: LawyerFileAuthInfo,
    var baseInfo: LawyerFileBaseInfo,
    var titleDesc: List<String>?,//个人传奇故事
    var articleWorksDesc: List<String>?,//个人文章著作
    var workLessonDesc: List<String>?,//相关工作经历
    var honorPrizeDesc: List<String>?,//荣誉奖项描述
    var honorPrizeVo: List<ImgBean>?,//荣誉奖项图片
    var titleVo: List<ImgBean>?,//律师头衔图片
)
