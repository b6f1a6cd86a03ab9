/*
 * Binds question entries into rows with the asker's avatar, field, name, date and question text,
 * plus an earnings line shown only when the stored identity preference equals "1". When an entry
 * has an answerVo, the answer block shows the answering lawyer's avatar, name, firm, answer text
 * and a badge chosen by work nature. It also shows a strip of up to four images with a count of
 * how many people have answered. Without an answerVo both answer sections are hidden, and each
 * section's visibility is set on both branches, so a recycled row does not keep the previous
 * entry's layout.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVo
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.view.EllipsizeTextView
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.google.gson.Gson

class AskAdapter : BaseQuickAdapter<OrderCasePageVo, BaseViewHolder>(R.layout.item_ask) {
    /**
     * Read from the stored "identity" preference on each access and compared with "1" to decide
     * whether the earnings line appears.
     */
    var identity: String by Preference("identity", "")

    override fun convert(holder: BaseViewHolder, item: OrderCasePageVo) {
        //用户头像
        GlideUtil.ImageLoadRound(
            context,
            item.userImg,
            holder.getView(R.id.userImgUrl)
        )

        holder
            .setText(R.id.tv_ask_type, item.field)
            .setText(R.id.tv_user_name, item.realName)
            .setText(R.id.tv_create_date, item.createDate)

        if (identity == "1") {
            // For example, an avFee of 50 shows "收益50元/人".
            holder.setGone(R.id.tv_amount, false).setText(R.id.tv_amount, "收益" + item.avFee + "元/人")
        } else {
            holder.setGone(R.id.tv_amount, true)
        }

        val spannable = SpannableString("pics")
        val span = ImageSpan(context, R.mipmap.iv_ask_list_left)
        spannable.setSpan(span, 0, spannable.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)

        val tv_content = holder.getView<EllipsizeTextView>(R.id.tv_content)
        // The text is cleared before appending because a recycled view would otherwise keep the
        // previous row's content ahead of the new question.
        tv_content.setText("")
        tv_content.append(item.content)

        // The answer block is shown only when answerVo is non-null; every later access to answerVo
        // relies on this check.
        if (item.answerVo != null && !TextUtils.isEmpty(Gson().toJson(item.answerVo))) {
            holder.setGone(R.id.linear_answer, false)

            GlideUtil.ImageLoadRound(
                context,
                item.answerVo.userImg,
                holder.getView(R.id.iv_lawyer_img)
            )

            holder.setGone(R.id.linear_answer, false)
                .setText(R.id.tv_lawyer_name, item.answerVo.realName)
                .setText(R.id.tv_lawfirm, item.answerVo.workUnit)
                .setText(R.id.tv_answer_content, item.answerVo.content)

            //工作属性 (1.专职律师，2.兼职律师，3.实习生)
            when (item.answerVo.workNature) {
                // Values other than 1, 2 or 3 set no icon, so the image view keeps whatever it
                // last showed.
                1 -> holder.setImageResource(R.id.iv_lawyer_type, R.mipmap.iv_lawyer_logo)
                2 -> holder.setImageResource(R.id.iv_lawyer_type, R.mipmap.iv_lawyer_work_logo)
                3 -> holder.setImageResource(R.id.iv_lawyer_type, R.mipmap.iv_internship_lawyer_logo)
            }

            // An empty image list hides the whole strip, so the size switch below only ever sees
            // lists with at least one entry.
            if (item.answerVo.imgList.isNotEmpty()) {
                holder.setGone(R.id.linear_other_answer, false)
                    .setText(
                        R.id.tv_other_answer,
                        item.answerVo.answerNum.toString() + "个人已回答"
                    )

                // Each size fills that many slots and hides the rest; any size above 3 falls to
                // the else branch. For example, six images fill slots 1 to 4 with images 0 to 3,
                // and the last two are never shown.
                when (item.answerVo.imgList.size) {
                    1 -> {
                        GlideUtil.ImageLoad(
                            context,
                            item.answerVo.imgList[0],
                            holder.getView(R.id.userImgUrl1)
                        )

                        holder.setGone(R.id.userImgUrl1, false)
                            .setGone(R.id.userImgUrl2, true)
                            .setGone(R.id.userImgUrl3, true)
                            .setGone(R.id.userImgUrl4, true)
                    }
                    2 -> {
                        GlideUtil.ImageLoad(
                            context,
                            item.answerVo.imgList[0],
                            holder.getView(R.id.userImgUrl1)
                        )

                        GlideUtil.ImageLoad(
                            context,
                            item.answerVo.imgList[1],
                            holder.getView(R.id.userImgUrl2)
                        )

                        holder.setGone(R.id.userImgUrl1, false)
                            .setGone(R.id.userImgUrl2, false)
                            .setGone(R.id.userImgUrl3, true)
                            .setGone(R.id.userImgUrl4, true)
                    }
                    3 -> {
                        GlideUtil.ImageLoad(
                            context,
                            item.answerVo.imgList[0],
                            holder.getView(R.id.userImgUrl1)
                        )

                        GlideUtil.ImageLoad(
                            context,
                            item.answerVo.imgList[1],
                            holder.getView(R.id.userImgUrl2)
                        )

                        GlideUtil.ImageLoad(
                            context,
                            item.answerVo.imgList[2],
                            holder.getView(R.id.userImgUrl3)
                        )


                        holder.setGone(R.id.userImgUrl1, false)
                            .setGone(R.id.userImgUrl2, false)
                            .setGone(R.id.userImgUrl3, false)
                            .setGone(R.id.userImgUrl4, true)
                    }
                    else -> {
                        GlideUtil.ImageLoad(
                            context,
                            item.answerVo.imgList[0],
                            holder.getView(R.id.userImgUrl1)
                        )

                        GlideUtil.ImageLoad(
                            context,
                            item.answerVo.imgList[1],
                            holder.getView(R.id.userImgUrl2)
                        )

                        GlideUtil.ImageLoad(
                            context,
                            item.answerVo.imgList[2],
                            holder.getView(R.id.userImgUrl3)
                        )

                        GlideUtil.ImageLoad(
                            context,
                            item.answerVo.imgList[3],
                            holder.getView(R.id.userImgUrl4)
                        )

                        // With four or more images all four slots are visible.
                        holder.setGone(R.id.userImgUrl1, false)
                            .setGone(R.id.userImgUrl2, false)
                            .setGone(R.id.userImgUrl3, false)
                            .setGone(R.id.userImgUrl4, false)
                    }
                }
            } else {
                // The image strip and the answer count share this container, so both are hidden
                // together when there are no images.
                holder.setGone(R.id.linear_other_answer, true)
            }
        } else {
            holder.setGone(R.id.linear_answer, true)
                .setGone(R.id.linear_other_answer, true)
        }
    }
}
