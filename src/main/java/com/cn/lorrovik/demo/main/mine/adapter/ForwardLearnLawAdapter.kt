/*
 * Binds each LearnDataBean to one row of item_forward_learn_law, showing the poster's head image,
 * name, creation date and content text, a user-type badge and the video image. The library calls
 * convert every time a row is bound. The badge is either set or hidden on every call, so a reused
 * row does not keep the badge of the item it showed before.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean
import com.cn.lorrovik.tools.utils.GlideUtil

class ForwardLearnLawAdapter : BaseQuickAdapter<LearnDataBean, BaseViewHolder>(R.layout.item_forward_learn_law) {
    override fun convert(holder: BaseViewHolder, item: LearnDataBean) {
        GlideUtil.ImageHeadLoad(context,item.userImgUrl,holder.getView(R.id.upUserImgUrl))
        holder.setText(R.id.upUserName,item.name)
                .setText(R.id.createDate,item.createDate)
                .setText(R.id.tv_content,item.content)
        // Each listed workNature value sets its own icon and makes the badge visible. Any other
        // value, such as 0 or 4, hides the badge.
        when(item.workNature){//工作性质    1 执业律师    2 法务人员  3 法律实习生
            1->{
                holder.setImageResource(R.id.iv_user_type,R.mipmap.iv_lawyer_logo)
                        .setGone(R.id.iv_user_type,false)
            }
            2->{
                holder.setImageResource(R.id.iv_user_type,R.mipmap.iv_lawyer_work_logo)
                        .setGone(R.id.iv_user_type,false)
            }
            3->{
                holder.setImageResource(R.id.iv_user_type,R.mipmap.iv_internship_lawyer_logo)
                        .setGone(R.id.iv_user_type,false)
            }
            else->{
                holder.setGone(R.id.iv_user_type,true)
            }
        }
        // The video image is loaded from videoUrl into iv_video through GlideUtil.ImageLoadRound.
        GlideUtil.ImageLoadRound(context,item.videoUrl,holder.getView(R.id.iv_video))
    }
}
