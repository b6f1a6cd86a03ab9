/*
 * Holds one course record as a data class, so equality, hashCode, copy and toString are generated
 * from all its properties.
 */
package com.cn.lorrovik.demo.main.home.bean

/**
 * Every property is non-nullable and has no default, so all of them must be supplied when
 * constructing.
 */
data class CourseDataBean(
    var auditReason: String,
    var auditStatus: Int,
    var reportStatus: Int,
    var showStatus: Int,
    var averScore: Double,
    var beLike: Boolean,
    var classifyId: Long,
    var classifyName: String,
    var courseDetail: List<CourseDetailData>,
    var homeImg: String,
    var id: Long,
    var imgList: List<String>,
    var name: String,
    var salesVolume: Int,
    var sparkle: String,
    var studyNum: Int,
    var studyNumStr: String,
    var summary: String,
    var userImg: String,
    var userLabel: String,
    var userName: String,
    var userId: Int
)
