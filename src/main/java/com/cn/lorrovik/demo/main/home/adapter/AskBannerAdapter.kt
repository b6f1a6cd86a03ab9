/*
 * Banner-page holder that inflates item_ask_banner and loads each entry's img URL into its banner
 * image through the cached image loader.
 */
package com.cn.lorrovik.demo.main.home.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean
import com.cn.lorrovik.tools.utils.GlideUtil
import com.zhpan.bannerview.holder.ViewHolder

class AskBannerAdapter(context: Context) : ViewHolder<ActivityImgDataBean> {
    var context: Context? = context

    override fun onBind(
        itemView: View?,
        data: ActivityImgDataBean?,
        position: Int, size: Int
    ) {
        // itemView is force-unwrapped, so a null view throws here; a null data only passes a null
        // URL to the loader.
        val imageView = itemView!!.findViewById(R.id.banner_image) as ImageView
        GlideUtil.ImageLoadCache(context, data?.img, imageView)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_ask_banner
    }
}
