/*
 * Shows each video address as a rounded thumbnail with a play icon overlaid.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.tools.utils.GlideUtil

class ShowAllVideoAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_show_all_video) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // The string item itself is passed to the image loader as the thumbnail source, with a
        // radius of 8.
        GlideUtil.ImageLoadRound(context,item,holder.getView<ImageView>(R.id.tv_pic),8f)
        holder.setGone(R.id.iv_play_video,false)
    }
}
