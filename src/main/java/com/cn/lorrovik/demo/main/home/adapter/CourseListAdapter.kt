/*
 * Binds one class category per row: its icon is loaded through GlideUtil into iv_course_type and
 * its name is shown beside it.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.cn.lorrovik.tools.utils.GlideUtil

class CourseListAdapter : BaseQuickAdapter<LyyClassDTO, BaseViewHolder>(R.layout.item_course_list) {
    override fun convert(holder: BaseViewHolder, item: LyyClassDTO) {
        GlideUtil.ImageLoad(context, item.icon, holder.getView<ImageView>(R.id.iv_course_type))

        holder.setText(R.id.tv_course_type, item.name)
    }
}
