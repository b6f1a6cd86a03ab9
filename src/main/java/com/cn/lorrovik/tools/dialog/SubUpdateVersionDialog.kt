/*
 * Builds a no-title dialog for a version-update message from the dialog_update_version layout. The
 * window's attributes are adjusted before the layout is inflated. Setup runs from the constructor,
 * so the three text fields are ready for callers to fill as soon as the object exists.
 */
package com.cn.lorrovik.tools.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.cn.lorrovik.R

class SubUpdateVersionDialog(context: Context) : Dialog(context) {
    var tv_title: TextView? = null
    var tv_update: TextView? = null
    var tv_content: TextView? = null
    var mLayoutParams: WindowManager.LayoutParams? = null

    init {
        initView()
    }


    fun initView() {
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(R.mipmap.bg_transparent)
        val window = window
        window?.let {
            mLayoutParams = it.getAttributes()
            if (mLayoutParams != null) {
                mLayoutParams?.alpha = 1f
            }
            window.setAttributes(mLayoutParams)
        }
        if (mLayoutParams != null) {
            mLayoutParams!!.height = ViewGroup.LayoutParams.MATCH_PARENT
            mLayoutParams!!.gravity = Gravity.CENTER
        }

        var mRootView = LayoutInflater.from(context).inflate(R.layout.dialog_update_version, null)
        tv_title = mRootView.findViewById(R.id.tv_title)
        tv_update = mRootView.findViewById(R.id.tv_update)
        tv_content = mRootView.findViewById(R.id.tv_content)
        setContentView(mRootView)

    }


}
