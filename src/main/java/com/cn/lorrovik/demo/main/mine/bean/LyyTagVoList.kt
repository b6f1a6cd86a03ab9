package com.cn.lorrovik.demo.main.mine.bean

/**
 * 标签：系统标签和用户自定义标签。
 */
data class LyyTagVoList(
    val labelSystem: List<LyyTagVo>,
    val labelUser: List<LyyTagVo>
)
