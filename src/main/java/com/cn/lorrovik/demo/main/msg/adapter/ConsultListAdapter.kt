/*
 * Binds SystemMsgDataBeans rows into item_consult, choosing a consultation-type icon from extraId
 * and showing content and createDate.
 */
package com.cn.lorrovik.demo.main.msg.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.msg.bean.SystemMsgDataBeans

class ConsultListAdapter:
    BaseQuickAdapter<SystemMsgDataBeans, BaseViewHolder>(R.layout.item_consult) {
    override fun convert(holder: BaseViewHolder, item: SystemMsgDataBeans) {
        // extraId is compared as a string. Only "1", "2" and "3" set an icon; any other value,
        // including null, sets none.
        when (item.extraId) {
            "1" -> {
                holder.getView<ImageView>(R.id.iv_consult_type).setImageResource(R.mipmap.iv_msg_consult_msg)
            }

            "2" -> {
                holder.getView<ImageView>(R.id.iv_consult_type).setImageResource(R.mipmap.iv_msg_consult_call)
            }

            "3" -> {
                holder.getView<ImageView>(R.id.iv_consult_type).setImageResource(R.mipmap.iv_msg_consult_video)
            }
        }
        holder.setText(R.id.tv_consult_title, item.content)
            .setText(R.id.tv_create_date, item.createDate)

    }
}
