/*
 * Binds each CompanyPageVo into an item_local_boss row: an avatar with corner radius 4f, the
 * contact name, the company name and an auth badge.
 */
package com.cn.lorrovik.demo.main.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.home.bean.CompanyPageVo
import com.cn.lorrovik.tools.utils.GlideUtil

/**
 * 本地老板列表
 */
class LocalBossAdapter : BaseQuickAdapter<CompanyPageVo, BaseViewHolder>(R.layout.item_local_boss, null) {
    override fun convert(holder: BaseViewHolder, item: CompanyPageVo) {
        GlideUtil.ImageLoadRound(
            context, item.userImg, holder.getView(R.id.iv_user_img), 4f
        )
        holder.setText(R.id.tv_user_name, item.ndRealName)
            .setText(R.id.tv_work_unit, item.companyName)
        // authType 1 and 2 choose between two badge images; other values leave iv_user_type
        // unchanged, and its visibility is never set here.
        when (item.authType) {
            1 -> holder.setImageResource(R.id.iv_user_type, R.mipmap.iv_user_type)
            2 -> holder.setImageResource(R.id.iv_user_type, R.mipmap.iv_user_type_auth)
        }
    }
}
