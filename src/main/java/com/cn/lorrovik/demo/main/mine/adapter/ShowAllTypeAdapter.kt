/*
 * Shows picked LocalMedia items as rounded thumbnails loaded from their path, and marks the video
 * items with a play icon.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.tools.utils.GlideUtil
import com.luck.picture.lib.entity.LocalMedia

class ShowAllTypeAdapter() : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_three_pic) {

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        GlideUtil.ImageLoadRound(context, item.path, holder.getView(R.id.iv_pic), 8f)
        // Only the exact MIME type video/mp4 counts as video. The else branch hides the icon
        // again, so a recycled row doesn't keep the icon from an earlier video.
        if (item.mimeType == "video/mp4") {
            holder.setGone(R.id.iv_play, false)
        } else {
            holder.setGone(R.id.iv_play, true)
        }

    }

}
