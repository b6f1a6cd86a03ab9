package com.cn.lorrovik.demo.main.msg.bean

/**
 * 常用语列表请求返回实体
 */
data class CommonWordsListBean(
    /**
     * 常用语id
     */
    val id: Int,
    /**
     * 常用语内容
     */
    val name: String,
    /**
     * 是否系统预设
     * 1-是
     * 0-否
     */
    val beSystem: Int,
    /**
     * 是否是编辑模式
     */
    var isSort: Boolean
)
