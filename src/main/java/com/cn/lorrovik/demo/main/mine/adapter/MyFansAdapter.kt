/*
 * Binds one fan entry per row of a BaseQuickAdapter list. The library calls convert for each row
 * as it is shown. convert fills the avatar, name and fan count, then picks a badge image from the
 * user type and a follow-button style from the relationship status. Nothing is stored between
 * rows: every value comes from the item or from the holder's position.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.FansDataBeans
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GlideUtil

class MyFansAdapter : BaseQuickAdapter<FansDataBeans, BaseViewHolder>(R.layout.item_my_fans) {
    override fun convert(holder: BaseViewHolder, item: FansDataBeans) {
        // Loads the avatar through GlideUtil into the head image view, using the adapter's
        // context.
        GlideUtil.ImageLoad(context,item.userImg,holder.getView<ImageView>(R.id.iv_user_head))
        // The fan count is placed inside fixed text, so a count of 12 shows as "粉丝数12个".
        holder.setText(R.id.tv_user_name, item.userName)
            .setText(R.id.tv_fans_num,"粉丝数"+item.fansCount+"个")
        // Type 1 branches again on workNature to pick one of three lawyer badges. Types 2 and 3
        // each map to one fixed badge.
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
            0 ->{holder.setVisible(R.id.tv_follow,false)}
            1 ->{
                holder.setVisible(R.id.tv_follow,true)
                    .setText(R.id.tv_follow,"相互关注")
                    .setTextColor(R.id.tv_follow,CommUtil.getColor(context,R.color.color_FFCCCCCC))
                    .setBackgroundResource(R.id.tv_follow,R.drawable.bg_stroke_ffcccccc_radius_20)
            }
            2 ->{
                holder.setVisible(R.id.tv_follow,true)
                    .setText(R.id.tv_follow,"已关注")
                    .setTextColor(R.id.tv_follow,CommUtil.getColor(context,R.color.color_FFCCCCCC))
                    .setBackgroundResource(R.id.tv_follow,R.drawable.bg_stroke_ffcccccc_radius_20)
            }
            3 ->{
                holder.setVisible(R.id.tv_follow,true)
                    .setText(R.id.tv_follow,"+关注")
                    .setTextColor(R.id.tv_follow,CommUtil.getColor(context,R.color.color_FFE56A54))
                    .setBackgroundResource(R.id.tv_follow,R.drawable.bg_stroke_ff193936_radius_20)
            }
        }
        // Only the first row hides its divider. Both branches set visibility because holders are
        // reused across positions.
        if(holder.layoutPosition == 0){
            holder.setGone(R.id.view_line,true)
        }else{
            holder.setGone(R.id.view_line,false)
        }

    }
}
