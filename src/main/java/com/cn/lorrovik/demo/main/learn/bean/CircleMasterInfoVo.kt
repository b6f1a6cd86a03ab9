/*
 * Serializable value holding one circle's icon URL, id, name and master name.
 */
package com.cn.lorrovik.demo.main.learn.bean

import java.io.Serializable

data class CircleMasterInfoVo(
    val circleIconUrl: String,
    val circleId: Long,
    val circleMasterName: String,
    val circleName: String
):Serializable
