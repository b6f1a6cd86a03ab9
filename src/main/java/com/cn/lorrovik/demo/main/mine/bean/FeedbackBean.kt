/*
 * Holds one feedback entry whose non-null properties are all vars, and imgList is a mutable
 * ArrayList, so instances can be changed in place.
 */
package com.cn.lorrovik.demo.main.mine.bean

data class FeedbackBean(
        var content: String,
        var createDate: String,
        var dealContent: String,
        var dealDate: String,
        var id: Int,
        var imgList: ArrayList<String>,
        var imgUrl: String,
        var mobile: String,
        var status: Int,
        var userId: Int,
        var userName: String
)
