/*
 * Shows one banner entry from a string URL. It loads the image into the main view and shows a play
 * icon only for URLs that end in ".mp4".
 */
package com.cn.lorrovik.demo.main.learn.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.cn.lorrovik.R
import com.cn.lorrovik.tools.utils.GlideUtil
import com.zhpan.bannerview.holder.ViewHolder

class ArticleDetailBannerAdapter(context: Context): ViewHolder<String> {

    var context: Context? = null


    init {
        this.context = context
    }

    /**
     * 条目布局
     */
    override fun getLayoutId(): Int {
        return R.layout.article_detailpic_list_item
    }

    /**
     * 数据绑定
     */
    override fun onBind(itemView: View?, data: String?, position: Int, size: Int) {
        // itemView and data are both force-unwrapped, so a null view or a null URL throws before
        // anything is shown. playBox gets the image, and imageView2 is the play-icon overlay.
        val playBox = itemView!!.findViewById<ImageView>(R.id.img)
        val imageView2 = itemView.findViewById<ImageView>(R.id.iv_play)
        GlideUtil.ImageLoadCache(context, data!!, playBox)
        // The suffix checks are case-sensitive. "clip.MP4" matches neither branch, so its play
        // icon stays hidden.
        if (data.endsWith(".jpeg") || data.endsWith(".jpg") || data.endsWith(".png")) {
            imageView2.visibility = View.GONE
        }else{
            if (data.endsWith(".mp4")) {
                imageView2.visibility = View.VISIBLE
            } else {
                imageView2.visibility = View.GONE
            }
        }
    }
}
