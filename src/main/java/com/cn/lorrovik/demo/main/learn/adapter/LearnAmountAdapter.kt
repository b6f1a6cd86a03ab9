/*
 * Lists amount options. Each shows its amount text, coloured by isCheck.
 */
package com.cn.lorrovik.demo.main.learn.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.learn.bean.PopularizeLawAmount

class LearnAmountAdapter : BaseQuickAdapter<PopularizeLawAmount, BaseViewHolder>(
    R.layout.item_ask_field
) {
    override fun convert(holder: BaseViewHolder, item: PopularizeLawAmount) {
        holder.setText(R.id.tv_lawyer_type,item.amount)

        // isCheck selects the highlight colour and false selects the grey. Which entry is checked
        // is decided by whoever fills the list.
        if (item.isCheck){
            holder.setTextColorRes(R.id.tv_lawyer_type,R.color.color_FFE56A54)

        }else{
            holder.setTextColorRes(R.id.tv_lawyer_type,R.color.color_FFB3B3B3)
        }

    }
}
