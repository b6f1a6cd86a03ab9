/*
 * Binds a home-page recommended question to its row. It shows the asker's round avatar, the field
 * and the content, then switches between two layouts. When the question has answer images, it
 * shows the answer-count strip with up to four answerer images. When it has none, it shows the
 * alternate field label instead.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVo
import com.cn.lorrovik.tools.utils.GlideUtil

/**
 * 首页推荐问答
 */
class RecommendAskAdapter: BaseQuickAdapter<OrderCasePageVo, BaseViewHolder>(R.layout.item_recommend_ask) {

    override fun convert(holder: BaseViewHolder, item: OrderCasePageVo) {
        // The asker's avatar is loaded with rounded corners.
        GlideUtil.ImageLoadRound(context,item.userImg,holder.getView<ImageView>(R.id.userImgUrl))
        // The field is written into both type labels, because only one of them stays visible after
        // the branch below.
        holder.setText(R.id.tv_ask_type,item.field)
            .setText(R.id.tv_content,item.content)
            .setText(R.id.tv_ask_type1,item.field)
        // Each check guards the next: answerVo must be non-null before imgList is read, and the
        // list must be non-empty before the size switch indexes it.
        if(item.answerVo!=null && item.answerVo.imgList!=null && !item.answerVo.imgList.isEmpty()) {
            // Both branches set linear_other_answer, tv_ask_type and tv_ask_type1 explicitly. A
            // reused row therefore never keeps the other branch's visibility. An answerNum of 3
            // reads "3个人已回答".
            holder.setGone(R.id.linear_other_answer,false)
                .setText(R.id.tv_other_answer,item.answerVo.answerNum.toString()+"个人已回答")
                .setGone(R.id.tv_ask_type,false)
                .setGone(R.id.tv_ask_type1,true)
            // Sizes 1 to 3 fill that many image slots and hide the rest. Because an empty list is
            // excluded above, the else branch only sees four or more images.
            when(item.answerVo.imgList.size){
                1->{
                    GlideUtil.ImageLoad(context,item.answerVo.imgList[0],holder.getView<ImageView>(R.id.userImgUrl1))
                    holder.setGone(R.id.userImgUrl1,false)
                        .setGone(R.id.userImgUrl2,true)
                        .setGone(R.id.userImgUrl3,true)
                        .setGone(R.id.userImgUrl4,true)
                }
                2->{
                    GlideUtil.ImageLoad(context,item.answerVo.imgList[0],holder.getView<ImageView>(R.id.userImgUrl1))
                    GlideUtil.ImageLoad(context,item.answerVo.imgList[1],holder.getView<ImageView>(R.id.userImgUrl2))
                    holder.setGone(R.id.userImgUrl1,false)
                        .setGone(R.id.userImgUrl2,false)
                        .setGone(R.id.userImgUrl3,true)
                        .setGone(R.id.userImgUrl4,true)
                }
                3->{
                    GlideUtil.ImageLoad(context,item.answerVo.imgList[0],holder.getView<ImageView>(R.id.userImgUrl1))
                    GlideUtil.ImageLoad(context,item.answerVo.imgList[1],holder.getView<ImageView>(R.id.userImgUrl2))
                    GlideUtil.ImageLoad(context,item.answerVo.imgList[2],holder.getView<ImageView>(R.id.userImgUrl3))
                    holder.setGone(R.id.userImgUrl1,false)
                        .setGone(R.id.userImgUrl2,false)
                        .setGone(R.id.userImgUrl3,false)
                        .setGone(R.id.userImgUrl4,true)
                }
                else->{
                    // Only the first four images are shown. A list of 6 loads indexes 0 to 3, and
                    // the remainder is not displayed.
                    GlideUtil.ImageLoad(context,item.answerVo.imgList[0],holder.getView<ImageView>(R.id.userImgUrl1))
                    GlideUtil.ImageLoad(context,item.answerVo.imgList[1],holder.getView<ImageView>(R.id.userImgUrl2))
                    GlideUtil.ImageLoad(context,item.answerVo.imgList[2],holder.getView<ImageView>(R.id.userImgUrl3))
                    GlideUtil.ImageLoad(context,item.answerVo.imgList[3],holder.getView<ImageView>(R.id.userImgUrl4))
                    holder.setGone(R.id.userImgUrl1,false)
                        .setGone(R.id.userImgUrl2,false)
                        .setGone(R.id.userImgUrl3,false)
                        .setGone(R.id.userImgUrl4,false)
                }
            }
        }else{
            // No answer images: the answer strip and tv_ask_type are hidden and tv_ask_type1 is
            // shown.
            holder.setGone(R.id.linear_other_answer,true)
                .setGone(R.id.tv_ask_type,true)
                .setGone(R.id.tv_ask_type1,false)
        }
    }
}
