/*
 * Same binding as TitleDescAdapter, each string written into tv_title_desc, kept as a separate
 * type for the case list.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R

/**
 * 经典案例的一条文字，iv_del_title_desc的点击由页面处理
 */
class WorkLessonAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_title_desc) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_title_desc, item)
    }
}
