/*
 * Shows a full-height, centred, untitled download dialog with a progress bar, a progress text and
 * a cancel text button. initView runs from the constructor and fills the public fields. Nothing
 * here changes progress or reacts to cancel, so both are left to whoever holds the dialog.
 */
package com.cn.lorrovik.tools.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import com.cn.lorrovik.R

@Suppress("DEPRECATION")
class SubUpdateProgressDialog(context: Context) : Dialog(context) {
    var mLayoutParams: WindowManager.LayoutParams? = null
    var tv_progress: TextView? = null
    /**
     * The bar's range and value are not set here, so they stay as the layout defines them.
     */
    var progress: ProgressBar? = null
    var tv_cancel: TextView? = null

    init {
        initView()
    }

    fun initView() {
        // This must come before setContentView, because Android refuses window features once
        // content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(R.mipmap.bg_transparent);
        window?.run {
            mLayoutParams = attributes
            mLayoutParams?.alpha = 1f
            attributes = mLayoutParams
        }

        mLayoutParams?.run {
            height = WindowManager.LayoutParams.MATCH_PARENT
            gravity = Gravity.CENTER
        }
        val layout = LayoutInflater.from(context).inflate(R.layout.dialog_downloading, null)
        tv_progress = layout.findViewById(R.id.tv_progress)
        progress = layout.findViewById(R.id.progress)
        tv_cancel = layout.findViewById(R.id.tv_cancel)
        setContentView(layout)
    }
}
