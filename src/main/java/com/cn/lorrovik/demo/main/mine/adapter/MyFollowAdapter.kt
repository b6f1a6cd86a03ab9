/*
 * Binds one followed account per row and reads the followed user's image and name (beUserImg,
 * beUserName). convert fills the avatar, name and fan count and chooses a badge from userType and
 * workNature. It then styles the tv_already_follow label from the relationship status. The status
 * switch matches only 0, 1 and 2.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.FollowDataBeans
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GlideUtil

class MyFollowAdapter : BaseQuickAdapter<FollowDataBeans, BaseViewHolder>(R.layout.item_my_follow) {
    override fun convert(holder: BaseViewHolder, item: FollowDataBeans) {
        GlideUtil.ImageLoad(context,item.beUserImg,holder.getView<ImageView>(R.id.iv_user_head))
        // Wraps the fan count in fixed text, so 12 becomes "粉丝数12个".
        holder.setText(R.id.tv_user_name, item.beUserName)
            .setText(R.id.tv_fans_num,"粉丝数"+item.fansCount+"个")
        // userType 1 picks a lawyer badge by workNature 3, 2 or 1. userType 2 and 3 each map to
        // one fixed badge. Values outside these cases set no image in this call.
        when(item.userType){
            1 ->{
                when(item.workNature){
                    3 ->{
                        holder.setImageResource(R.id.iv_user_type,R.mipmap.iv_internship_lawyer_logo)
                    }
                    2 ->{
                        holder.setImageResource(R.id.iv_user_type,R.mipmap.iv_lawyer_work_logo)
                    }
                    1 ->{
                        holder.setImageResource(R.id.iv_user_type,R.mipmap.iv_lawyer_logo)
                    }
                }
            }
            2 ->{ // 用户
                holder.setImageResource(R.id.iv_user_type,R.mipmap.iv_user_type)
            }
            3 ->{
                holder.setImageResource(R.id.iv_user_type,R.mipmap.iv_user_type_auth)
            }
        }
        //关注状态：0未关注，1相互关注，2已关注，3未关注（粉丝）
        when(item.status){
            // Status 0 hides the label. Statuses 1 and 2 show it in grey on the same outlined
            // background, and only the text differs.
            0 ->{ holder.setVisible(R.id.tv_already_follow,false) }
            1 ->{
                holder.setVisible(R.id.tv_already_follow,true)
                    .setText(R.id.tv_already_follow,"相互关注")
                    .setTextColor(R.id.tv_already_follow,CommUtil.getColor(context,R.color.color_FFCCCCCC))
                    .setBackgroundResource(R.id.tv_already_follow,R.drawable.bg_stroke_ffcccccc_radius_20)
            }
            2 ->{
                holder.setVisible(R.id.tv_already_follow,true)
                    .setText(R.id.tv_already_follow,"已关注")
                    .setTextColor(R.id.tv_already_follow,CommUtil.getColor(context,R.color.color_FFCCCCCC))
                    .setBackgroundResource(R.id.tv_already_follow,R.drawable.bg_stroke_ffcccccc_radius_20)
            }
        }
        // The first row shows no divider and every later row shows one. Both cases are set because
        // holders are reused.
        if(holder.layoutPosition == 0){
            holder.setGone(R.id.view_line,true)
        }else{
            holder.setGone(R.id.view_line,false)
        }

    }
}
