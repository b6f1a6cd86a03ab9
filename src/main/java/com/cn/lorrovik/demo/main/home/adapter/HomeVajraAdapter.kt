/*
 * Loads one icon image into each grid cell with Glide, and animated GIF URLs take their own path.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.home.bean.VajraDistrictVo
import com.cn.lorrovik.tools.utils.GlideUtil

class HomeVajraAdapter : BaseQuickAdapter<VajraDistrictVo, BaseViewHolder>(R.layout.item_home_vajra) {
    override fun convert(holder: BaseViewHolder, item: VajraDistrictVo) {
        // A URL containing .gif anywhere is loaded with asGif so the animation plays. Other URLs
        // go through GlideUtil.ImageLoad, and both loads are skipped when context is null.
        if (item.img.contains(".gif")) {
            context?.run {
                Glide.with(this).asGif().load(item.img)
                    .into(holder.getView<ImageView>(R.id.iv_home_vajra))
            }
        } else {
            context?.run {
                GlideUtil.ImageLoad(this, item.img, holder.getView<ImageView>(R.id.iv_home_vajra))
            }
        }
    }
}
