/*
 * Receives a bitmap loaded by Glide and passes it to the given callback. Clearing the load does
 * nothing, and a failed load only calls the base handler and writes an info log.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class LawyerFileLoadTarget(private val onLoaded: (Bitmap) -> Unit) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            onLoaded.invoke(resource)
        }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        Log.i("=========","保存失败")

    }
}
