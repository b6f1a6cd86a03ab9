/*
 * Shows a full-height, centred, untitled dialog with a go-comment text button and two close
 * controls, one a text view and one an image view. The constructor builds it through initView,
 * which reads the window params, inflates the layout and fills the three public fields. None of
 * the fields gets a listener here.
 */
package com.cn.lorrovik.tools.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.cn.lorrovik.R

@Suppress("DEPRECATION")
class SubDialogComment(context: Context) : Dialog(context) {
    var mLayoutParams: WindowManager.LayoutParams? = null

    /**
     * Null until initView runs; after construction, all three hold views found by id.
     */
    var tv_go_comment: TextView? = null
    var tv_close: TextView? = null
    var iv_close: ImageView? = null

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

        // Sets full height and centred gravity; this is skipped if the window gave no params.
        mLayoutParams?.run {
            height = WindowManager.LayoutParams.MATCH_PARENT
            gravity = Gravity.CENTER
        }
        val layout = LayoutInflater.from(context).inflate(R.layout.dialog_go_comment, null)
        tv_go_comment = layout.findViewById(R.id.tv_go_comment)
        tv_close = layout.findViewById(R.id.tv_close)
        iv_close = layout.findViewById(R.id.iv_close)
        setContentView(layout)
    }
}
