/*
 * Fills a withdrawal-record row from WithdrawDataBeans. One chained call sets the amounts,
 * account, date and status text. The status code then picks the status text color and whether the
 * ll_why remark row shows. Only status 5 shows that row and fills tv_why from remark.
 */
package com.cn.lorrovik.demo.main.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.home.bean.WithdrawDataBeans
import com.cn.lorrovik.tools.utils.CommUtil

class WithdrawRecordAdapter : BaseQuickAdapter<WithdrawDataBeans, BaseViewHolder>(R.layout.item_withdraw_record, null) {
    override fun convert(holder: BaseViewHolder, item: WithdrawDataBeans) {
        // Concatenating with "" turns the numeric amounts into strings for setText.
        holder.setText(R.id.tv_cashAmount, "" + item.cashAmount)
            .setText(R.id.type_payUserName, item.payUserName)
            .setText(R.id.tv_receivedAmount, "" + if (item.receivedAmount == 0.0) "" else item.receivedAmount)
            .setText(R.id.tv_feeAmount, "" + item.feeAmount)
            .setText(R.id.tv_payAccount, item.payAccount)
            .setText(R.id.tv_applyDate, item.applyDate)
            .setText(R.id.tv_statusStr, item.statusStr)
        // Statuses 3 and 6 get color_FF999999, while statuses 1, 2, 4 and 5 get color_FFFF1818.
        when (item.status) {
            1 -> {
                holder.setTextColor(R.id.tv_statusStr, CommUtil.getColor(context, R.color.color_FFFF1818))
                holder.setGone(R.id.ll_why, true)
            }
            2 -> {
                holder.setTextColor(R.id.tv_statusStr, CommUtil.getColor(context, R.color.color_FFFF1818))
                holder.setGone(R.id.ll_why, true)
            }
            3 -> {
                holder.setTextColor(R.id.tv_statusStr, CommUtil.getColor(context, R.color.color_FF999999))
                holder.setGone(R.id.ll_why, true)
            }
            4 -> {
                holder.setTextColor(R.id.tv_statusStr, CommUtil.getColor(context, R.color.color_FFFF1818))
                holder.setGone(R.id.ll_why, true)
            }
            5 -> {
                // only this status shows the remark row
                holder.setTextColor(R.id.tv_statusStr, CommUtil.getColor(context, R.color.color_FFFF1818))
                holder.setGone(R.id.ll_why, false)
                holder.setText(R.id.tv_why, item.remark)
            }
            6 -> {
                holder.setTextColor(R.id.tv_statusStr, CommUtil.getColor(context, R.color.color_FF999999))
                holder.setGone(R.id.ll_why, true)
            }

            else -> {
                holder.setGone(R.id.ll_why, true)
            }
        }
    }
}
