/*
 * Wraps a single RelationLawyerVoList, exposed as lawyerPage, in an immutable data class.
 */
package com.cn.lorrovik.demo.main.home.bean

import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVoList

data class IndexSearchVo(
        val lawyerPage: RelationLawyerVoList
)
