/*
 * Calls onWorkNatureAllClick on the captured activity for a tap, passing the workNatureRef holder
 * and four TextViews.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class OnlineConsultThirdTextClickListener(
    val workNatureRef: Ref.IntRef,
    val clickedText: TextView,
    val activity: OnlineConsultActivity,
    val firstText: TextView,
    val secondText: TextView,
    val thirdText: TextView
) : View.OnClickListener {
    override fun onClick(view: View) {
        // clickedText is fixed when the listener is built, while view is what Android reports.
        activity.onWorkNatureAllClick(workNatureRef, clickedText, activity, firstText, secondText, thirdText, view)
    }
}
