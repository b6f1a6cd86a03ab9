/*
 * Renders one entry of the left-hand filter column, styling it as selected or unselected from the
 * item's isSign flag.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.graphics.Typeface
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.home.bean.ScreenBean
import com.cn.lorrovik.tools.utils.CommUtil

class ScreenLeftAdapter :
    BaseQuickAdapter<ScreenBean, BaseViewHolder>(R.layout.item_screen_left) {

    override fun convert(holder: BaseViewHolder, item: ScreenBean) {
        // Selected: red-orange bold text on a white background. Unselected: dark normal text on
        // light grey. Both branches reset the colour, background and typeface, so reused rows
        // carry no stale styling.
        if(item.isSign) {
            // The chain ends in getView, so the typeface is applied straight to the returned
            // TextView.
            holder.setTextColor(R.id.tv_screen_left,CommUtil.getColor(context, R.color.color_FFE56A54))
                .setBackgroundResource(R.id.linear_item_left, R.color.white)
                .getView<TextView>(R.id.tv_screen_left).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        }else{
            holder.setTextColor(R.id.tv_screen_left,CommUtil.getColor(context, R.color.color_FF333333))
                .setBackgroundResource(R.id.linear_item_left, R.color.color_FFF7F7F7)
            holder.getView<TextView>(R.id.tv_screen_left).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))

        }
        // The name is set after styling, in both cases.
        holder.setText(R.id.tv_screen_left,item.name)
    }
}
