package com.cn.lorrovik.demo.main.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R

/**
 * 社会任职 / 个人荣誉 / 文章著作：每行一条文字，右侧删除按钮（iv_del_title_desc，由页面处理点击）
 */
class TitleDescAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_title_desc) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_title_desc, item)
    }
}
