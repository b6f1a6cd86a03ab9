/*
 * Lists selectable categories by name. The item's isCheck flag switches the label between
 * color_FF009B8D with fake-bold paint and color_FF666666 with normal weight.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO

class FieldAdapter : BaseQuickAdapter<LyyClassDTO, BaseViewHolder>(R.layout.item_field){

    override fun convert(holder: BaseViewHolder, item: LyyClassDTO) {
        holder.setText(R.id.tv_lawyer_type,item.name)
        // Both branches set colour and weight, so a recycled row never keeps the previous item's
        // highlighted style.
        if(item.isCheck){
            holder.setTextColorRes(R.id.tv_lawyer_type,R.color.color_FF009B8D)
            holder.getView<TextView>(R.id.tv_lawyer_type).paint.setFakeBoldText(true)
        }else{
            holder.setTextColorRes(R.id.tv_lawyer_type,R.color.color_FF666666)
            holder.getView<TextView>(R.id.tv_lawyer_type).paint.setFakeBoldText(false)
        }
    }


}
