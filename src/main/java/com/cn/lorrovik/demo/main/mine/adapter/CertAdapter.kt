/*
 * Binds ImgBean certificates to item_cert. The image is loaded with 4f rounded corners when a URL
 * is present, the title is always set, and the divider is hidden on the last row.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.ImgBean
import com.cn.lorrovik.tools.utils.GlideUtil

class CertAdapter :
    BaseQuickAdapter<ImgBean, BaseViewHolder>(R.layout.item_cert) {

    override fun convert(holder: BaseViewHolder, item: ImgBean) {
        // A null, empty or whitespace-only certImg hides the image view and skips the load.
        if (item.certImg.isNullOrBlank()) {
            holder.setGone(R.id.iv_cert_img, true)
        } else {
            GlideUtil.ImageLoadRound(
                context,
                item.certImg,
                holder.getView(R.id.iv_cert_img),
                4f
            )
            holder.setGone(R.id.iv_cert_img, false)
        }

        holder.setText(R.id.tv_cert_name, item.titleDesc)

        // With three items, position 2 equals data.size - 1 and loses its divider. Positions 0 and
        // 1 keep theirs.
        if (holder.layoutPosition == data.size - 1){
            holder.setGone(R.id.view_line, true)
        }else{
            holder.setGone(R.id.view_line,false)
        }
    }
}
