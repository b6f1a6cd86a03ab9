/*
 * Builds each row of a lawyer list from a UserScanVo: a rounded photo, the name, an optional field
 * line, the practice years with an optional average fee, a work-nature logo, and free and discount
 * badges. Each optional text view and badge is shown or hidden in both branches, so a recycled row
 * doesn't keep the previous item's state.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.UserScanVo
import com.cn.lorrovik.tools.utils.GlideUtil

class UserScanAdapter : BaseQuickAdapter<UserScanVo, BaseViewHolder>(R.layout.item_user_scan) {

    override fun convert(holder: BaseViewHolder, item: UserScanVo) {
        GlideUtil.ImageLoadRound(context, item.userImg, holder.getView(R.id.iv_lawyer_img), 4f)
        holder.setText(R.id.tv_lawyer_name, item.name)
        if (item.field.isNullOrBlank()) {
            holder.setGone(R.id.tv_lawyer_type, true)
        } else {
            // The field text gets a fixed prefix and is shown only when it is not blank.
            holder.setText(R.id.tv_lawyer_type, "擅长${item.field}").setGone(R.id.tv_lawyer_type, false)
        }
        // With no fee string, the years text ends after the year count and the fee view is hidden.
        // With a fee string, the years text gets a lead-in and the fee appears next to it.
        if (item.avFeeStr.isNullOrBlank()) {
            holder.setText(R.id.tv_practicing_year, "执业${item.workLimit}年")
                    .setGone(R.id.tv_av_fee, true)
        } else {
            holder.setText(R.id.tv_practicing_year, "执业${item.workLimit}年，平均律师费").setText(R.id.tv_av_fee, item.avFeeStr).setGone(R.id.tv_av_fee, false)
        }

        // The values 1, 2 and 3 each choose a different logo. Any other value sets no image here.
        when ((item.workNature)) {
            1 -> {
                holder.getView<ImageView>(R.id.iv_lawyer_work).setImageResource(R.mipmap.iv_lawyer_logo)
            }
            2 -> {
                holder.getView<ImageView>(R.id.iv_lawyer_work).setImageResource(R.mipmap.iv_lawyer_work_logo)
            }
            3 -> {
                holder.getView<ImageView>(R.id.iv_lawyer_work).setImageResource(R.mipmap.iv_internship_lawyer_logo)
            }
        }
        // The free badge shows only when feeDiscount is exactly 0.0. For example, 0.5 hides it.
        if (item.feeDiscount == (0.0)) {
            holder.setGone(R.id.iv_lawyer_free, false)
        } else {
            holder.setGone(R.id.iv_lawyer_free, true)
        }
        // The discount badge shows only when beDiscount is 1. Null or any other value hides it.
        if (item.beDiscount == null) {
            holder.setGone(R.id.iv_be_discount, true)
        } else {
            when ((item.beDiscount)) {
                1 -> {
                    holder.setGone(R.id.iv_be_discount, false)
                }
                else -> {
                    holder.setGone(R.id.iv_be_discount, true)
                }
            }
        }
    }
}
