/*
 * Shows a user's entry in a learning-content list. Every row gets an avatar, name, date and HTML
 * content, and sign decides how the comment and up-state widgets appear. sign is set once per
 * adapter, so all rows of one list use the same mode.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean
import com.cn.lorrovik.tools.utils.GlideUtil

class UpLearnLawAdapter(var sign: Int) : BaseQuickAdapter<LearnDataBean, BaseViewHolder>(R.layout.item_up_learn_law) {

    override fun convert(holder: BaseViewHolder, item: LearnDataBean) {
        // With sign 1, the comment shows only when it is not blank and the up icon is left as it
        // is. With sign 2, the comment and the up icon always show. Any other value leaves both
        // views untouched.
        when (sign) {
            1 -> {
                holder.setGone(R.id.tv_comment_content, true).setGone(R.id.tv_type2, false)
                if (!item.commentContent.isNullOrBlank()) {
                    holder.setGone(R.id.tv_comment_content, false).setText(R.id.tv_comment_content, item.commentContent)
                } else {
                    holder.setGone(R.id.tv_comment_content, true)
                }
            }
            2 -> {
                holder.setGone(R.id.tv_comment_content, false).setGone(R.id.tv_type2, false).setText(R.id.tv_comment_content, item.commentContent)
                // beUp chooses between the filled up icon and the empty one.
                if (item.beUp) {
                    holder.setImageResource(R.id.tv_type2, R.mipmap.iv_course_up)
                } else {
                    holder.setImageResource(R.id.tv_type2, R.mipmap.iv_course_un_up)
                }
            }
        }
        GlideUtil.ImageHeadLoad(context, item.userImgUrl, holder.getView(R.id.upUserImgUrl))
        // content is parsed as HTML, so its markup renders as formatting and not as literal tags.
        holder.setText(R.id.upUserName, item.name).setText(R.id.createDate, item.createDate).setText(R.id.tv_content, Html.fromHtml(item.content))
    }
}
