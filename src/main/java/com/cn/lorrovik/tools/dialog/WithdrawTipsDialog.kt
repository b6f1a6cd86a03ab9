/*
 * Builds a no-title tips dialog for withdrawal from the dialog_withdraw_tips layout. The
 * constructor makes the window opaque and centred, and inflates the layout. It keeps the title,
 * divider line, confirm and cancel views and content text in public fields, which callers fill and
 * wire up after construction.
 */
package com.cn.lorrovik.tools.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.cn.lorrovik.R

class WithdrawTipsDialog(context: Context) : Dialog(context) {
    var tv_title: TextView? = null
    var view_line: View? = null
    var tv_confirm: TextView? = null
    var tv_cancel: TextView? = null
    var tv_content: TextView? = null

    var mLayoutParams: WindowManager.LayoutParams? = null
    init {
        initView()
    }

    private fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(R.mipmap.bg_transparent)
        val window = window
        window?.let {
            mLayoutParams = it.getAttributes()
            if (mLayoutParams != null) {
                // An alpha of 1 keeps the dialog window fully opaque.
                mLayoutParams!!.alpha = 1f
            }
            window.setAttributes(mLayoutParams)
        }
        // Height and gravity are changed on the same attribute object the window returned. Width
        // keeps whatever value the window already had.
        if (mLayoutParams != null) {
            mLayoutParams!!.height = ViewGroup.LayoutParams.MATCH_PARENT
            mLayoutParams!!.gravity = Gravity.CENTER
        }
        var  mRootView= LayoutInflater.from(context).inflate(R.layout.dialog_withdraw_tips, null)
        tv_title = mRootView.findViewById(R.id.tv_title)
        view_line = mRootView.findViewById(R.id.view_line)
        tv_confirm = mRootView.findViewById(R.id.tv_confirm)
        tv_cancel = mRootView.findViewById(R.id.tv_cancel)
        tv_content = mRootView.findViewById(R.id.tv_content)
        setContentView(mRootView)
    }


}
