/*
 * Binds a hot legal-article row: a plain-text title and a free or paid status color-coded by
 * beFree.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.text.Html

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean

class LawHotAdapter : BaseQuickAdapter<LearnDataBean, BaseViewHolder>(R.layout.item_law_hot) {
    override fun convert(holder: BaseViewHolder, item: LearnDataBean) {
        // Html.fromHtml strips the markup from the title, and removing newlines keeps it on one
        // line.
        holder.setText(R.id.tv_title, Html.fromHtml(item.title).toString().replace("\n", ""))
        // Code 1 shows 免费 in gray and code 2 shows 收费 in red.
        when (item.beFree) { //1免费2收费
            1 -> {
                holder.setText(R.id.tv_status, "免费")
                    .setTextColorRes(R.id.tv_status, R.color.color_FF999999)
            }

            2 -> {
                holder.setText(R.id.tv_status, "收费")
                    .setTextColorRes(R.id.tv_status, R.color.color_FFFF5959)
            }
        }
    }
}
