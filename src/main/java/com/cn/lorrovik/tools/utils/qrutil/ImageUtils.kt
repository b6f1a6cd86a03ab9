/*
 * Saves a bitmap as a JPEG in the shared image collection through MediaStore and reports the
 * outcome with a toast.
 */
package com.cn.lorrovik.tools.utils.qrutil

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import android.widget.Toast

object ImageUtils {

    /** 把海报/二维码图片保存到系统相册 */
    @JvmStatic
    fun saveImageToGallery(context: Context, bmp: Bitmap) {
        val values = ContentValues()
        // The millisecond timestamp gives each saved image a distinct display name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "lorrovik_" + System.currentTimeMillis() + ".jpg")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        // Saving counts as successful only when the insert returns a URI, its output stream opens,
        // and compress returns true at quality 100; use closes the stream either way.
        val saved = uri != null && context.contentResolver.openOutputStream(uri)?.use {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, it)
        } == true
        Toast.makeText(context, if (saved) "保存成功" else "保存失败", Toast.LENGTH_SHORT).show()
    }
}
