/*
 * Binds one income record per list row: avatar, reason, time and nickname come straight from the
 * bean, while the status field picks both the status label and how the amount is shown.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.home.bean.IncomeDataBeans
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.NumberFormatUtils

class MyIncomeAdapter : BaseQuickAdapter<IncomeDataBeans, BaseViewHolder>(R.layout.item_my_income) {

    override fun convert(holder: BaseViewHolder, item: IncomeDataBeans) {
        GlideUtil.ImageLoad(context, item.userImg, holder.getView<ImageView>(R.id.iv_user_img))
        holder.setText(R.id.fabu_detail, item.reason)
            .setText(R.id.fabu_time, item.createDate)
            .setText(R.id.fabu_operator, item.nikeName)

        // Status 1 shows the formatted amount in the neutral colour. Any other status, including 0
        // or an unexpected value, prefixes a minus sign and uses the accent colour, so a
        // changeAmount of 12.5 shows as "-" followed by the formatted 12.5.
        if (item.status == 1) {
            holder.setText(R.id.fabu_status, "已收益")
                .setText(R.id.fabu_price, NumberFormatUtils.formatNumber(item.changeAmount))
                .setTextColorRes(R.id.fabu_price, R.color.color_FF333333)
        } else {
            holder.setText(R.id.fabu_status, "已提现")
                .setText(R.id.fabu_price, "-" + NumberFormatUtils.formatNumber(item.changeAmount))
                .setTextColorRes(R.id.fabu_price, R.color.color_FFDC451D)
        }
    }
}
