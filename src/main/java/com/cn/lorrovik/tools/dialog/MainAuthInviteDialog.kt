/*
 * Shows a full-height, centred, untitled dialog containing two image views, one of them with a
 * close id. Click handling for both is left to whoever holds the dialog. initView runs from the
 * constructor: it sets up the window, inflates the layout and fills both fields before
 * setContentView.
 */
package com.cn.lorrovik.tools.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import com.cn.lorrovik.R

@Suppress("DEPRECATION")
class MainAuthInviteDialog(context: Context) : Dialog(context) {
    var mLayoutParams: WindowManager.LayoutParams? = null

    /**
     * Both fields are null until initView fills them.
     */
    var im_sy_chou: ImageView? = null
    var im_sy_chou_close: ImageView? = null

    init {
        initView()
    }

    fun initView() {
        // This must come before setContentView, or Android rejects the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(R.mipmap.bg_transparent)
        window?.run {
            mLayoutParams = attributes
            mLayoutParams?.alpha = 1.0f
            attributes = mLayoutParams
        }

        // Sets full height and centred gravity; this is skipped when no window params were read.
        mLayoutParams?.run {
            height = WindowManager.LayoutParams.MATCH_PARENT
            gravity = Gravity.CENTER
        }
        val layout = LayoutInflater.from(context).inflate(R.layout.dialog_auth_inviter, null)
        im_sy_chou_close = layout.findViewById(R.id.im_sy_chou_close)
        im_sy_chou = layout.findViewById(R.id.im_sy_chou)
        setContentView(layout)
    }
}
