/*
 * Wraps Glide image loading in static helpers on the companion object. Each one builds a
 * RequestOptions, optionally adds a rounded-corner, center-crop or blur transform and cache
 * settings, then loads a String url or a Bitmap into an ImageView. Corner radii are given in dp
 * and pass through DisplayUtil.dip2px before reaching RoundedCorners or GranularRoundedCorners.
 * Where context or imageView is nullable it is forced with !!, so a null throws
 * NullPointerException before any request starts, while a null url is handed to Glide unchanged.
 */
package com.cn.lorrovik.tools.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class GlideUtil{
    companion object{

        /**
         * 加载banner图片
         */
        @SuppressLint("CheckResult")
        fun ImageBannerLoad(context: Context?, url: String?, imageView: ImageView?) {
            // An empty RequestOptions adds no transform or cache setting, so the request uses
            // Glide's defaults for the target ImageView.
            val options = RequestOptions()
            Glide.with(context!!)
                    .load(url)
                    .apply(options)
                    .into(imageView!!)
        }
        /**
         * 加载------------------------头像图片
         */
        @SuppressLint("CheckResult")
        fun ImageHeadLoad(context: Context?, url: String?, imageView: ImageView?) {
            // Builds the same request as ImageBannerLoad: default options, with url loaded
            // straight into imageView.
            val options = RequestOptions()
            Glide.with(context!!)
                    .load(url)
                    .apply(options)
                    .into(imageView!!)
        }

        /**
         * 加载
         */
        @SuppressLint("CheckResult")
        fun ImageLoad(context: Context?, url: String?, imageView: ImageView?) {
            val options = RequestOptions()
            Glide.with(context!!)
                    .load(url)
                    .apply(options)
                    .into(imageView!!)
        }

        /**
         * 加载
         */
        @SuppressLint("CheckResult")
        fun ImageLoadCache(context: Context?, url: String?, imageView: ImageView?) {
            // No cache option is set here, so caching follows Glide's defaults, the same as in
            // ImageLoad.
            val options = RequestOptions()
            Glide.with(context!!)
                    .load(url)
                    .apply(options)
                    .into(imageView!!)
        }

        /**
         * 加载
         */
        @SuppressLint("CheckResult")
        fun ImageLoadCacheCenterCrop(context: Context?, url: String?, imageView: ImageView?) {
            val options = RequestOptions()
            // centerCrop scales the image to fill the view and crops the overflow; the empty
            // options applied after it add no competing transform.
            Glide.with(context!!)
                    .load(url)
                    .centerCrop()
                    .apply(options)
                    .into(imageView!!)
        }
       /**
         * 加载圆角
         */
        @SuppressLint("CheckResult")
        fun ImageLoadRound(context: Context?, url: String?, imageView: ImageView?) {
            val options = RequestOptions()
            // The fixed 4 dp radius goes through DisplayUtil.dip2px, and toInt() drops any
            // fractional part before RoundedCorners receives it.
            val intdp = DisplayUtil.dip2px(context!!, 4f).toInt()
            options.transform(RoundedCorners(intdp))
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView!!)
        }


        /**
         * 加载圆角
         */
        @SuppressLint("CheckResult")
        fun ImageLoadRoundCache(context: Context, url: String?, imageView: ImageView?, dpTL: Float, dpTR: Float, dpBR: Float, dpBL: Float) {
            val options = RequestOptions()
            // Each corner is truncated to Int here and widened back to Float for
            // GranularRoundedCorners, so a dip2px result of 10.5 arrives as 10.0.
            val intdpTL = DisplayUtil.dip2px(context, dpTL).toInt()
            val intdpTR = DisplayUtil.dip2px(context, dpTR).toInt()
            val intdpBR = DisplayUtil.dip2px(context, dpBR).toInt()
            val intdpBL = DisplayUtil.dip2px(context, dpBL).toInt()
            // GranularRoundedCorners takes radii in the order top-left, top-right, bottom-right,
            // bottom-left, matching dpTL, dpTR, dpBR, dpBL.
            options.transform(GranularRoundedCorners(
                    intdpTL.toFloat(), intdpTR.toFloat(),
                    intdpBR.toFloat(), intdpBL.toFloat()))
            // autoClone makes later option calls on this builder act on a copy rather than change
            // it in place.
            Glide.with(context)
                    .load(url)
                    .autoClone()
                    .apply(options)
                    .into(imageView!!)
        }

        /**
         * 高斯模糊
         */
        @SuppressLint("CheckResult")
        fun ImageLoadSampling(context: Context?, url: String?, imageView: ImageView?) {
            val options = RequestOptions()
            // The blur runs as a transform on the decoded image, so the view shows the blurred
            // result and not the source.
            options.transform(MyBlurTransformation(4,4))
            // DiskCacheStrategy.ALL stores both the downloaded source and the transformed result
            // on disk, so a repeat load can skip decoding and blurring again.
            Glide.with(context!!)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(options)
                    .into(imageView!!)
        }

        /**
         *加载Bitmap
         */
        @SuppressLint("CheckResult")
        fun ImageLoad(context: Context?, url: Bitmap?, imageView: ImageView?) {
            val options = RequestOptions()
            // This overload takes an in-memory Bitmap as the load model; a null Bitmap is passed
            // through the same way a null url is.
            Glide.with(context!!)
                    .load(url)
                    .apply(options)
                    .into(imageView!!)
        }
        /**
         * 加载圆角
         */
        @SuppressLint("CheckResult")
        fun ImageLoadRound(context: Context?, url: String?, imageView: ImageView?, dpTL: Float, dpTR: Float, dpBR: Float, dpBL: Float) {
            val options = RequestOptions()
            // Unlike the four-corner ImageLoadRoundCache, these results are only converted with
            // toFloat(), so fractional pixel radii survive.
            val intdpTL = DisplayUtil.dip2px(context!!, dpTL).toFloat()
            val intdpTR = DisplayUtil.dip2px(context, dpTR).toFloat()
            val intdpBR = DisplayUtil.dip2px(context, dpBR).toFloat()
            val intdpBL = DisplayUtil.dip2px(context, dpBL).toFloat()
            options.transform(GranularRoundedCorners(
                    intdpTL, intdpTR,
                    intdpBR, intdpBL))
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView!!)
        }
        /**
         * 加载圆角缓存
         */
        @SuppressLint("CheckResult")
        fun ImageLoadRoundCache(context: Context, url: String?, imageView: ImageView?, dp: Float) {
            val options = RequestOptions()
            val intdp = DisplayUtil.dip2px(context, dp).toInt()
            // Memory caching is bypassed both here and on the builder, and the disk cache still
            // applies through DiskCacheStrategy.AUTOMATIC.
            options.transform(RoundedCorners(intdp))
                    .skipMemoryCache(true)
            // thumbnail(0.1f) first shows a copy at a tenth of the target size while the full
            // image loads.
            Glide.with(context)
                    .load(url)
                    .autoClone()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(true)
                    .thumbnail(0.1f)
                    .apply(options)
                    .into(imageView!!)
        }
        /**
         * 加载圆角
         */
        @SuppressLint("CheckResult")
        fun ImageLoadRound(context: Context?, url: String?, imageView: ImageView?, dpValue: Float) {
            val options = RequestOptions()
            // Works like the four-corner ImageLoadRound, but uses one radius for every corner,
            // truncated to Int because RoundedCorners takes an Int.
            val intdp = DisplayUtil.dip2px(context!!, dpValue).toInt()
            options.transform(RoundedCorners(intdp))
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView!!)
        }

        /**
         * 加载圆角
         */
        @SuppressLint("CheckResult")
        fun ImageLoadRound(context: Context?, url: Bitmap?, imageView: ImageView?, dpValue: Float) {
            val options = RequestOptions()
            // This is the Bitmap counterpart of the single-radius rounding above.
            val intdp = DisplayUtil.dip2px(context!!, dpValue).toInt()
            options.transform(RoundedCorners(intdp))
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView!!)
        }
    }
}
