package com.cn.lorrovik.demo.main.mine.bean

/**
 * 感兴趣的用户列表.
 */
data class MyInterestedUserNewVoBean(val list: List<MyInterestedUserNewVo>, val total: Int)
