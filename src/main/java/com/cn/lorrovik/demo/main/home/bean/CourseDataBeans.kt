/*
 * Pairs a read-only list of CourseDataBean records with a separate total count.
 */
package com.cn.lorrovik.demo.main.home.bean

data class CourseDataBeans(val list: List<CourseDataBean>, val total: Int)
