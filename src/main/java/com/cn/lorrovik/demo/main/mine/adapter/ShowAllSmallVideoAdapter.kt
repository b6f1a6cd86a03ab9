/*
 * Binds each image URL to a grid cell, loading it with rounded corners of radius 8 and always
 * showing the play icon, so every cell is shown as a video.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.tools.utils.GlideUtil

class ShowAllSmallVideoAdapter() : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_show_small_pic) {

    override fun convert(holder: BaseViewHolder, item: String) {
        GlideUtil.ImageLoadRound(context, item, holder.getView(R.id.tv_pic), 8f)
        holder.setGone(R.id.iv_play_video, false)
    }

}
