/*
 * Binds each LearnDataBean to a ranked article row. The title is parsed as HTML into plain text
 * with its newlines removed, and the rank shown is layoutPosition plus one.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.text.Html

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean

/**
 * 文章列表
 * */
class ArticleListAdapter : BaseQuickAdapter<LearnDataBean, BaseViewHolder>(R.layout.item_article_list, null) {
    override fun convert(holder: BaseViewHolder, item: LearnDataBean) {
        holder.setText(R.id.tv_title, Html.fromHtml(item.title).toString().replace("\n", ""))
                .setText(R.id.tv_position, (holder.layoutPosition + 1).toString())

        // Positions 0 to 2 (ranks 1 to 3) each get their own colour and show iv_hot; every later
        // row uses the grey colour and hides iv_hot, so recycled holders are reset.
        when (holder.layoutPosition) {
            0 -> {
                holder.setTextColorRes(R.id.tv_position, R.color.color_FFE1554E)
                        .setGone(R.id.iv_hot, false)
            }
            1 -> {
                holder.setTextColorRes(R.id.tv_position, R.color.color_FFEC672B)
                        .setGone(R.id.iv_hot, false)
            }
            2 -> {
                holder.setTextColorRes(R.id.tv_position, R.color.color_FFF4BB40)
                        .setGone(R.id.iv_hot, false)
            }
            else -> {
                holder.setTextColorRes(R.id.tv_position, R.color.color_FF999999)
                        .setGone(R.id.iv_hot, true)
            }
        }
    }
}
