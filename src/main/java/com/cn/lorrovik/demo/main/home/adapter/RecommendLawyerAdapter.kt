/*
 * Binds a RelationLawyerVo to a recommended-lawyer card. It fills the photo, the name, the
 * specialty, the practice years with an optional average fee, a badge chosen by work nature, and
 * flags for VIP and discount.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVo
import com.cn.lorrovik.tools.utils.GlideUtil

class RecommendLawyerAdapter :
    BaseQuickAdapter<RelationLawyerVo, BaseViewHolder>(R.layout.item_recommend_lawyer) {

    override fun convert(holder: BaseViewHolder, item: RelationLawyerVo) {
        // The photo is loaded with a corner radius of 4.
        GlideUtil.ImageLoadRound(
            context,
            item.userImg,
            holder.getView<ImageView>(R.id.iv_lawyer_img),
            4f
        )
        holder.setText(R.id.tv_lawyer_name, item.realName)

        // A null or blank field hides the specialty label. Otherwise it is shown with a prefix,
        // for example field "婚姻" shows "擅长婚姻".
        if (item.field == null || item.field.isBlank()) {
            holder.setGone(R.id.tv_lawyer_type, true)
        } else {
            holder.setText(R.id.tv_lawyer_type, "擅长" + item.field)
                .setGone(R.id.tv_lawyer_type, false)
        }
        // Without a fee string, the years text stands alone and tv_av_fee is cleared so a reused
        // row shows no old fee. With workLimit 5 and a fee, the text reads "执业5年，平均律师费" followed
        // by the fee.
        if (item.avFeeStr == null || item.avFeeStr.isBlank()) {
            holder.setText(R.id.tv_practicing_year, "执业" + item.workLimit + "年")
                .setText(R.id.tv_av_fee, "")
        } else {
            holder.setText(R.id.tv_practicing_year, "执业" + item.workLimit + "年，平均律师费")
                .setText(R.id.tv_av_fee, item.avFeeStr)
        }
        // Work nature 1, 2 or 3 selects one of three badge images. Other values leave
        // iv_lawyer_work unchanged.
        when (item.workNature) {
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
        // vipStatus 1 hides the VIP mark and 2 shows it. Any other value leaves its visibility as
        // it was.
        when (item.vipStatus) {
            1 -> {
                holder.setGone(R.id.iv_lawyer_vip, true)
            }
            2 -> {
                holder.setGone(R.id.iv_lawyer_vip, false)
            }
        }
        // The discount icon is shown only when beDiscount equals 1. A null or any other value
        // hides it.
        if (item.beDiscount != null && item.beDiscount == 1) {
            holder.setGone(R.id.iv_be_discount, false)
        } else {
            holder.setGone(R.id.iv_be_discount, true)
        }
    }
}
