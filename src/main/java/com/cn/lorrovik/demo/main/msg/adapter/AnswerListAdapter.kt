/*
 * Binds each OrderCaseAnswerListVo to an item_answer_list row: loads the user's avatar through
 * GlideUtil, picks a lawyer-type badge from workNature, then fills the name, date, answer and
 * content texts.
 */
package com.cn.lorrovik.demo.main.msg.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.msg.bean.OrderCaseAnswerListVo
import com.cn.lorrovik.tools.utils.GlideUtil

class AnswerListAdapter: BaseQuickAdapter<OrderCaseAnswerListVo, BaseViewHolder>(R.layout.item_answer_list) {
    override fun convert(holder: BaseViewHolder, item: OrderCaseAnswerListVo) {

        GlideUtil.ImageLoad(
            context,
            item.userImg,
            holder.getView(R.id.iv_user_img)
        )

        // Only workNature 1, 2 and 3 set a badge. Any other value makes no setImageResource call,
        // so the view keeps whatever drawable it already holds.
        when (item.workNature) {
            1 -> {
                //专职律师
                holder.setImageResource(R.id.iv_lawyer_type, R.mipmap.iv_lawyer_logo)
            }

            2 -> {
                //兼职律师
                holder.setImageResource(R.id.iv_lawyer_type, R.mipmap.iv_lawyer_work_logo)
            }

            3 -> {
                //实习律师
                holder.setImageResource(R.id.iv_lawyer_type, R.mipmap.iv_internship_lawyer_logo)
            }
        }

        // setText returns the holder, which lets the four calls chain. createDate is shown exactly
        // as given, with no formatting.
        holder.setText(R.id.tv_user_name, item.realName)
            .setText(R.id.tv_create_date, item.createDate)
            .setText(R.id.tv_answer_content, item.answerContent)
            .setText(R.id.tv_content, item.content)

    }
}
