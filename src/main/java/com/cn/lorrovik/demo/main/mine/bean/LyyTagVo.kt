/*
 * Tag entry whose itemType picks its view type in a multi-type adapter; both flags default to
 * false.
 */
package com.cn.lorrovik.demo.main.mine.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class LyyTagVo(
    val labelName :String,
    var isSign:Boolean = false,
    var isCustom: Boolean = false,
    override var itemType: Int

) : MultiItemEntity
