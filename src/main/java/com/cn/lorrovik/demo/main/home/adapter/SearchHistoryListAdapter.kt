/*
 * Puts the keyWord of each SearchHistoryBean into tv_key_word of an item_search_history row. Any
 * click handling comes from a listener attached to the adapter by its user.
 */
package com.cn.lorrovik.demo.main.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.base.database.bean.SearchHistoryBean

/**
 * 搜索历史关键词，点击再次搜索
 */
class SearchHistoryListAdapter : BaseQuickAdapter<SearchHistoryBean, BaseViewHolder>(R.layout.item_search_history) {

    override fun convert(holder: BaseViewHolder, item: SearchHistoryBean) {
        holder.setText(R.id.tv_key_word, item.keyWord)
    }
}
