/*
 * Mutable wrapper holding a single image source string in src.
 */
package com.cn.lorrovik.demo.main.mine.bean

data class ImgUpBean(var src: String)
