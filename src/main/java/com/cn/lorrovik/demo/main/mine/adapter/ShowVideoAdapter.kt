/*
 * Binds video cover URLs to rounded thumbnails with corner radius 8 and shows the play icon on
 * every cell, because each item is treated as a video.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.tools.utils.GlideUtil

class ShowVideoAdapter() : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_show_video) {

    override fun convert(holder: BaseViewHolder, item: String) {
        GlideUtil.ImageLoadRound(context, item, holder.getView(R.id.tv_pic), 8f)
        holder.setGone(R.id.iv_play_video,false)

    }

}
