/*
 * Binds one user row: avatar, name and a fan-count label, plus a badge picked from userType and,
 * when userType is 1, from workNature. The first row hides its divider line.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.MyInterestedUserNewVo
import com.cn.lorrovik.tools.utils.GlideUtil

class MoreInterestedAdapter :
    BaseQuickAdapter<MyInterestedUserNewVo, BaseViewHolder>(R.layout.item_more_interested) {

    override fun convert(holder: BaseViewHolder, item: MyInterestedUserNewVo) {
        GlideUtil.ImageLoad(context, item.userImgUrl, holder.getView(R.id.iv_user_head))
        holder.setText(R.id.tv_user_name, item.name)
            .setText(R.id.tv_fans_num, "粉丝数" + item.fansCount + "个")
        // For userType 1, workNature values 1, 2 and 3 map to three different badges. Other
        // workNature values, and userType values outside 1 to 3, have no branch, so iv_user_type
        // is not set on this bind.
        when (item.userType) {
            1 -> {
                //律师添加标识
                when (item.workNature) {
                    1 -> {
                        //全职
                        holder.setImageResource(
                            R.id.iv_user_type, R.mipmap.iv_lawyer_logo
                        )
                    }
                    2 -> {
                        //兼职
                        holder.setImageResource(R.id.iv_user_type, R.mipmap.iv_lawyer_work_logo)
                    }
                    3 -> {
                        //实习
                        holder.setImageResource(
                            R.id.iv_user_type,
                            R.mipmap.iv_internship_lawyer_logo
                        )
                    }
                }
            }
            2 -> {
                holder.setImageResource(R.id.iv_user_type, R.mipmap.iv_user_type)
            }
            3 -> {
                holder.setImageResource(R.id.iv_user_type, R.mipmap.iv_user_type_auth)
            }
        }

        // layoutPosition 0 is the top row and is the only row whose view_line is hidden; every
        // other row shows it.
        if (holder.layoutPosition == 0) {
            holder.setGone(R.id.view_line, true)
        } else {
            holder.setGone(R.id.view_line, false)
        }
    }

}
