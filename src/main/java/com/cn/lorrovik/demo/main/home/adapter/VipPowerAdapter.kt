/*
 * Binds each VIP benefit into a row showing its name and title, plus an image loaded through
 * GlideUtil from item.img.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.home.bean.LyyVipEquityVo
import com.cn.lorrovik.tools.utils.GlideUtil

class VipPowerAdapter : BaseQuickAdapter<LyyVipEquityVo, BaseViewHolder>(R.layout.item_vip_power) {
    override fun convert(holder: BaseViewHolder, item: LyyVipEquityVo) {
        holder.setText(R.id.tv_vip_power_name, item.name)
            .setText(R.id.tv_vip_power_title, item.title)
        GlideUtil.ImageLoad(
            context,
            item.img,
            holder.getView<ImageView>(R.id.iv_lawyer_power)
        )
    }
}
