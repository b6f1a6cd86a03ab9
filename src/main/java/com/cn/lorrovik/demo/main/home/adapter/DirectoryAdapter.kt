/*
 * Binds one course chapter per directory row: title, free and scanned tags, a formatted duration,
 * a play count, and a divider that is hidden on the last row.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.home.bean.CourseDetailData
import com.cn.lorrovik.tools.utils.StringUtil

class DirectoryAdapter :
    BaseQuickAdapter<CourseDetailData, BaseViewHolder>(R.layout.item_directory) {
    override fun convert(holder: BaseViewHolder, item: CourseDetailData) {

        val tv = holder.getView<TextView>(R.id.tv_directory_name)

        // beFree 1 shows the free tag and 2 removes it; any other value leaves the tag as it is.
        when (item.beFree) {
            1 -> {
                holder.setGone(R.id.tv_be_free, false)
            }

            2 -> {
                holder.setGone(R.id.tv_be_free, true)
            }
        }

        // Only an explicit true shows the tag. False or null makes it invisible, which, unlike
        // setGone, keeps its space.
        if (item.beScan == true) {
            holder.setGone(R.id.tv_be_scan, false)
        } else {
            holder.setVisible(R.id.tv_be_scan, false)
        }

        tv.text = item.courseTitle

        val times = item.videoTimes;
        if (times != null && times != "") {

            holder.setText(
                R.id.tv_video_times,
                StringUtil.getTimeAllFormatS((times.toDouble().toInt() * 1000).toString())
            )

        } else {
            holder.setText(R.id.tv_video_times,"00:00")
        }
        holder.setText(R.id.tv_directory_study_num, item.studyNumStr+"人播放")

        // With 5 items, the row at position 4 is the last one, so its divider is hidden.
        if (data.size == holder.layoutPosition + 1) {
            holder.setVisible(R.id.view_line, false)
        } else {
            holder.setVisible(R.id.view_line, true)
        }
    }


}
