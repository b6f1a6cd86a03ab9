/*
 * Binds saved learning posts to item_collection_learn_law rows. Each row shows the author's
 * avatar, name, date and text, a work-nature badge, and a rounded image loaded from videoUrl into
 * iv_video.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean
import com.cn.lorrovik.tools.utils.GlideUtil

class CollectionLearnLawAdapter :
    BaseQuickAdapter<LearnDataBean, BaseViewHolder>(R.layout.item_collection_learn_law) {

    override fun convert(holder: BaseViewHolder, item: LearnDataBean) {
        GlideUtil.ImageHeadLoad(context, item.userImgUrl, holder.getView(R.id.upUserImgUrl))
        holder.setText(R.id.upUserName, item.name)
            .setText(R.id.createDate, item.createDate)
            .setText(R.id.tv_content, item.content)

        // workNature 1 to 3 set the badge and show it. Any other value hides iv_user_type. Each
        // branch sets visibility, so recycled rows stay consistent.
        when (item.workNature) {
            1 -> holder.setImageResource(R.id.iv_user_type, R.mipmap.iv_lawyer_logo)
                .setGone(R.id.iv_user_type, false)
            2 -> holder.setImageResource(R.id.iv_user_type, R.mipmap.iv_lawyer_work_logo)
                .setGone(R.id.iv_user_type, false)
            3 -> holder.setImageResource(R.id.iv_user_type, R.mipmap.iv_internship_lawyer_logo)
                .setGone(R.id.iv_user_type, false)
            else -> holder.setGone(R.id.iv_user_type, true)
        }
        // Uses GlideUtil's three-argument rounded load, with no explicit radius, unlike the
        // certificate list.
        GlideUtil.ImageLoadRound(
            context,
            item.videoUrl,
            holder.getView(R.id.iv_video)
        )
    }
}
