/*
 * Binds blocked users to item_black_list rows. Each row gets an avatar loaded through GlideUtil, a
 * name and a company, a badge chosen by user type and work nature, and a divider that is hidden
 * only on the top row.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.BlackListDataBeans
import com.cn.lorrovik.tools.utils.GlideUtil

class BlackListAdapter :
    BaseQuickAdapter<BlackListDataBeans, BaseViewHolder>(R.layout.item_black_list) {

    override fun convert(holder: BaseViewHolder, item: BlackListDataBeans) {
        GlideUtil.ImageLoad(context, item.blackUserImgUrl, holder.getView(R.id.iv_user_head))
        holder.setText(R.id.tv_user_name, item.blackUserName)
            .setText(R.id.tv_fans_num, item.blackCompanyName)
        // For type 1 the badge is picked by workNature 1 to 3. Types 2 and 3 each have a fixed
        // badge. Other types set no badge.
        when (item.blackUserType) {
            1 -> when (item.workNature) {
                1 -> holder.setImageResource(R.id.iv_user_type, R.mipmap.iv_lawyer_logo)
                2 -> holder.setImageResource(R.id.iv_user_type, R.mipmap.iv_lawyer_work_logo)
                3 -> holder.setImageResource(R.id.iv_user_type, R.mipmap.iv_internship_lawyer_logo)
                else -> holder.setGone(R.id.tv_user_type, true)
            }
            2 -> holder.setImageResource(R.id.iv_user_type, R.mipmap.iv_user_type)
            3 -> holder.setImageResource(R.id.iv_user_type, R.mipmap.iv_user_type_auth)
        }

        // Position 0 is the top row, so its view_line is hidden. Every later position shows the
        // line, which resets rows recycled from the top.
        if (holder.layoutPosition == 0) {
            holder.setGone(R.id.view_line, true)
        } else {
            holder.setGone(R.id.view_line, false)
        }
    }
}
