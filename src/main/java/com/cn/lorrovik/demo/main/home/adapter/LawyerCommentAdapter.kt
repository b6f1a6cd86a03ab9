/*
 * Binds each ReviewVo into an item_lawyer_comment row with avatar, display name, optional star
 * rating, user-type badge, date and text. The constructor type is fixed for the whole adapter and
 * only decides whether the comment text is capped at two lines. The divider is hidden on the last
 * row by comparing layoutPosition with the data size.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.home.bean.ReviewVo
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.view.MyRatingBar

/**
 *  律师评论adapter
 */
class LawyerCommentAdapter(var type: Int) :
    BaseQuickAdapter<ReviewVo, BaseViewHolder>(R.layout.item_lawyer_comment, null) {

    override fun convert(holder: BaseViewHolder, item: ReviewVo) {
        GlideUtil.ImageLoad(
            context, item.userImg, holder.getView(R.id.iv_user_img)
        )
        // realName is used when it is non-null and non-empty; otherwise nikeName is shown,
        // whatever its value.
        if (item.realName != null && !TextUtils.isEmpty(item.realName)) {
            holder.setText(R.id.tv_user_name, item.realName)
        } else {
            holder.setText(R.id.tv_user_name, item.nikeName)
        }
        // A compreRate of 0 hides the rating bar; any other value is passed to setStarStep.
        if (item.compreRate != 0) {
            holder.setGone(R.id.bar_service, false)
            holder.getView<MyRatingBar>(R.id.bar_service).setStarStep(item.compreRate)
        }else{
            holder.setGone(R.id.bar_service, true)
        }
        // userType 2 and 3 show one of two badges; every other value hides the badge.
        when (item.userType) {
            2 -> holder.setImageResource(R.id.iv_user_type, R.mipmap.iv_user_type)
                .setGone(R.id.iv_user_type, false)
            3 -> holder.setImageResource(R.id.iv_user_type, R.mipmap.iv_user_type_auth)
                .setGone(R.id.iv_user_type, false)
            else -> holder.setGone(R.id.iv_user_type, true)
        }
        holder
            .setText(R.id.tv_data, item.createDate)
            .setText(R.id.tv_comment_content, item.content)
        // Because type is fixed per adapter, every row gets the same cap; other types leave the
        // layout's maxLines as it is.
        if (type == 1) {
            holder.getView<TextView>(R.id.tv_comment_content).maxLines = 2
        }
        // With 3 items, positions 0 and 1 keep the divider and position 2 hides it.
        if (holder.layoutPosition == data.size - 1) {
            holder.setGone(R.id.view_line, true)
        } else {
            holder.setGone(R.id.view_line, false)
        }
    }
}
