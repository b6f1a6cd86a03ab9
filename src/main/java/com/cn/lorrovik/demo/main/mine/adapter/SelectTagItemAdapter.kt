/*
 * Shows selectable tags for a multi-select list. Each item's isSign flag switches its cell between
 * an outlined, tinted background and a plain grey one.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.LyyTagVo
import com.cn.lorrovik.tools.utils.CommUtil

class SelectTagItemAdapter : BaseQuickAdapter<LyyTagVo, BaseViewHolder>(R.layout.item_multi_select_hobby_item) {
    override fun convert(holder: BaseViewHolder, item: LyyTagVo) {
        holder.setText(R.id.tv_item_industry,item.labelName)
        val linearItem=holder.getView<LinearLayout>(R.id.linear_item_industry)
        // The text colour is the same dark grey in both states, so only the background shows
        // whether a tag is selected.
        if(item.isSign){
            linearItem.setBackgroundResource(R.drawable.bg_stroke_ff193936_solid_ffe4fffd_radius_4)
            holder.setTextColor(R.id.tv_item_industry, CommUtil.getColor(context,R.color.color_FF333333))
        }else{
            linearItem.setBackgroundResource(R.drawable.bg_solid_fff7f7f7_radius_4)
            holder.setTextColor(R.id.tv_item_industry, CommUtil.getColor(context,R.color.color_FF333333))
        }
    }
}
