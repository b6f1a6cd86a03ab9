/*
 * Binds a list of LyyTagVo items to two row layouts, chosen by each item's type: type 0 uses
 * item_add_label and gets no data, while type 1 uses item_custom_label and shows labelName.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.LyyTagVo

/**
 * @Description 自定义标签
 *
 */
class CustomTagAdapter : BaseMultiItemQuickAdapter<LyyTagVo, BaseViewHolder>(null) {

    init {
        addItemType(0, R.layout.item_add_label)
        addItemType(1, R.layout.item_custom_label)
    }

    override fun convert(holder: BaseViewHolder, item: LyyTagVo) {
        when(holder.itemViewType)  {
            1 -> holder.setText(R.id.tv_multi_name,item.labelName)
        }
    }
}
