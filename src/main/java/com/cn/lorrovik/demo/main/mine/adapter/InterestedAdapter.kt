/*
 * Binds each interested-user row: the avatar through GlideUtil, the name, and a fan count label.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.MyInterestedUserNewVo
import com.cn.lorrovik.tools.utils.GlideUtil

class InterestedAdapter : BaseQuickAdapter<MyInterestedUserNewVo, BaseViewHolder>(R.layout.item_interested) {
    override fun convert(holder: BaseViewHolder, item: MyInterestedUserNewVo) {
        //头像
        GlideUtil.ImageHeadLoad(context, item.userImgUrl, holder.getView<ImageView>(R.id.iv_user_head))
        // The count is joined to the label with no separator, so 12 fans shows as 粉丝数12.
        holder.setText(R.id.tv_user_name, item.name)
                .setText(R.id.tv_fans, "粉丝数" + item.fansCount)
    }
}
