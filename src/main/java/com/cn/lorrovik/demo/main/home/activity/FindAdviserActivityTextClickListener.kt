/*
 * Forwards a tap to FindAdviserActivity.onClickListener with the workNatureRef holder and four
 * TextViews.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class FindAdviserActivityTextClickListener(
    val workNatureRef: Ref.IntRef,
    val clickedText: TextView,
    val activity: FindAdviserActivity,
    val firstText: TextView,
    val secondText: TextView,
    val thirdText: TextView
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The handler receives the IntRef itself, so it can update the shared value.
        FindAdviserActivity.onClickListener(workNatureRef, clickedText, activity, firstText, secondText, thirdText, view)
    }
}
