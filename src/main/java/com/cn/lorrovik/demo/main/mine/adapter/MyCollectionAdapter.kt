/*
 * Binds each UserLikeVo to an item_my_collection row. It loads lawyerImg into the head image
 * through GlideUtil, shows lawyerName and workUnit, and chooses a badge image from workNature.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.UserLikeVo
import com.cn.lorrovik.tools.utils.GlideUtil

class MyCollectionAdapter :
    BaseQuickAdapter<UserLikeVo, BaseViewHolder>(R.layout.item_my_collection) {

    override fun convert(holder: BaseViewHolder, item: UserLikeVo) {

        GlideUtil.ImageLoad(
            context,
            item.lawyerImg,
            holder.getView<ImageView>(R.id.iv_user_head)
        )

        holder.setText(R.id.tv_user_name, item.lawyerName)
            .setText(R.id.tv_fans_num, item.workUnit)

        // For workNature values other than 1, 2 or 3, the badge is not set, so a recycled row
        // keeps the badge of the item it showed before.
        when (item.workNature) {
            1 -> {
                holder.setImageResource(R.id.iv_user_type, R.mipmap.iv_lawyer_logo)
            }
            2 -> {
                holder.setImageResource(R.id.iv_user_type, R.mipmap.iv_lawyer_work_logo)
            }
            3 -> {
                holder.setImageResource(R.id.iv_user_type, R.mipmap.iv_internship_lawyer_logo)
            }
        }
    }
}
