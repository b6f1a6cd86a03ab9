/*
 * Binds system messages to item_system_msg rows. The message type decides whether an image or the
 * text content is shown, and whether the see-detail link appears with the content clipped to two
 * lines. Every branch sets both the visibility and maxLines, so a recycled row carries no state
 * from the item it showed before.
 */
package com.cn.lorrovik.demo.main.msg.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.msg.bean.SystemMsgDataBeans
import com.cn.lorrovik.tools.utils.GlideUtil

class SystemMsgAdapter : BaseQuickAdapter<SystemMsgDataBeans, BaseViewHolder>(
    R.layout.item_system_msg,
) {
    override fun convert(holder: BaseViewHolder, item: SystemMsgDataBeans) {
        // Type 3 shows a picture in place of the content text. A null or empty imgUrl hides the
        // image as well, leaving only the title and date.
        if (item.type == 3) {
            if (TextUtils.isEmpty(item.imgUrl)) {
                holder.setGone(R.id.imgUrl, true)
            } else {
                holder.setVisible(R.id.imgUrl, true)
                GlideUtil.ImageLoad(
                    context,
                    item.imgUrl,
                    holder.getView(R.id.imgUrl)
                )
            }
            holder.setGone(R.id.content, true)
        } else {
            holder.setVisible(R.id.content, true)
            holder.setGone(R.id.imgUrl, true)
        }

        // 这些类型显示查看详情，内容最多两行
        if (item.type == 1 ||
            item.type == 4 ||
            item.type == 3 ||
            item.type == 5 ||
                item.type == 6 ||
            item.type == 7 ||
            item.type == 8 ||
            item.type == 9 ||
            item.type == 10 ||
            item.type == 11 ||
            item.type == 12 ||
            item.type == 13 ||
                item.type == 28)
        {
            holder.setVisible(R.id.seedetail, true)
            holder.setVisible(R.id.seedetaildevide, true)
            holder.getView<TextView>(R.id.content).maxLines = 2
        } else if (item.type == 30) {
            if (item.extraId.isNullOrBlank()) {
                holder.setGone(R.id.seedetail, true)
                holder.setGone(R.id.seedetaildevide, true)
                holder.getView<TextView>(R.id.content).maxLines = Int.MAX_VALUE
            } else {
                holder.setVisible(R.id.seedetail, true)
                holder.setVisible(R.id.seedetaildevide, true)
                holder.getView<TextView>(R.id.content).maxLines = 2
            }
        } else {
            // All other types, for example type 2, show the whole content with no line limit and
            // no link.
            holder.setGone(R.id.seedetail, true)
            holder.setGone(R.id.seedetaildevide, true)
            holder.getView<TextView>(R.id.content).maxLines = Int.MAX_VALUE
        }


        // The content text is set even for type 3, where that view is gone.
        holder.setText(R.id.createDate, item.createDate)
            .setText(R.id.content, item.content)
            .setText(R.id.title, item.title)

    }
}
