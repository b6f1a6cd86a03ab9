/*
 * Binds lawyers to item_consult_lawyer rows. Each row shows a rounded avatar, the real name,
 * createDate as the accept time, a work-nature badge, and a divider hidden on the last row.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.UserVo
import com.cn.lorrovik.tools.utils.GlideUtil

class ConsultLawyerAdapter :
    BaseQuickAdapter<UserVo, BaseViewHolder>(R.layout.item_consult_lawyer) {

    override fun convert(holder: BaseViewHolder, item: UserVo) {
        GlideUtil.ImageLoadRound(context, item.userImg, holder.getView(R.id.iv_user_head))
        holder.setText(R.id.tv_user_name, item.realName)
            .setText(R.id.tv_accept_time, item.createDate)
        // Only workNature 1 to 3 set the badge. Other values leave the image view as it was.
        when (item.workNature) {
            1 -> holder.setImageResource(R.id.iv_user_type, R.mipmap.iv_lawyer_logo)
            2 -> holder.setImageResource(R.id.iv_user_type, R.mipmap.iv_lawyer_work_logo)
            3 -> holder.setImageResource(R.id.iv_user_type, R.mipmap.iv_internship_lawyer_logo)
        }
        // The last position, data.size - 1, hides view_line. With four lawyers, only position 3
        // loses it.
        if (holder.layoutPosition == data.size - 1) {
            holder.setGone(R.id.view_line, true)
        } else {
            holder.setGone(R.id.view_line, false)
        }
    }
}
