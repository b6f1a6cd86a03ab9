/*
 * Binds a category tab, and the item's isCheck flag controls both the indicator and the name's
 * text color.
 */
package com.cn.lorrovik.demo.main.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO

class HomeTypeAdapter : BaseQuickAdapter<LyyClassDTO, BaseViewHolder>(R.layout.item_home_type) {

    override fun convert(holder: BaseViewHolder, item: LyyClassDTO) {
        // setVisible hides the indicator while keeping its space, so the tab width does not change
        // when the selection moves.
        holder.setText(R.id.tv_type_name, item.name)
            .setVisible(R.id.tv_indicator, item.isCheck)
            .setTextColorRes(R.id.tv_type_name,
                if (item.isCheck) R.color.color_FF193936 else R.color.color_FF666666)
    }
}
