/*
 * Writes each string unchanged into tv_title_desc of item_title_desc; WorkLessonAdapter binds the
 * very same layout and view identically.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R

/**
 * 社会任职 / 个人荣誉 / 文章著作的一条文字，iv_del_title_desc的点击由页面处理
 */
class TitleDescAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_title_desc) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_title_desc, item)
    }
}
