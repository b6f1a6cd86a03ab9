/*
 * TextWatcher that, after every edit, checks whether the three inputs all hold text and sets the
 * submit view's alpha to match. Here secondInput is the one non-null input.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

// Shows the submit view fully opaque only when all three inputs have text
class FieldAlphaWatcherAlt(val firstInput: EditText?, val secondInput: EditText, val thirdInput: EditText?, val submitView: TextView?) :
    TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Reacting in afterTextChanged means the check sees the text with the edit already
        // applied. A null first or third input counts as empty.
        if (!android.text.TextUtils.isEmpty(firstInput?.text) && !android.text.TextUtils.isEmpty(secondInput.text) && !android.text.TextUtils.isEmpty(
                thirdInput?.text
            )
        ) {
            if (submitView == null) return
            submitView!!.alpha = 1.0f
        } else {
            // Clearing any one field drops the view from 1.0 to 0.6, and a null submit view is
            // left untouched.
            if (submitView != null) {
                submitView!!.alpha = 0.6f
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
