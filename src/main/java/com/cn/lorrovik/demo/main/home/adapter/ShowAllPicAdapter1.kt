/*
 * Loads each string item as an image into iv_pic of item_show_all_pic through
 * GlideUtil.ImageLoadRound, using the adapter's context and 8f as the rounding value.
 */
package com.cn.lorrovik.demo.main.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.tools.utils.GlideUtil

/**
 * 律师档案里的生活照，三列显示
 */
class ShowAllPicAdapter1 : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_show_all_pic) {

    override fun convert(holder: BaseViewHolder, item: String) {
        GlideUtil.ImageLoadRound(context, item, holder.getView(R.id.iv_pic), 8f)
    }
}
