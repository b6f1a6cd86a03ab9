/*
 * Lists File objects in item_my_download rows, showing each file's name and its last-modified time
 * formatted as yyyy-MM-dd HH:mm:ss in the device's default time zone.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class MyDownloadAdapter : BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_my_download) {

    override fun convert(holder: BaseViewHolder, item: File) {
        // 文件最后被修改的时间
        val lastModified = item.lastModified()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = Date(lastModified)

        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_time, sdf.format(date))
    }

}
