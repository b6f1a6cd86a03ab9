/*
 * Binds each string in the list to the tv_type text of one item_field_type row. No click or other
 * state is handled here.
 */
package com.cn.lorrovik.demo.main.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R

/**
 * 顾问的擅长领域/标签，横向排列
 */
class FieldTypeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_field_type) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_type, item)
    }
}
