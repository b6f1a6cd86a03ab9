/*
 * Binds a lawyer card: a rounded avatar, the name, an optional specialty line and a
 * practicing-years line with an optional average fee. Badges for work type, VIP, discount and free
 * service are set from numeric codes.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVo
import com.cn.lorrovik.tools.utils.GlideUtil

class LawyerAdapter : BaseQuickAdapter<RelationLawyerVo, BaseViewHolder>(R.layout.item_lawyer) {

    override fun convert(holder: BaseViewHolder, item: RelationLawyerVo) {
        // The avatar is loaded with corners rounded by 4f.
        GlideUtil.ImageLoadRound(context, item.userImg, holder.getView<ImageView>(R.id.iv_lawyer_img), 4f)
        holder.setText(R.id.tv_lawyer_name, item.realName)
        // The specialty line is prefixed with 擅长 and is hidden when field is null or blank.
        if (!item.field.isNullOrBlank()) {
            holder.setText(R.id.tv_lawyer_type, "擅长" + item.field).setGone(R.id.tv_lawyer_type, false)
        } else {
            holder.setGone(R.id.tv_lawyer_type, true)
        }

        // With a fee string, workLimit 5 gives 执业5年，平均律师费 followed by the fee view. Without one,
        // the text is just 执业5年 and the fee view is hidden.
        if (!item.avFeeStr.isNullOrBlank()) {
            holder.setText(R.id.tv_practicing_year, "执业" + item.workLimit + "年，平均律师费")
                .setText(R.id.tv_av_fee, item.avFeeStr).setGone(R.id.tv_av_fee, false)
        } else {
            holder.setText(R.id.tv_practicing_year, "执业" + item.workLimit + "年")
                .setGone(R.id.tv_av_fee, true)
        }
        // Each of codes 1 to 3 picks a different badge image.
        when (item.workNature) { //用户类型：0：不限 1:执业律师 2:法律工作者 3:实习律师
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

        // The VIP badge is shown only for vipStatus 2.
        when (item.vipStatus) { //1.免费 2.收费
            1 -> {
                holder.setGone(R.id.iv_lawyer_vip, true)
            }

            2 -> {
                holder.setGone(R.id.iv_lawyer_vip, false)
            }
        }

        // The discount badge is shown only when beDiscount is exactly 1.
        if (item.beDiscount == 1) { //是否有折扣
            holder.setGone(R.id.iv_be_discount, false)
        } else {
            holder.setGone(R.id.iv_be_discount, true)
        }

        // The free badge is shown only when feeDiscount is exactly 0.0, so a value of 0.8 hides
        // it.
        if (item.feeDiscount == 0.0) { //是否免费
            holder.setGone(R.id.iv_lawyer_free, false)
        } else {
            holder.setGone(R.id.iv_lawyer_free, true)
        }
    }
}
