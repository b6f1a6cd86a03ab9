/*
 * Shows a list of default avatar choices. For each DefaultHeadBean in an item_default_head row,
 * Glide loads its imgUrl into iv_dialog_head, and the adapter's own context is the Glide context.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.DefaultHeadBean

class DefaultHeadAdapter :BaseQuickAdapter<DefaultHeadBean,BaseViewHolder>(R.layout.item_default_head) {
    override fun convert(holder: BaseViewHolder, item: DefaultHeadBean) {
        //绑定数据
        Glide.with(this@DefaultHeadAdapter.context).load(item.imgUrl).into(holder.getView<ImageView>(R.id.iv_dialog_head))
    }
}
