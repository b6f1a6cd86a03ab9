/*
 * Shows a full-height, untitled dialog that the back key and outside touches cannot dismiss. It
 * holds a fixed HTML notice and a customer-service text view. initView sets the notice once from a
 * constant string with a bold heading, and it exposes the customer-service view for the owner to
 * act on.
 */
package com.cn.lorrovik.tools.dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.cn.lorrovik.R

/**
 * Covers the single-argument Html.fromHtml call, which is deprecated.
 */
@Suppress("DEPRECATION")
class DisableDialog(context: Context) : Dialog(context) {
    var mLayoutParams: WindowManager.LayoutParams? = null
    var tv_customer_service: TextView? = null


    init {
        initView()
    }

    fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(R.mipmap.bg_transparent);
        window?.run {
            mLayoutParams = attributes
            mLayoutParams?.alpha = 1f
            attributes = mLayoutParams
        }
        // Because the dialog is not cancelable, it closes only when code dismisses it.
        setCancelable(false)

        mLayoutParams?.run {
            height = WindowManager.LayoutParams.MATCH_PARENT
            gravity = Gravity.CENTER
        }
        val layout = LayoutInflater.from(context).inflate(R.layout.dialog_disable, null)
        val tvContent = layout.findViewById<TextView>(R.id.tv_content)
        tv_customer_service = layout.findViewById(R.id.tv_customer_service)
        // Html.fromHtml renders the b tag as a bold heading, and the rest shows as plain text.
        tvContent.text = Html.fromHtml("<b>详细内容：</b>您的用户账户存在违规行为，现做关闭账号的操作，" +
                "共建文明健康的平台，是律优优的服务宗旨。一旦发现损害用户的利益，律优优坚决严肃处理，绝不姑息！" +
                "望用户能理解平台，健康、文明的使用律优优平台！")
        setContentView(layout)
    }
}
