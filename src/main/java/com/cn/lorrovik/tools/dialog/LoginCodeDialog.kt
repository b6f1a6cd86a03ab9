/*
 * Shows an untitled, cancelable dialog whose only exposed view is a FrameLayout from the
 * login-code layout. Unlike the sibling dialogs, it keeps the window's default height and gravity.
 */
package com.cn.lorrovik.tools.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import com.cn.lorrovik.R

@Suppress("DEPRECATION")
class LoginCodeDialog(context: Context) : Dialog(context) {
    var mLayoutParams: WindowManager.LayoutParams? = null

    /**
     * Null until initView runs from init.
     */
    var captcha_container: FrameLayout? = null

    init {
        initView()
    }

    fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(R.mipmap.bg_transparent)
        window?.run {
            mLayoutParams = attributes
            mLayoutParams?.alpha = 1.0f
            attributes = mLayoutParams
        }

        // The back key and outside touches can dismiss this dialog.
        setCancelable(true)

        val layout = LayoutInflater.from(context).inflate(R.layout.dialog_login_code, null)
        captcha_container = layout.findViewById(R.id.captcha_container)
        setContentView(layout)
    }
}
