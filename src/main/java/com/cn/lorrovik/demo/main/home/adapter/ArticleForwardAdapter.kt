/*
 * Binds each ArticleDetailShareVo to a forward row, loading userImgUrl into the avatar through
 * GlideUtil and showing userName, content and createDate as plain text.
 */
package com.cn.lorrovik.demo.main.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.home.bean.ArticleDetailShareVo
import com.cn.lorrovik.tools.utils.GlideUtil

class ArticleForwardAdapter : BaseQuickAdapter<ArticleDetailShareVo, BaseViewHolder>(R.layout.item_article_forward, null) {
    override fun convert(holder: BaseViewHolder, item: ArticleDetailShareVo) {
        GlideUtil.ImageLoad(context, item.userImgUrl, holder.getView(R.id.iv_user_img))
        holder.setText(R.id.tv_user_name, item.userName)
                .setText(R.id.tv_content, item.content)
                .setText(R.id.tv_forward_data, item.createDate)
    }
}
