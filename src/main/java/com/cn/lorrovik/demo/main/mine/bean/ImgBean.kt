/*
 * Mutable pair of a description text and a certificate image string.
 */
package com.cn.lorrovik.demo.main.mine.bean

data class ImgBean(var titleDesc: String, var certImg: String)
