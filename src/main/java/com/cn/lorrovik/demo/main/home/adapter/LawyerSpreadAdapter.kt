/*
 * Binds each VipBean into an item_lawyer_spread row, choosing a fixed label and icon from mealType
 * and hiding the divider under the last row.
 */
package com.cn.lorrovik.demo.main.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.home.bean.VipBean

/**
 * 律师推广
 */
class LawyerSpreadAdapter : BaseQuickAdapter<VipBean, BaseViewHolder>(R.layout.item_lawyer_spread, null) {
    override fun convert(holder: BaseViewHolder, item: VipBean) {
        // Codes 1 to 6 each map to one label and one icon; any other mealType sets neither, so
        // tv_spread and iv_spread keep whatever they already held.
        when (item.mealType) {
            //会员类型  1-VIP会员 2-启动页展示 3-banner展示 4-精英律师 5-律政佳人 6-主任风采
            1 -> holder.setText(R.id.tv_spread, "VIP会员").setImageResource(
                R.id.iv_spread,
                R.mipmap.iv_spread_vip
            )
            2 -> holder.setText(R.id.tv_spread, "启动页展示").setImageResource(
                R.id.iv_spread,
                R.mipmap.iv_spread_start
            )
            3 -> holder.setText(R.id.tv_spread, "banner展示").setImageResource(
                R.id.iv_spread,
                R.mipmap.iv_spread_banner
            )
            4 -> holder.setText(R.id.tv_spread, "精英律师").setImageResource(
                R.id.iv_spread,
                R.mipmap.iv_spread_elite
            )
            5 -> holder.setText(R.id.tv_spread, "律政佳人").setImageResource(
                R.id.iv_spread,
                R.mipmap.iv_spread_beautiful
            )
            6 -> holder.setText(R.id.tv_spread, "主任风采").setImageResource(
                R.id.iv_spread,
                R.mipmap.iv_spread_director
            )
        }
        // The divider is hidden only when layoutPosition equals data.size - 1, e.g. position 5 of
        // 6 items, or position 0 when there is a single item.
        if (holder.layoutPosition == data.size - 1) {
            holder.setGone(R.id.view_line, true)
        } else {
            holder.setGone(R.id.view_line, false)
        }
    }
}
