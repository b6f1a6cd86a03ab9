/*
 * Binds each OrderCaseAnswerVo into an item_lawyer_answer row: avatar, name, firm, answer text and
 * date first, then a badge chosen by workNature, then which action views show. That last part
 * depends on the stored identity and on the three constructor values. The constructor values are
 * shared by every row, so changing isUserMine, caseStatus or avFee affects all rows on their next
 * bind. Most branches set visibility for both outcomes because BaseQuickAdapter reuses holders,
 * and a view hidden for one row would otherwise stay hidden for the next.
 */
package com.cn.lorrovik.demo.main.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.OrderCaseAnswerVo
import com.cn.lorrovik.tools.utils.GlideUtil
import com.lanvibex.kotlin.mvvm.utils.Preference

/**
 * 律师问答列表
 */
class LawyerAnswerAdapter(var isUserMine: Boolean, var caseStatus: Int, var avFee: Double) :
    BaseQuickAdapter<OrderCaseAnswerVo, BaseViewHolder>(R.layout.item_lawyer_answer, null) {

    /**
     * Read through Preference on each access, keyed by "user_id" with an empty default; convert
     * compares it as text against item.userId.
     */
    var userid by Preference("user_id", "")
    /**
     * Picks the visibility scheme in convert; only "1" and "2" are handled, and any other value,
     * including the empty default, touches none of the action views.
     */
    var identity by Preference("identity", "")

    override fun convert(holder: BaseViewHolder, item: OrderCaseAnswerVo) {
        GlideUtil.ImageLoad(
            context, item.userImg, holder.getView(R.id.iv_lawyer_img)
        )
        holder.setText(R.id.tv_lawyer_name, item.realName).setText(R.id.tv_lawfirm, item.workUnit)
            .setText(R.id.tv_answer_content, item.content)
        // isUserMine only changes the date wording here: a prefix before createDate when true, a
        // suffix after it otherwise.
        if (isUserMine) {
            holder.setText(R.id.tv_create_date, "回答于" + item.createDate)
        } else {
            holder.setText(R.id.tv_create_date, item.createDate + " 答复")
        }
        // Values 1, 2 and 3 each pick one badge image; any other workNature leaves iv_lawyer_type
        // unchanged.
        when (item.workNature) {
            1 -> holder.setImageResource(R.id.iv_lawyer_type, R.mipmap.iv_lawyer_logo)
            2 -> holder.setImageResource(R.id.iv_lawyer_type, R.mipmap.iv_lawyer_work_logo)
            3 -> holder.setImageResource(R.id.iv_lawyer_type, R.mipmap.iv_internship_lawyer_logo)
        }
        when (identity) {
            "1" -> {
                // Identity "1" always hides the ask button. With caseStatus 2 the edit icon hides
                // and the reward line shows avFee through Double's toString, e.g. avFee 50.0 gives
                // "获得酬金50.0元".
                holder.setGone(R.id.tv_ask_him, true)
                if (caseStatus == 2) {
                    holder.setGone(R.id.im_edit, true).setGone(R.id.tv_share_amount, false)
                        .setText(R.id.tv_share_amount, "获得酬金" + avFee + "元")
                } else {
                    // The edit icon shows only on the row whose userId, turned into a string,
                    // equals the stored user_id, e.g. userId 12 matches "12".
                    if (userid == item.userId.toString()) {
                        holder.setGone(R.id.im_edit, false)
                    } else {
                        holder.setGone(R.id.im_edit, true)
                    }
                    holder.setGone(R.id.tv_share_amount, true)
                }
            }
            "2" -> {
                // Identity "2" always hides the edit icon and shows the ask button; the help pair
                // and the reward line appear only for the viewer's own question.
                holder.setGone(R.id.im_edit, true).setGone(R.id.tv_ask_him, false)
                if (isUserMine) {//问题在自己名下
                    holder.setGone(R.id.linear_help, false)
                    // beHelp 1 highlights tv_no_help and 2 highlights tv_help, using the filled
                    // background and the darker text color. Any other value shows both in the
                    // muted style.
                    when (item.beHelp) {
                        1 -> holder.setBackgroundResource(
                            R.id.tv_help,
                            R.drawable.bg_stroke_ffeeeeee_radius_15
                        ).setBackgroundResource(
                            R.id.tv_no_help,
                            R.drawable.bg_stroke_ff193936_solid_ffe7fffd_radius_15
                        ).setTextColorRes(R.id.tv_help, R.color.color_FF999999)
                            .setTextColorRes(R.id.tv_no_help, R.color.color_FF333333)
                        2 -> holder.setBackgroundResource(
                            R.id.tv_help,
                            R.drawable.bg_stroke_ff193936_solid_ffe7fffd_radius_15
                        ).setBackgroundResource(
                            R.id.tv_no_help,
                            R.drawable.bg_stroke_ffeeeeee_radius_15
                        ).setTextColorRes(R.id.tv_help, R.color.color_FF333333)
                            .setTextColorRes(R.id.tv_no_help, R.color.color_FF999999)
                        else -> holder.setBackgroundResource(
                            R.id.tv_help,
                            R.drawable.bg_stroke_ffeeeeee_radius_15
                        )
                            .setBackgroundResource(
                                R.id.tv_no_help,
                                R.drawable.bg_stroke_ffeeeeee_radius_15
                            )
                            .setTextColorRes(R.id.tv_help, R.color.color_FF999999)
                            .setTextColorRes(R.id.tv_no_help, R.color.color_FF999999)
                    }
                    // Uses the same rule as identity "1": the reward line shows avFee only when
                    // caseStatus is 2.
                    if (caseStatus == 2) {
                        holder.setGone(R.id.tv_share_amount, false)
                            .setText(R.id.tv_share_amount, "获得酬金" + avFee + "元")
                    } else {
                        holder.setGone(R.id.tv_share_amount, true)
                    }
                } else {
                    // For someone else's question the help pair is hidden; tv_share_amount is not
                    // set in this branch.
                    holder.setGone(R.id.linear_help, true)
                }
            }
        }
    }
}
