/*
 * Binds one course per row, loading its home image through GlideUtil into iv_home_img and showing
 * its name.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.home.bean.CourseDataBean
import com.cn.lorrovik.tools.utils.GlideUtil

class CourseAdapter : BaseQuickAdapter<CourseDataBean, BaseViewHolder>(R.layout.item_course) {

    override fun convert(holder: BaseViewHolder, item: CourseDataBean) {

        // The view is fetched on each bind because the holder may have shown another course
        // before.
        var imageView = holder.getView<ImageView>(R.id.iv_home_img)
        GlideUtil.ImageLoad(context, item.homeImg, imageView)
        holder.setText(R.id.tv_name, item.name)
    }
}
