/*
 * Loads one image string per item_show_all_pic cell, passing 8f to GlideUtil.ImageLoadRound where
 * the small and wide lists pass 4f; it has no click handling of its own.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.tools.utils.GlideUtil

/**
 * 图片九宫格：显示全部图片，点击由页面放大查看
 */
class ShowAllPicAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_show_all_pic) {

    override fun convert(holder: BaseViewHolder, item: String) {
        GlideUtil.ImageLoadRound(context, item, holder.getView(R.id.iv_pic), 8f)
    }
}
