/*
 * Lists a person's work-history entries. Each entry shows a post name, a date range, and a company
 * and industry line. A divider follows every entry except the last one.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.WorkInfoData

class WorkInfoAdapter : BaseQuickAdapter<WorkInfoData, BaseViewHolder>(R.layout.item_work_info) {

    override fun convert(holder: BaseViewHolder, item: WorkInfoData) {
        // Comparing layoutPosition with data.size-1 hides the divider on the final row. With 3
        // entries, only position 2 has no divider.
        if (holder.layoutPosition == data.size-1){
            holder.setGone(R.id.view_line,true)
        }else{
            holder.setGone(R.id.view_line,false)
        }
        // An empty post name is set to "" so a recycled row doesn't keep the title from an earlier
        // entry.
        if (!TextUtils.isEmpty(item.postName)) {
            holder.setText(R.id.tv_post_name, item.postName)
        } else {
            holder.setText(R.id.tv_post_name, "")
        }
        holder.setText(R.id.tv_date, item.startDate + " - " + item.endDate)
        // When both names are present, the line reads company·industry, for example X·Y. When only
        // the company is present, it shows just the company. When neither is present, the view is
        // not updated.
        if (!TextUtils.isEmpty(item.industryName)) {
            if (!TextUtils.isEmpty(item.companyName)) {
                holder.setText(R.id.tv_info, item.companyName + "·" + item.industryName)
            } else {
                holder.setText(R.id.tv_info, item.companyName)
            }
        } else {
            if (!TextUtils.isEmpty(item.companyName)) {
                holder.setText(R.id.tv_info, item.companyName)
            }
        }
    }

}
