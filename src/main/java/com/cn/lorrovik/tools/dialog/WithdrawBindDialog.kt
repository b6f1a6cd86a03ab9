/*
 * Builds a full-screen, no-title dialog that prompts the user to bind a payment account, from the
 * dialog_withdraw_bind layout. The constructor fetches the window's attributes and sets them
 * opaque and matching the parent in both directions. It then inflates the layout and keeps its
 * title, tip, button and two icons in public fields. The content is installed with those same
 * attributes.
 */
package com.cn.lorrovik.tools.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.cn.lorrovik.R

class WithdrawBindDialog(context: Context) : Dialog(context) {
    var tv_title: TextView? = null
    var tv_tips: TextView? = null
    var btn_bd: TextView? = null
    var btn_close: ImageView? = null
    var iv_pay_type: ImageView? = null
    var mLayoutParams: WindowManager.LayoutParams? = null
    init {
        initView()
    }

    private fun initView() {
        // Called first because window features can only be requested before any content view is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        var mWindow = window
        mWindow?.setBackgroundDrawableResource(R.mipmap.bg_transparent)
        mWindow?.let {
            mLayoutParams = it.getAttributes()
            if (mLayoutParams != null) {
                mLayoutParams!!.alpha = 1f
            }
            mLayoutParams!!.width = ViewGroup.LayoutParams.MATCH_PARENT
            mLayoutParams!!.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.setAttributes(mLayoutParams)
        }
        if (mLayoutParams != null) {
            mLayoutParams!!.width = ViewGroup.LayoutParams.MATCH_PARENT
            mLayoutParams!!.height = ViewGroup.LayoutParams.MATCH_PARENT
            mLayoutParams!!.gravity = Gravity.CENTER
        }
        val mRootView = LayoutInflater.from(context).inflate(R.layout.dialog_withdraw_bind, null)
        tv_title = mRootView.findViewById(R.id.tv_title)
        tv_tips = mRootView.findViewById(R.id.tv_tips)
        btn_bd = mRootView.findViewById(R.id.btn_bd)
        btn_close = mRootView.findViewById(R.id.btn_close)
        iv_pay_type = mRootView.findViewById(R.id.iv_pay_type)
        setContentView(mRootView, mLayoutParams)
        // Sets the window's own size to fill its parent after the content is in place.
        mWindow?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
