/*
 * Binds learning-content cards. Each card has an author avatar, a cover sized from the item's
 * dimensions, the name, a description, an up count, the price or free state, the author's job
 * title and the like icon.
 */
package com.cn.lorrovik.demo.main.learn.adapter

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean
import com.cn.lorrovik.tools.utils.GlideUtil

class LearnLawAdapter : BaseQuickAdapter<LearnDataBean, BaseViewHolder>(
    R.layout.item_new_learn_law
) {
    override fun convert(holder: BaseViewHolder, item: LearnDataBean) {
        GlideUtil.ImageLoad(context, item.userImgUrl, holder.getView<ImageView>(R.id.iv_user_img))

        val iv_video = holder.getView<ImageView>(R.id.iv_video)
        val layoutParams = iv_video.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // A height of 0 leaves the view's current height untouched. A taller-than-wide item, such
        // as 1080×1920, uses WRAP_CONTENT. Otherwise the raw item height is applied, so 1080×600
        // gets a fixed 600.
        if(item.height != 0){
            if (item.height > item.width){
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }else{
                layoutParams.height = item.height
            }

        }
        // The layout params are reassigned so the modified width and height take effect on the
        // view.
        iv_video.layoutParams = layoutParams
        // tempUrl is used when it is non-empty, and videoUrl is the fallback. Both calls pass the
        // same corner radius arguments.
        if (item.tempUrl != null && !TextUtils.isEmpty(item.tempUrl)){
            GlideUtil.ImageLoadRound(context, item.tempUrl, iv_video,10f,10f,0f,0f)
        }else{
            GlideUtil.ImageLoadRound(context, item.videoUrl, iv_video,10f,10f,0f,0f)
        }


        holder.setText(R.id.tv_name,item.name)
            .setText(R.id.tv_article_desc,item.content)
            .setText(R.id.tv_up,item.upNum.toString())
        // beFree 1 shows the free label and hides the amount. beFree 2 does the reverse and shows
        // the price. Any other value changes neither view.
        when(item.beFree){
            1->{
                holder.setGone(R.id.tv_free,false)
                holder.setGone(R.id.linear_amount,true)
            }
            2->{
                holder.setGone(R.id.tv_free,true)
                holder.setGone(R.id.linear_amount,false)
                holder.setText(R.id.tv_amount,item.price.toString())
            }
        }
        // Each workNature code is appended as a job title after " | ". Values other than 1 to 3
        // leave the text as it was.
        when(item.workNature){
            1->{
                holder.setText(R.id.tv_lawyer_type," | 律师")
            }
            2->{
                holder.setText(R.id.tv_lawyer_type," | 法律工作者")
            }
            3->{
                holder.setText(R.id.tv_lawyer_type," | 实习律师")
            }
        }
        // Despite its name, tv_lawyer_type here is the like icon, iv_up.
        val tv_lawyer_type = holder.getView<ImageView>(R.id.iv_up)
        if (item.beUp){
            tv_lawyer_type.setImageResource(R.mipmap.board_zan_true)
        }else{
            tv_lawyer_type.setImageResource(R.mipmap.board_zan_false)
        }
    }
}
