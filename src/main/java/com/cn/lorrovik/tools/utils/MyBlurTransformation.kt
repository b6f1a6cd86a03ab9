/*
 * A Glide transformation that blurs cheaply. It first draws the source into a bitmap shrunk by
 * sampling, then runs a separable box blur, a horizontal pass and then a vertical pass, over that
 * small bitmap. The shrunk bitmap is returned; outWidth and outHeight are not used. The disk cache
 * key, equals and hashCode all include radius and sampling, so each parameter pair is cached
 * separately.
 */
package com.cn.lorrovik.tools.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide 高斯模糊效果：先按 sampling 缩小，再以 radius 做模糊
 */
class MyBlurTransformation(private val radius: Int, private val sampling: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // sampling must be at least 1, since integer division by zero throws. Example: 1000x600
        // with sampling 4 gives 250x150, and the minimum of 1 keeps tiny sources at one pixel or
        // more.
        val width = (toTransform.width / sampling).coerceAtLeast(1)
        val height = (toTransform.height / sampling).coerceAtLeast(1)
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Scaling the canvas lets the whole source fit the smaller bitmap, and FILTER_BITMAP_FLAG
        // smooths the downscale.
        canvas.scale(1f / sampling, 1f / sampling)
        canvas.drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        return blur(bitmap)
    }

    /** 水平、竖直两遍均值模糊 */
    private fun blur(bitmap: Bitmap): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val horizontal = IntArray(w * h)
        for (y in 0 until h) for (x in 0 until w) {
            // The window is clamped at the edges: with radius 2, x=0 averages columns 0..2 (three
            // pixels), while interior pixels average five.
            horizontal[y * w + x] = average(pixels, (x - radius).coerceAtLeast(0)..(x + radius).coerceAtMost(w - 1)) { y * w + it }
        }
        for (y in 0 until h) for (x in 0 until w) {
            // The vertical pass reads the horizontal results, not the original pixels, so two
            // one-dimensional passes give a two-dimensional box average.
            pixels[y * w + x] = average(horizontal, (y - radius).coerceAtLeast(0)..(y + radius).coerceAtMost(h - 1)) { it * w + x }
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    private inline fun average(source: IntArray, range: IntRange, index: (Int) -> Int): Int {
        var a = 0
        var r = 0
        var g = 0
        var b = 0
        for (i in range) {
            val c = source[index(i)]
            // ushr keeps alpha unsigned; a signed shift would sign-extend opaque pixels to
            // negative values.
            a += c ushr 24
            r += c shr 16 and 0xff
            g += c shr 8 and 0xff
            b += c and 0xff
        }
        // n is the clamped window size, not 2*radius+1; each channel is truncated by integer
        // division before being repacked.
        val n = range.last - range.first + 1
        return (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("MyBlurTransformation(radius=$radius, sampling=$sampling)".toByteArray())
    }

    override fun equals(other: Any?): Boolean =
        other is MyBlurTransformation && other.radius == radius && other.sampling == sampling

    /**
     * Equal transformations give equal hashes, as equals requires; unequal pairs may still
     * collide, and equals tells them apart.
     */
    override fun hashCode(): Int = "MyBlurTransformation".hashCode() + radius * 1000 + sampling * 10
}
