/*
 * Binds Children cities to item_select_address rows the same way as the area list. isSign picks
 * the color and weight, and then the name is set.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.Children
import com.cn.lorrovik.tools.utils.CommUtil

class CityAdapter :
    BaseQuickAdapter<Children, BaseViewHolder>(R.layout.item_select_address) {


    override fun convert(holder: BaseViewHolder, item: Children) {
        //设置选中颜色
        if (item.isSign) {
            // A signed city gets the highlight color and bold text. The else branch restores the
            // plain color and normal weight, so recycled rows don't keep them.
            holder.setTextColor(
                R.id.tv_address_name,
                CommUtil.getColor(context, R.color.color_FFE56A54)
            )
            val textView = holder.getView<TextView>(R.id.tv_address_name)
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            holder.setGone(R.id.tv_select, true)
        } else {
            holder.setTextColor(
                R.id.tv_address_name,
                CommUtil.getColor(context, R.color.color_FF333333)
            )
            // tv_select is hidden here as well, so its visibility does not depend on isSign.
            holder.setGone(R.id.tv_select, true)
            val textView = holder.getView<TextView>(R.id.tv_address_name)
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }

        //设置地址
        holder.setText(R.id.tv_address_name, item.name)

    }
}
