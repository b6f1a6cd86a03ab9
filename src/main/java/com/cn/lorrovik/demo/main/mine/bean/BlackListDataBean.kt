package com.cn.lorrovik.demo.main.mine.bean

/**
 * @Description:    java类作用描述：黑名单bean类
 */
data class BlackListDataBean (
    val list : List<BlackListDataBeans>,
    //当前总数
    val total : Int)
