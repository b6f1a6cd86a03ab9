/*
 * Binds one comment per row: avatar, user name, date, detail text and the review score. The score
 * is shown both as text with a suffix and on the custom MyRatingBar.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.home.bean.CommentDataBean
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.view.MyRatingBar

class DirectoryCommentAdapter : BaseQuickAdapter<CommentDataBean, BaseViewHolder>(R.layout.item_directory_comment) {

    override fun convert(holder: BaseViewHolder, item: CommentDataBean) {

        var imageView = holder.getView<ImageView>(R.id.iv_user_img)
        GlideUtil.ImageLoad(context, item.userImg, imageView)
        holder.setText(R.id.tv_user_name, item.name)
            .setText(R.id.tv_create_date, item.createDate)
            .setText(R.id.tv_review_score, item.reviewScore.toString() + "分")
            .setText(R.id.tv_comment_content, item.reviewDetail)

        // The bar receives the same reviewScore as the text, so the two always agree.
        holder.getView<MyRatingBar>(R.id.bar_review_score).setStarStep(item.reviewScore)

    }

}
