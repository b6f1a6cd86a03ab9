/*
 * Binds picked LocalMedia items as rounded thumbnails, adds a play icon to mp4 videos and can show
 * a count on the fourth tile.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.tools.utils.GlideUtil
import com.luck.picture.lib.entity.LocalMedia

class FourPicAdapter(var size: Int):BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_three_pic){

    override fun convert(helper: BaseViewHolder, item: LocalMedia) {
        GlideUtil.ImageLoadRound(context,item.path,helper.getView(R.id.iv_pic),8f)
        // This is an exact string match, so a video of any other MIME type gets no play icon.
        if (item.mimeType == "video/mp4"){
            helper.setGone(R.id.iv_play,false)
        }else{
            helper.setGone(R.id.iv_play,true)
        }
        // Only the tile at position 3, the fourth one, handles the count. For example, a size of 7
        // shows "+7", while a size of 4 or less hides the label.
        if (helper.layoutPosition == 3){
            if (size > 4){
                helper.setGone(R.id.tv_pic_num,false)
                    .setText(R.id.tv_pic_num,"+$size")
            }else{
                helper.setGone(R.id.tv_pic_num,true)
            }
        }
    }
}
