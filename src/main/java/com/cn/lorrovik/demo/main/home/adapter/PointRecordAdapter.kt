/*
 * Fills each points-detail row with the source, the date and a signed amount whose sign and colour
 * come from the record's status.
 */
package com.cn.lorrovik.demo.main.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.home.bean.PointRecordBeans

/**
 * 积分明细
 */
class PointRecordAdapter: BaseQuickAdapter<PointRecordBeans, BaseViewHolder>(R.layout.item_point_record) {
    override fun convert(holder: BaseViewHolder, item: PointRecordBeans) {
        holder.setText(R.id.tv_integral_source,item.integralSource)
            .setText(R.id.tv_create_date,item.createDate)
        // Status 1 shows a gain in green and status 2 a deduction in dark grey. For example,
        // changeIntegral 10 with status 2 shows "-10". Any other status leaves tv_point's text and
        // colour as the reused row last had them.
        when(item.status){
            1 ->{
                holder.setText(R.id.tv_point,"+"+item.changeIntegral)
                    .setTextColorRes(R.id.tv_point, R.color.color_FF41B693)
            }
            2->{
                holder.setText(R.id.tv_point,"-"+item.changeIntegral)
                    .setTextColorRes(R.id.tv_point, R.color.color_FF333333)

            }
        }
    }
}
