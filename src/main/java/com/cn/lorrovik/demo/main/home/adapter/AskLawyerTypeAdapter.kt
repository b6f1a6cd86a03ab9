/*
 * Binds ask-fee options into selectable cards, each with a tier label chosen by row position, the
 * option's comment and amount, and a border background that reflects isCheck.
 */
package com.cn.lorrovik.demo.main.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.home.bean.LyyAskFeeDTO

class AskLawyerTypeAdapter :
    BaseQuickAdapter<LyyAskFeeDTO, BaseViewHolder>(R.layout.item_ask_lawyer_type) {
    override fun convert(holder: BaseViewHolder, item: LyyAskFeeDTO) {
        // The tier label comes from the row position, not from the item: rows 0, 1 and 2 get fixed
        // labels, and any later row keeps the text already in the recycled view.
        when (holder.layoutPosition) {
            0 -> holder.setText(R.id.tv_ask_lawyer_type, "向普通律师提问")
            1 -> holder.setText(R.id.tv_ask_lawyer_type, "向精英律师提问")
            2 -> holder.setText(R.id.tv_ask_lawyer_type, "向高级律师提问")
        }

        holder.setText(R.id.tv_ask_lawyer_coment, item.coment)

        holder.setText(R.id.tv_amount, item.amount.toString())

        // A checked option uses the colored border and fill, while an unchecked one uses the gray
        // border.
        if (item.isCheck) {
            holder.setBackgroundResource(
                R.id.relative_ask_lawyer_type,
                R.drawable.bg_stroke_ff193936_solid_fff8fffe_radius_10
            ).setGone(R.id.iv_sel_lawyer_type, true)
        } else {
            holder.setBackgroundResource(
                R.id.relative_ask_lawyer_type,
                R.drawable.bg_stroke_ffeeeeee_radius_10
            ).setGone(R.id.iv_sel_lawyer_type, true)
        }
    }
}
