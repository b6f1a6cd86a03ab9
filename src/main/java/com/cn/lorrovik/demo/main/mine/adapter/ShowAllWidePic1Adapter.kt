/*
 * Uses the same item_show_all_wide_pic layout as ShowAllWidePicAdapter but loads through plain
 * GlideUtil.ImageLoad, with no rounding argument.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.tools.utils.GlideUtil

/**
 * 反馈记录里的宽图列表
 */
class ShowAllWidePic1Adapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_show_all_wide_pic) {

    override fun convert(holder: BaseViewHolder, item: String) {
        GlideUtil.ImageLoad(context, item, holder.getView(R.id.iv_pic))
    }
}
