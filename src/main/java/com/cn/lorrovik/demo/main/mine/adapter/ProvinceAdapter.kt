/*
 * Shows area names for an address picker. The item whose isSign flag is set is drawn bold in the
 * accent colour. Every other item is drawn in dark grey at normal weight.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.AreaCode
import com.cn.lorrovik.tools.utils.CommUtil

class ProvinceAdapter : BaseQuickAdapter<AreaCode, BaseViewHolder>(R.layout.item_select_address) {

    override fun convert(holder: BaseViewHolder, item: AreaCode) {
        // Both branches set colour and typeface, so a reused holder never keeps the highlight from
        // an earlier row.
        if(item.isSign){
            holder.setTextColor(R.id.tv_address_name,CommUtil.getColor(context,R.color.color_FFE56A54))
            holder.getView<TextView>(R.id.tv_address_name).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        }else{
            holder.setTextColor(R.id.tv_address_name,CommUtil.getColor(context,R.color.color_FF333333))
            holder.getView<TextView>(R.id.tv_address_name).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
        holder.setText(R.id.tv_address_name,item.name)

    }

}
