/*
 * Fills item_show_all_small_pic cells with GlideUtil.ImageLoadRound at 4f, binding the same kind
 * of string list that ShowAllPicAdapter shows at 8f.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.tools.utils.GlideUtil

/**
 * 小图列表：显示全部图片的缩略图
 */
class ShowAllSmallPicAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_show_all_small_pic) {

    override fun convert(holder: BaseViewHolder, item: String) {
        GlideUtil.ImageLoadRound(context, item, holder.getView(R.id.iv_pic), 4f)
    }
}
