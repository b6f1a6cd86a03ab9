/*
 * Binds LyyClassDTO entries to item_ask_field, showing each name dark when isCheck is set and
 * light gray otherwise.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO

class AskFieldAdapter : BaseQuickAdapter<LyyClassDTO, BaseViewHolder>(R.layout.item_ask_field) {
    override fun convert(holder: BaseViewHolder, item: LyyClassDTO) {
        //擅长领域名称
        holder.setText(R.id.tv_lawyer_type, item.name)
        // Both branches set a color, so a recycled row never keeps the previous item's shade.
        if (item.isCheck) {
            holder.setTextColorRes(R.id.tv_lawyer_type, R.color.color_FF333333)
        } else {
            holder.setTextColorRes(R.id.tv_lawyer_type, R.color.color_FFB3B3B3)
        }
    }
}
