/*
 * Binds each ArticleDetailUpVo to a user row with an avatar, name, follower and following counts
 * and a follow button. The button's text, colour and background follow beFocus. The button is
 * hidden when the row's userId equals the current user id, which is read through the Preference
 * delegate under "user_id".
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.home.bean.ArticleDetailUpVo
import com.cn.lorrovik.tools.utils.GlideUtil
import com.lanvibex.kotlin.mvvm.utils.Preference

/**
 * 文章详情
 * */
class ArticleUpAdapter : BaseQuickAdapter<ArticleDetailUpVo, BaseViewHolder>(R.layout.item_article_up, null) {
    // 使用kotlin的委托机制
    var userid by Preference("user_id", "")


    override fun convert(holder: BaseViewHolder, item: ArticleDetailUpVo) {
        GlideUtil.ImageLoad(context, item.userImgUrl, holder.getView(R.id.iv_user_img))

        holder.setText(R.id.tv_user_name, item.userName)
        // Branch order matters: when both counts are positive the combined text is shown, e.g.
        // fansCount 3 and focusCount 5 give "粉丝3人，关注5人"; a count of zero or less is left out, and
        // when both are non-positive the text is cleared.
        when {
            item.fansCount > 0 && item.focusCount > 0 -> {
                holder.setText(R.id.tv_count, "粉丝" + item?.fansCount + "人，关注" + item?.focusCount + "人")
            }
            item.fansCount > 0 -> {
                holder.setText(R.id.tv_count, "粉丝" + item?.fansCount + "人")
            }
            item.focusCount > 0 -> {
                holder.setText(R.id.tv_count, "关注" + item?.focusCount + "人")
            }
            else -> {
                holder.setText(R.id.tv_count, "")
            }
        }

        if (item.beFocus) {
            holder.setText(R.id.tv_follow, "已关注")
                    .setTextColor(R.id.tv_follow,Color.parseColor("#cccccc"))
                    .setBackgroundResource(R.id.tv_follow, R.drawable.bg_solid_fff3f3f3_radius_15)

        } else {
            holder.setText(R.id.tv_follow, "+ 关注")
                    .setTextColorRes(R.id.tv_follow, R.color.color_FFE56A54)
                    .setBackgroundResource(R.id.tv_follow, R.drawable.bg_solid_ffe9f7f3_radius_15)
        }

        // userid may be the default empty string, which matches no entry. The follow
        // button is hidden on the current user's own entry.
        if (userid.toIntOrNull() == item.userId) {
            holder.setGone(R.id.tv_follow, true)
        } else {
            holder.setGone(R.id.tv_follow, false)
        }
    }
}
