/*
 * Binds one counsel-fee entry per row: a price or a free label, with its unit shown or hidden to
 * match, and a type label with a background picked by the type code.
 */
package com.cn.lorrovik.demo.main.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.LyyCounselFeeDTO

class ConsultTypeAdapter :
    BaseQuickAdapter<LyyCounselFeeDTO, BaseViewHolder>(R.layout.item_consult_type) {
    override fun convert(holder: BaseViewHolder, item: LyyCounselFeeDTO) {
        // Any amount other than exactly 0.0 is shown through Double.toString, so 50 appears as
        // "50.0". Zero shows the free label and hides the unit.
        if (item.amount != 0.0) {
            holder.setText(R.id.tv_price, item.amount.toString())
                .setGone(R.id.tv_price_unit, false)
        } else {
            holder.setText(R.id.tv_price, "免费")
                .setGone(R.id.tv_price_unit, true)
        }

        // Type codes are strings, and only "1", "2" and "3" set a label and background; any other
        // code sets neither.
        when (item.type) {
            "1" -> {
                holder.setText(R.id.tv_consult_type, "图文咨询")
                    .setBackgroundResource(R.id.linear_consult_type, R.drawable.bg_solid_fffffae8_radius_6)
            }

            "2" -> {
                holder.setText(R.id.tv_consult_type, "电话咨询")
                    .setBackgroundResource(R.id.linear_consult_type, R.drawable.bg_solid_ffdceeff_radius_6)
            }

            "3" -> {
                holder.setText(R.id.tv_consult_type, "视频咨询")
                    .setBackgroundResource(R.id.linear_consult_type, R.drawable.bg_solid_ffffe8e8_radius_6)
            }
        }
    }
}
