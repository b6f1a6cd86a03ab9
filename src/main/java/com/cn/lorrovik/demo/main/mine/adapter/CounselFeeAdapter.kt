/*
 * Binds LyyCounselFeeDTO fee options to item_counsel_fee rows. Each row has a consultation type
 * and price, a free-or-charged choice and an open-time choice. The open-time radios write openTime
 * back into the data list and call notifyDataSetChanged. Every row is then rebound, so the
 * time-range section follows the new choice.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import android.widget.CompoundButton
import android.widget.RadioButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.LyyCounselFeeDTO

class CounselFeeAdapter :
    BaseQuickAdapter<LyyCounselFeeDTO, BaseViewHolder>(R.layout.item_counsel_fee) {

    override fun convert(holder: BaseViewHolder, item: LyyCounselFeeDTO) {
        // feeType 1 hides the open-time section, while 2 and 3 show it. Other types set no label
        // or price.
        when (item.feeType) {
            1 -> holder.setText(R.id.tv_counsel_fee, "图文咨询")
                .setText(R.id.tv_counsel_fee_price, item.amountOld.toString() + "元/次")
                .setGone(R.id.linear_open_time, true)
            2 -> holder.setText(R.id.tv_counsel_fee, "电话咨询")
                .setText(R.id.tv_counsel_fee_price, item.amountOld.toString() + "元/次")
                .setGone(R.id.linear_open_time, false)
            3 -> holder.setText(R.id.tv_counsel_fee, "视频咨询")
                .setText(R.id.tv_counsel_fee_price, item.amountOld.toString() + "元/次")
                .setGone(R.id.linear_open_time, false)
        }
        // The charged option repeats amountOld in the same per-time format as the price line.
        holder.getView<RadioButton>(R.id.radio_primary)
            .setText("收费${item.amountOld}元/次")
        //判断选中
        if (item.feeDiscount == 0.0) {
            // feeDiscount 0.0 checks the free option and 1.0 checks the charged one. Any other
            // value, such as 0.8, checks the charged option and is overwritten to 1.0, so the item
            // matches what is shown.
            holder.getView<RadioButton>(R.id.radio_free).isChecked = true
        } else if (item.feeDiscount == 1.0) {
            holder.getView<RadioButton>(R.id.radio_primary).isChecked = true
        } else {
            holder.getView<RadioButton>(R.id.radio_primary).isChecked = true
            item.feeDiscount = 1.0
        }
        // Listeners are cleared before isChecked is set below. Otherwise the previous bind's
        // listener would fire, rewrite openTime and call notifyDataSetChanged during binding.
        holder.getView<RadioButton>(R.id.radio_all_day).setOnCheckedChangeListener(null)
        holder.getView<RadioButton>(R.id.radio_select_time).setOnCheckedChangeListener(null)
        // openTime 1 checks the all-day option and hides the time range. Any other value checks
        // the time-range option and shows it.
        if (item.openTime == 1) {
            holder.getView<RadioButton>(R.id.radio_all_day).isChecked = true
            holder.setGone(R.id.linear_select_time, true)
        } else {
            holder.getView<RadioButton>(R.id.radio_select_time).isChecked = true
            holder.setGone(R.id.linear_select_time, false)
        }
        holder.getView<RadioButton>(R.id.radio_all_day)
            .setOnCheckedChangeListener { _: CompoundButton?, b: Boolean ->
                if (b) {
                    // getItemPosition finds this item in data, so the write lands on the same
                    // object bound here.
                    data[getItemPosition(item)].openTime = 1
                    // 更新适配器
                    notifyDataSetChanged()
                }
            }
        holder.getView<RadioButton>(R.id.radio_select_time)
            .setOnCheckedChangeListener { _: CompoundButton?, b: Boolean ->
                if (b) {
                    data[getItemPosition(item)].openTime = 2
                    // 更新适配器
                    notifyDataSetChanged()
                }
            }
        // Blank start and end times are skipped, and the views keep whatever text they already
        // hold.
        if (!item.startTime.isNullOrBlank()) {
            holder.setText(R.id.tv_start_time, item.startTime)
        }
        if (!item.endTime.isNullOrBlank()) {
            holder.setText(R.id.tv_end_time, item.endTime)
        }
    }
}
