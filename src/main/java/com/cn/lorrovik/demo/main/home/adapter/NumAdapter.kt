/*
 * Renders each LyyClassDTO as one text label and marks a checked entry with an accent colour and a
 * fake bold weight.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO

class NumAdapter : BaseQuickAdapter<LyyClassDTO, BaseViewHolder>(R.layout.item_num) {

    override fun convert(holder: BaseViewHolder, item: LyyClassDTO) {
        val tvLawyerType = holder.getView<TextView>(R.id.tv_lawyer_type)
        holder.setText(R.id.tv_lawyer_type, item.name)
        // Both branches set the colour and the bold flag explicitly, because a recycled row keeps
        // the paint state of the item bound before it.
        if (item.isCheck) {
            holder.setTextColorRes(R.id.tv_lawyer_type, R.color.color_FFE56A54)
            tvLawyerType.paint.isFakeBoldText = true
        } else {
            holder.setTextColorRes(R.id.tv_lawyer_type, R.color.color_FF333333)
            tvLawyerType.paint.isFakeBoldText = false
        }


    }
}
