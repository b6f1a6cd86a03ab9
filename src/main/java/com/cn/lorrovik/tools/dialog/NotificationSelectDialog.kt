/*
 * Builds a two-button confirm dialog. Instances come only from build, because the constructor is
 * private. The init block inflates the layout and fills in the title, content and button texts
 * right away, so the TextInfo setters can style views at any time and return this for chaining.
 * showDialog() then displays it. Each button calls its listener with this dialog and a button
 * constant, then dismisses, so a null listener only closes the dialog.
 */
package com.cn.lorrovik.tools.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.cn.lorrovik.R
import com.kongzue.dialog.util.TextInfo

/**
 * 付费内容购买前的确认弹框：标题、提示内容（可带颜色的SpannableString）、确定和取消两个按钮。
 * 用法同SelectDialog：build(...)后设置文字样式，再showDialog()。
 */
class NotificationSelectDialog private constructor(
    context: Context,
    private val title: String,
    private val content: CharSequence,
    private val okText: String,
    private val okListener: DialogInterface.OnClickListener?,
    private val cancelText: String,
    private val cancelListener: DialogInterface.OnClickListener?
) : Dialog(context) {
    /**
     * The views are public and nullable; they are set once in initView and stay null only if the
     * layout lacks an id.
     */
    var tv_title: TextView? = null
    var tv_content: TextView? = null
    var tv_confirm: TextView? = null
    var tv_cancel: TextView? = null
    var view_line: View? = null
    var mLayoutParams: WindowManager.LayoutParams? = null

    private var titleTextInfo: TextInfo? = null
    private var okButtonTextInfo: TextInfo? = null
    private var buttonTextInfo: TextInfo? = null

    init {
        initView()
    }

    private fun initView() {
        // Must run before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(R.mipmap.bg_transparent)
        window?.let {
            mLayoutParams = it.attributes
            mLayoutParams?.alpha = 1f
            it.attributes = mLayoutParams
        }
        mLayoutParams?.run {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            gravity = Gravity.CENTER
        }
        val mRootView = LayoutInflater.from(context).inflate(R.layout.dialog_notification_select, null)
        tv_title = mRootView.findViewById(R.id.tv_title)
        tv_content = mRootView.findViewById(R.id.tv_content)
        tv_confirm = mRootView.findViewById(R.id.tv_confirm)
        tv_cancel = mRootView.findViewById(R.id.tv_cancel)
        view_line = mRootView.findViewById(R.id.view_line)
        tv_title?.text = title
        tv_content?.text = content
        tv_confirm?.text = okText
        tv_cancel?.text = cancelText
        //确定、取消：先回调，再关闭弹框
        tv_confirm?.setOnClickListener {
            okListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
            dismiss()
        }
        tv_cancel?.setOnClickListener {
            cancelListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
            dismiss()
        }
        setContentView(mRootView)
        // Applied after setContentView so the dialog window spans the full width and takes only
        // the height its content needs.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setTitleTextInfo(textInfo: TextInfo): NotificationSelectDialog {
        titleTextInfo = textInfo
        // A null tv_title makes the style a no-op, but the TextInfo is still stored.
        useTextInfo(tv_title, textInfo)
        return this
    }

    fun setOkButtonTextInfo(textInfo: TextInfo): NotificationSelectDialog {
        okButtonTextInfo = textInfo
        useTextInfo(tv_confirm, textInfo)
        return this
    }

    /**
     * 取消按钮的文字样式
     */
    fun setButtonTextInfo(textInfo: TextInfo): NotificationSelectDialog {
        buttonTextInfo = textInfo
        useTextInfo(tv_cancel, textInfo)
        return this
    }

    fun showDialog(): NotificationSelectDialog {
        show()
        return this
    }

    private fun useTextInfo(textView: TextView?, textInfo: TextInfo) {
        // TextInfo的颜色为1时表示未设置，保留布局里的颜色
        if (textInfo.fontColor != 1) {
            textView?.setTextColor(textInfo.fontColor)
        }
        // The typeface is always replaced: a TextInfo with isBold false resets the view to
        // Typeface.DEFAULT, even over a bold style from the layout.
        textView?.typeface = if (textInfo.isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    companion object {
        /**
         * The only way to create the dialog; the context is passed straight to Dialog, which uses
         * it for the window and inflation.
         */
        fun build(
            context: Context, title: String, content: CharSequence,
            okText: String, okListener: DialogInterface.OnClickListener?,
            cancelText: String, cancelListener: DialogInterface.OnClickListener?
        ): NotificationSelectDialog {
            return NotificationSelectDialog(context, title, content, okText, okListener, cancelText, cancelListener)
        }
    }
}
