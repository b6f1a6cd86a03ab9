/*
 * Binds one selectable child chip and switches its background by isSign to show whether the chip
 * is marked.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.HobbyListDataBean
import com.cn.lorrovik.tools.utils.CommUtil

class MultiIndustryItemAdapter :
    BaseQuickAdapter<HobbyListDataBean, BaseViewHolder>(R.layout.item_multi_select_hobby_item) {

    override fun convert(holder: BaseViewHolder, item: HobbyListDataBean) {
        holder.setText(
            R.id.tv_item_industry,
            item.name
        )
        val linearLayout = holder.getView<LinearLayout>(R.id.linear_item_industry)
        // Marked chips get the stroked background and unmarked chips the plain solid one. The text
        // color is set to the same value in both branches, so only the background shows the state.
        if (item.isSign) {
            linearLayout.setBackgroundResource(R.drawable.bg_stroke_ff193936_solid_ffe4fffd_radius_4)
            holder.setTextColor(R.id.tv_item_industry, CommUtil.getColor(context, R.color.color_FF333333))
        } else {
            linearLayout.setBackgroundResource(R.drawable.bg_solid_fff7f7f7_radius_4)
            holder.setTextColor(R.id.tv_item_industry, CommUtil.getColor(context, R.color.color_FF333333))
        }
    }
}
