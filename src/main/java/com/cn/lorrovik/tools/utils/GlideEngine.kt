/*
 * Implements the picture library's ImageEngine by handing each image load to Glide. Every loader
 * first checks the context with ActivityCompatHelper.assertValidRequest and returns silently when
 * the check fails. Album covers and grid thumbnails also skip a null ImageView and show a
 * placeholder while loading. pauseRequests and resumeRequests stop and restart Glide's work for a
 * context. A single shared instance lives in InstanceHolder and is handed out by
 * createGlideEngine.
 */
package com.cn.lorrovik.tools.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cn.lorrovik.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

class GlideEngine : ImageEngine {
    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       图片路径url
     * @param imageView 承载图片ImageView
     */
    override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Sizes the image to the view's own dimensions, with no placeholder or transform.
        val requestBuilder = Glide.with(context!!)
                .load(url)
        requestBuilder.into(imageView!!)
    }

    /**
     * 加载图片
     *
     * @param context    上下文
     * @param url        图片路径url
     * @param imageView  承载图片ImageView
     * @param maxWidth   加载微缩图的宽度
     * @param maxHeight: 加载微缩图的高度
     */
    override fun loadImage(context: Context?, imageView: ImageView?, url: String?, maxWidth: Int, maxHeight: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // The parameter order here is context, view, url, unlike the other overload. override
        // makes Glide size the image to maxWidth by maxHeight instead of to the view's measured
        // size.
        val requestBuilder = Glide.with(context!!)
                .load(url)
                .override(maxWidth, maxHeight)
        requestBuilder.into(imageView!!)
    }

    /**
     * 加载相册目录
     *
     * @param context   上下文
     * @param url       图片路径url
     * @param imageView 承载图片ImageView
     */
    override fun loadAlbumCover(context: Context?, url: String?, imageView: ImageView?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        if (imageView != null) {
            // Decodes as a bitmap at 180 by 180 scaled by sizeMultiplier 0.5, so the request
            // targets 90 by 90 pixels. The bitmap is then center-cropped and its corners rounded
            // with an 8 pixel radius.
            Glide.with(context!!)
                    .asBitmap()
                    .load(url)
                    .override(180, 180)
                    .sizeMultiplier(0.5f)
                    .transform(CenterCrop(), RoundedCorners(8))
                    .placeholder(R.drawable.ps_image_placeholder)
                    .into(imageView)
        }
    }

    /**
     * 加载图片列表图片
     *
     * @param context   上下文
     * @param url       图片路径url
     * @param imageView 承载图片ImageView
     */
    override fun loadGridImage(context: Context?, url: String?, imageView: ImageView?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        if (imageView != null) {
            // Grid cells request 200 by 200 pixels, center-cropped to fill the cell.
            Glide.with(context!!)
                    .load(url)
                    .override(200, 200)
                    .centerCrop()
                    .placeholder(R.drawable.ps_image_placeholder)
                    .into(imageView)
        }
    }

    override fun pauseRequests(context: Context?) {
        Glide.with(context!!).pauseRequests()
    }

    /**
     * Restarts the requests that pauseRequests held for the same context.
     */
    override fun resumeRequests(context: Context?) {
        Glide.with(context!!).resumeRequests()
    }

    private fun GlideEngine() {}

    /**
     * 内部静态类实现单例
     */
    object InstanceHolder {
        /**
         * Created once, on first access to InstanceHolder, and shared by every caller of
         * createGlideEngine.
         */
        val instance = GlideEngine()
    }

    companion object {
        fun createGlideEngine(): GlideEngine {
            return InstanceHolder.instance
        }
    }
}
