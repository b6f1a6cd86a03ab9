/*
 * On-demand control bar with an extra image view stacked on it; setAdImg shows it with a URL
 * loaded through GlideUtil and hides it when there is none.
 */
package com.cn.lorrovik.tools.view.player

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.view.Gravity
import android.view.View
import com.cn.lorrovik.tools.utils.GlideUtil
import xyz.doikki.videocontroller.component.VodControlView

/**
 * 点播控制条（进度、全屏），可在画面上方显示一张广告图
 */
class MyVodControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    VodControlView(context, attrs) {

    private val adImage = ImageView(context)

    init {
        adImage.visibility = View.GONE
        adImage.scaleType = ImageView.ScaleType.CENTER_CROP
        // FrameLayout parameters place the image at the top; added last, it is drawn above the
        // bar's other children.
        addView(adImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP))
    }

    /** 广告图地址，为空时不显示 */
    fun setAdImg(adImg: String?) {
        // Null or empty hides the image but does not clear the image already loaded into it.
        if (adImg.isNullOrEmpty()) {
            adImage.visibility = View.GONE
        } else {
            adImage.visibility = View.VISIBLE
            GlideUtil.ImageLoad(context, adImg, adImage)
        }
    }
}
