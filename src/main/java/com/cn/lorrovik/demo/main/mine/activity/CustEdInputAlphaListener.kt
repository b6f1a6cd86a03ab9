/*
 * Sets a submit view's alpha from whether three text inputs are all filled, in response to
 * CustEdInput callbacks. onAble and onListener run the identical check, so either callback leaves
 * the view in the same state.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView

import com.cn.lorrovik.tools.utils.CustEdInput

class CustEdInputAlphaListener(val firstInput: EditText?, val secondInput: EditText?, val thirdInput: EditText?, val submitView: TextView?) : CustEdInput.MyListener {
    override fun onAble() {
        // TextUtils.isEmpty treats null as empty, so a null input or null text keeps the view
        // dimmed at 0.6 until all three hold at least one character.
        if (!TextUtils.isEmpty(firstInput?.text) && !TextUtils.isEmpty(secondInput?.text) && !TextUtils.isEmpty(thirdInput?.text)) {
            if (submitView == null) return
            submitView!!.alpha = 1.0f
        } else {
            if (submitView != null) {
                submitView!!.alpha = 0.6f
            }
        }
    }

    override fun onListener() {
        if (!TextUtils.isEmpty(firstInput?.text) && !TextUtils.isEmpty(secondInput?.text) && !TextUtils.isEmpty(thirdInput?.text)) {
            if (submitView == null) return
            submitView!!.alpha = 1.0f
        } else {
            if (submitView != null) {
                submitView!!.alpha = 0.6f
            }
        }
    }
}
