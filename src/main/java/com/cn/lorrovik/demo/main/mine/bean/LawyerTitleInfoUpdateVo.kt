/*
 * Mutable record of a title description, certificate image and show value.
 */
package com.cn.lorrovik.demo.main.mine.bean

data class LawyerTitleInfoUpdateVo(
    var certImg: String,
    var certShow: String,
    var titleDesc: String
)
