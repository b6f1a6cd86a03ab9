/*
 * Pairs a list of RelationLawyerVo with a total that need not equal list.size.
 */
package com.cn.lorrovik.demo.main.mine.bean

data class RelationLawyerVoList(
    val list: List<RelationLawyerVo>,
    val total: Int
)
