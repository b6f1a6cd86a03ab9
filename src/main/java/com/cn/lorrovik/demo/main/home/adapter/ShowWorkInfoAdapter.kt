/*
 * Binds each work record into a row with the post name, a date range when both dates are present,
 * and an info line combining the company and the industry.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.WorkInfoData

class ShowWorkInfoAdapter : BaseQuickAdapter<WorkInfoData, BaseViewHolder>(R.layout.item_show_work_info) {
    override fun convert(holder: BaseViewHolder, item: WorkInfoData) {
        if (!TextUtils.isEmpty(item.postName)) {
            holder.setText(R.id.tv_post_name, item.postName)
        }
        if (!item.startDate.isNullOrEmpty() && !item.endDate.isNullOrEmpty()) {
            holder.setText(R.id.tv_date, item.startDate + " - " + item.endDate)
        }
        // When both the company and the industry are non-empty, they are joined with a middle dot,
        // such as "A·B". With no industry, the company is shown alone. With neither, tv_info is
        // left untouched.
        if (TextUtils.isEmpty(item.industryName)) {
            if (!TextUtils.isEmpty(item.companyName)) {
                holder.setText(R.id.tv_info, item.companyName)
            }
        } else {
            if (!TextUtils.isEmpty(item.companyName)) {
                holder.setText(R.id.tv_info, item.companyName + "·" + item.industryName)
            } else {
                holder.setText(R.id.tv_info, item.companyName)
            }

        }
    }
}
