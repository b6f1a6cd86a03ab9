/*
 * Shows learning-law video posts with author, counts, cover and price. The selfuser flag, set
 * through setSelfUser, decides whether each row also shows the audit-status strip and its divider.
 * The rest of convert reads only the item. The like and up icons follow boolean flags, the cover
 * prefers tempUrl over videoUrl, and beFree switches between a free tag and a price.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean
import com.cn.lorrovik.tools.utils.GlideUtil

class MyLearnLawAdapter : BaseQuickAdapter<LearnDataBean, BaseViewHolder>(R.layout.item_my_learn_law) {
    /**
     * Read on every bind, so a change shows only on rows bound afterwards.
     */
    var selfuser = false

    override fun convert(holder: BaseViewHolder, item: LearnDataBean) {
        if(!selfuser){
            holder.setGone(R.id.linear_status,true).setGone(R.id.view_line,true)
        }else{
            holder.setGone(R.id.linear_status,false).setGone(R.id.view_line,false)
            //审核状态：1待审核，2上架（已发布），3审核未通过，4已下架
            when(item.auditStatus){
                1 ->{
                    holder.setText(R.id.tv_video_status,"审核中").setTextColorRes(R.id.tv_video_status,R.color.color_FFFF1818)
                }
                2 ->{
                    holder.setText(R.id.tv_video_status,"已发布").setTextColorRes(R.id.tv_video_status,R.color.color_FF999999)
                }
                3 ->{
                    holder.setText(R.id.tv_video_status,"审核未通过").setTextColorRes(R.id.tv_video_status,R.color.color_FFFF1818)

                }
                4 ->{
                    holder.setText(R.id.tv_video_status,"已下架").setTextColorRes(R.id.tv_video_status,R.color.color_FF999999)
                }
            }

        }
        GlideUtil.ImageLoad(context,item.userImgUrl,holder.getView<ImageView>(R.id.iv_user_img))

        // Counts are turned into strings first, so setText treats them as text and not as string
        // resource ids.
        holder.setText(R.id.tv_user_name, item.name)
            .setText(R.id.tv_date, item.createDate)
            .setText(R.id.tv_content,item.content)
            .setText(R.id.tv_up,item.upNum.toString())
            .setText(R.id.tv_comment,item.commentNum.toString())
            .setText(R.id.tv_like,item.likeNum.toString())
            .setText(R.id.tv_lawfirm,item.workUnit)
        //工作性质：1执业律师，2在校律师，3实习律师
        when(item.workNature){
            1 -> { holder.setImageResource(R.id.iv_lawyer_type,R.mipmap.iv_lawyer_logo) }
            2 -> { holder.setImageResource(R.id.iv_lawyer_type,R.mipmap.iv_lawyer_work_logo) }
            3 -> { holder.setImageResource(R.id.iv_lawyer_type,R.mipmap.iv_internship_lawyer_logo) }
        }

        val ivLike  = holder.getView<ImageView>(R.id.iv_like)
        val ivUp  = holder.getView<ImageView>(R.id.iv_up)
        if(item.beLike){
        ivLike.setImageResource(R.mipmap.iv_course_like)
        }else{
            ivLike.setImageResource(R.mipmap.iv_course_un_like)
        }
        if(item.beUp){
            ivUp.setImageResource(R.mipmap.board_zan_true)
        }else{
            ivUp.setImageResource(R.mipmap.board_zan_false)
        }

        // A null or empty tempUrl falls back to videoUrl. Either image is drawn with a corner
        // radius of 10.0f passed to GlideUtil.
        if(item.tempUrl != null && !TextUtils.isEmpty(item.tempUrl)){
            GlideUtil.ImageLoadRound(context,item.tempUrl,holder.getView<ImageView>(R.id.iv_video),10.0f)
        }else{
            GlideUtil.ImageLoadRound(context,item.videoUrl,holder.getView<ImageView>(R.id.iv_video),10.0f)
        }
        // 1 shows the free tag and hides the price block. 2 hides the tag and shows the price as
        // text, so 9.9 displays as "9.9". Other values change neither view.
        if(item.beFree == 1){ // 1免费 2付费
            holder.setGone(R.id.tv_free,false)
            holder.setGone(R.id.linear_amount,true)
        }else if(item.beFree == 2) {
            holder.setGone(R.id.tv_free, true)
            holder.setGone(R.id.linear_amount, false)
            holder.setText(R.id.tv_amount, item.price.toString())
        }


    }

    /**
     * Sets selfuser. Call it before the data is bound so that rows show the matching layout.
     */
    fun setSelfUser(b: Boolean) {
        selfuser = b
    }

}
