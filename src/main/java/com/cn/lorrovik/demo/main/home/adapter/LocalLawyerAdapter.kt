/*
 * Binds each RelationLawyerVo into an item_local_lawyer row: rounded avatar, name, an optional
 * specialty line, years of practice with an optional average fee, a work-nature badge and a VIP
 * mark. Every optional part is decided per row from the item alone.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVo
import com.cn.lorrovik.tools.utils.GlideUtil

/**
 * 找当地律师
 */
class LocalLawyerAdapter : BaseQuickAdapter<RelationLawyerVo, BaseViewHolder>(R.layout.item_local_lawyer, null) {
    override fun convert(holder: BaseViewHolder, item: RelationLawyerVo) {
        GlideUtil.ImageLoadRound(
            context, item.userImg, holder.getView(R.id.iv_lawyer_img), 4f
        )
        holder.setText(R.id.tv_lawyer_name, item.realName)
        // A null or blank field hides the specialty line; otherwise the field is shown after a
        // fixed prefix.
        if (!item.field.isNullOrBlank()) {
            holder.setText(R.id.tv_lawyer_type, "擅长" + item.field)
                .setGone(R.id.tv_lawyer_type, false)
        } else {
            holder.setGone(R.id.tv_lawyer_type, true)
        }
        // Without a fee string, only the years are shown, for example workLimit 5 gives "执业5年",
        // and tv_av_fee is cleared.
        if (!item.avFeeStr.isNullOrBlank()) {
            // With a fee string, workLimit 5 gives "执业5年，平均律师费", and the fee text goes into the
            // separate tv_av_fee view.
            holder.setText(R.id.tv_practicing_year, "执业" + item.workLimit + "年，平均律师费")
                .setText(R.id.tv_av_fee, item.avFeeStr)
        } else {
            holder.setText(R.id.tv_practicing_year, "执业" + item.workLimit + "年")
                .setText(R.id.tv_av_fee, "")
        }
        // Uses the same three badges as LawyerAnswerAdapter; values other than 1 to 3 set no
        // image.
        when (item.workNature) {
            1 -> holder.getView<ImageView>(R.id.iv_lawyer_work)
                .setImageResource(R.mipmap.iv_lawyer_logo)
            2 -> holder.getView<ImageView>(R.id.iv_lawyer_work)
                .setImageResource(R.mipmap.iv_lawyer_work_logo)
            3 -> holder.getView<ImageView>(R.id.iv_lawyer_work)
                .setImageResource(R.mipmap.iv_internship_lawyer_logo)
        }
        // vipStatus 1 hides the VIP mark and 2 shows it; any other value leaves its visibility
        // unchanged.
        when (item.vipStatus) {
            1 -> holder.setGone(R.id.iv_lawyer_vip, true)
            2 -> holder.setGone(R.id.iv_lawyer_vip, false)
        }
    }
}
