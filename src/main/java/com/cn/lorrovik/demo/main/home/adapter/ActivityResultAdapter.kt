/*
 * Binds each LyyActivityUserPageVo to a result row, showing realName and the total, praise and
 * poor values as text, and stripes the rows by adapter position.
 */
package com.cn.lorrovik.demo.main.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.home.bean.LyyActivityUserPageVo

/**
 * 活动结果展示
 * */
class ActivityResultAdapter : BaseQuickAdapter<LyyActivityUserPageVo, BaseViewHolder>(R.layout.item_activity_result, null) {
    override fun convert(holder: BaseViewHolder, item: LyyActivityUserPageVo) {

        holder.setText(R.id.tv_lawyer_name, item.realName)
                .setText(R.id.tv_total_score, "${item?.total.toString()}")
                .setText(R.id.tv_beautiful_good, "${item?.praise.toString()}")
                .setText(R.id.tv_beautiful_bad, "${item?.poor.toString()}")

        // Even positions (0, 2, 4…) get bg_white and odd ones the tinted rounded background; both
        // branches set a drawable, so a recycled holder never keeps another row's stripe.
        if (holder.position % 2 == 0) {
            holder.setBackgroundResource(R.id.linear_result_item, R.drawable.bg_white)
        } else {
            holder.setBackgroundResource(R.id.linear_result_item, R.drawable.bg_solid_f3f4ff_radius_8)
        }

    }
}
