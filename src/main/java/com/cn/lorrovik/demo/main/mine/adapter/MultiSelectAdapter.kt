/*
 * Binds each SelListDataBean to an item_multi_select row by writing only its name into
 * tv_multi_name; no other field of the bean appears in the row.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.SelListDataBean

/**
 * 已选择的业余爱好：名称和删除按钮（iv_del的点击由页面处理）
 */
class MultiSelectAdapter : BaseQuickAdapter<SelListDataBean, BaseViewHolder>(R.layout.item_multi_select) {
    override fun convert(holder: BaseViewHolder, item: SelListDataBean) {
        holder.setText(R.id.tv_multi_name, item.name)
    }
}
