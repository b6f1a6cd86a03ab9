/*
 * Binds one VIP order per row, showing its date, price and package name, and hides the divider
 * under the last row.
 */
package com.cn.lorrovik.demo.main.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.home.bean.LyyVipOrderDTO

class PayDetailAdapter : BaseQuickAdapter<LyyVipOrderDTO, BaseViewHolder>(R.layout.item_pay_detail) {

    override fun convert(holder: BaseViewHolder, item: LyyVipOrderDTO) {
        holder.setText(R.id.tv_date, item.createDate)
            .setText(R.id.tv_price, item.price.toString())
            .setText(R.id.tv_pay_type, item.mealName)

        // Only the row at the last index of data hides its line. Every other row shows it again,
        // which a recycled row needs.
        if (holder.layoutPosition == data.size - 1) {
            holder.setGone(R.id.view_line, true)
        } else {
            holder.setGone(R.id.view_line, false)
        }
    }
}
