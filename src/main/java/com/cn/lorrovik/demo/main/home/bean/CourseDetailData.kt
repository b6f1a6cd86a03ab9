/*
 * Holds one course's details in a data class where every property is nullable, so missing values
 * stay null.
 */
package com.cn.lorrovik.demo.main.home.bean

/**
 * Ten properties are var and can be reassigned; the four val ones stay fixed.
 */
data class CourseDetailData(
        var playTime: String?,
        val balanceTimes: Int?,
        var beFree: Int?,
        var bePlay: Boolean?,
        var beScan: Boolean?,
        var courseDetail: String?,
        var courseTitle: String?,
        var courseUrl: String?,
        var id: Long?,
        val playTimes: Int?,
        var price: Double?,
        val studyNum: Int?,
        val studyNumStr: String?,
        var videoTimes: String?
)
