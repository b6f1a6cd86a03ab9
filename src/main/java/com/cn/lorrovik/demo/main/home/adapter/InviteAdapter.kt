/*
 * Binds an invited-user row: avatar, display name, creation date, a type label worked out from two
 * codes, and a divider that is hidden on the last row.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.home.bean.InviteDataBeans
import com.cn.lorrovik.tools.utils.GlideUtil

class InviteAdapter : BaseQuickAdapter<InviteDataBeans, BaseViewHolder>(R.layout.item_invite) {
    override fun convert(holder: BaseViewHolder, item: InviteDataBeans) {
        context?.run {
            GlideUtil.ImageLoad(this, item.userImg, holder.getView<ImageView>(R.id.iv_user_img))
        }

        // The real name is used when it is non-null and non-empty. Otherwise the nickname is
        // shown.
        if (null != item.realName && !TextUtils.isEmpty(item.realName)) {
            holder.setText(R.id.tv_user_name, item.realName)
        } else {
            holder.setText(R.id.tv_user_name, item.nikeName)
        }
        holder.setText(R.id.tv_create_date, item.createDate)
        // The type label is made visible first because rows are reused. It is then hidden only
        // when userType is 1 and workNature is not 1, 2 or 3.
        holder.setGone(R.id.tv_user_type, false)
        //用户类型 1 执业律师 2 个人用户 3 企业用户
        when (item.userType) {
            // userType 1 takes its label from workNature, while userType 2 and 3 have fixed
            // labels.
            1 -> {
                when (item.workNature) { //用户性质 1 执业律师 2 法律工作者 3 实习律师
                    1 -> {
                        holder.setText(R.id.tv_user_type, "律师")
                    }

                    2 -> {
                        holder.setText(R.id.tv_user_type, "法律工作者")
                    }

                    3 -> {
                        holder.setText(R.id.tv_user_type, "实习律师")
                    }

                    else -> {
                        holder.setGone(R.id.tv_user_type, true)
                    }
                }
            }

            2 -> {
                holder.setText(R.id.tv_user_type, "个人用户")
            }

            3 -> {
                holder.setText(R.id.tv_user_type, "企业用户")
            }
        }

        // The divider is hidden only for the final position, so with 5 items the row at position 4
        // shows no line.
        if (holder.layoutPosition == data.size - 1) {
            holder.setGone(R.id.view_line, true)
        } else {
            holder.setGone(R.id.view_line, false)
        }
    }
}
