/*
 * Shows a grid of picked media as rounded thumbnails. It adds a play icon for MP4 videos and a
 * delete icon controlled by a shared flag.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.tools.utils.GlideUtil
import com.luck.picture.lib.entity.LocalMedia

class ShowAllPicDelAdapter: BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_show_pic) {
      /**
       * Applies to every row. Changing it affects rows only as they are next bound.
       */
      var isVisible=true
    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        GlideUtil.ImageLoadRound(context,item.path,holder.getView<ImageView>(R.id.tv_pic),8f)
        // Shown first, then the check below sets the final state from isVisible.
        holder.setGone(R.id.iv_del,false)
        if(isVisible) {
            holder.setGone(R.id.iv_del, false)
        }else{
            holder.setGone(R.id.iv_del, true)
        }
        // The comparison is against exactly "video/mp4". Any other MIME type, including other
        // video formats, hides the play icon.
        if(item.mimeType=="video/mp4") {
            holder.setGone(R.id.iv_play,false)
        }else{
            holder.setGone(R.id.iv_play,true)

        }
    }
}
