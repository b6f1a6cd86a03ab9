/*
 * Builds a no-title dialog with a form for binding a withdrawal account, from the
 * dialog_withdraw_bind_account layout. The constructor does all the setup: the window is made
 * opaque and centred, and the layout is inflated. Its labels, two input fields, bind button and
 * close icon are kept in public fields. One text watcher is attached to both inputs before the
 * content is set.
 */
package com.cn.lorrovik.tools.dialog

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.cn.lorrovik.R

class WithdrawBindAccountDialog(context: Context) : Dialog(context) {
    var tv_title: TextView? = null
    var tv_pay_account: TextView? = null
    var tv_pay_wx: TextView? = null
    var pay_name: EditText? = null
    var pay_acc: EditText? = null
    var btn_bd: TextView? = null
    var btn_close: ImageView? = null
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
                mLayoutParams!!.alpha = 1f
            }
            window.setAttributes(mLayoutParams)
        }
        if (mLayoutParams != null) {
            mLayoutParams!!.height = ViewGroup.LayoutParams.MATCH_PARENT
            mLayoutParams!!.gravity = Gravity.CENTER
        }
        // Inflated without a parent, so the layout params on the root element of the XML are not
        // applied to the view.
        var  mRootView= LayoutInflater.from(context).inflate(R.layout.dialog_withdraw_bind_account, null)
        tv_title = mRootView.findViewById(R.id.tv_title)
        tv_pay_account = mRootView.findViewById(R.id.tv_pay_account)
        tv_pay_wx = mRootView.findViewById(R.id.tv_pay_wx)
        pay_name = mRootView.findViewById(R.id.pay_name)
        pay_acc = mRootView.findViewById(R.id.pay_acc)
        btn_bd = mRootView.findViewById(R.id.btn_bd)
        btn_close = mRootView.findViewById(R.id.btn_close)
        //获取EditText的变化
        val change = TextChange()
        pay_name?.addTextChangedListener(change)
        pay_acc?.addTextChangedListener(change)
        setContentView(mRootView)

    }

    /**
     * All three callbacks have empty bodies, so edits trigger nothing yet. Because one instance
     * serves both inputs and the callbacks receive only the text, any logic added here cannot tell
     * from its arguments which field changed.
     */
    inner class TextChange: TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
        override fun afterTextChanged(s: Editable) {
        }
    }

}
