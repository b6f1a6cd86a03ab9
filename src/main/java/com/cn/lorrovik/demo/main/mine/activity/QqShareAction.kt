/*
 * Runs once a thumbnail bitmap is ready. It sets the bitmap as the thumb of the UMWeb held in the
 * ref and shares that web page to QQ, reporting through the activity's share listener. Then it
 * closes the share popup if one exists.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.graphics.Bitmap

import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import kotlin.jvm.internal.Ref

internal class QqShareAction(private val umWeb: Ref.ObjectRef<UMWeb>, private val activity: LawyerFileActivity) :
    Function1<Bitmap, Unit> {
    override fun invoke(bitmap: Bitmap) {
        umWeb.element.setThumb(UMImage(activity, bitmap))
        ShareAction(activity).apply {
            setPlatform(SHARE_MEDIA.QQ)
            withMedia(umWeb.element)
            setCallback(activity.shareListener)
            share()
        }
        activity.popupWindowShare?.dismiss()
    }
}
