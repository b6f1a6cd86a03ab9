/*
 * Shows image URLs as rounded thumbnails and puts a "+size" count on the fourth one when the set
 * has more than four images. size is the total image count given by the caller.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.tools.utils.GlideUtil

class ShowPicAdapter(var size: Int) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_show_pic) {

    override fun convert(helper: BaseViewHolder, item: String) {
        GlideUtil.ImageLoadRound(context, item, helper.getView(R.id.tv_pic), 8f)
        // getItemPosition gives the item's index in the data. For example, size 7 puts "+7" on
        // index 3, while a size of 4 or less hides the label.
        if (getItemPosition(item) == 3) {
            if (size > 4) {
                helper.setGone(R.id.tv_pic_num, false).setText(R.id.tv_pic_num, "+" + size)
            } else {
                helper.setGone(R.id.tv_pic_num, true)
            }
        }
    }

}
