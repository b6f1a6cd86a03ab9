/*
 * Calls onWorkNatureInternshipClick on the captured activity for a tap, passing the workNatureRef
 * holder and four TextViews.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class OnlineConsultSecondTextClickListener(
    val workNatureRef: Ref.IntRef,
    val clickedText: TextView,
    val activity: OnlineConsultActivity,
    val firstText: TextView,
    val secondText: TextView,
    val thirdText: TextView
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only the handler name differs from the three sibling OnlineConsult text listeners.
        activity.onWorkNatureInternshipClick(workNatureRef, clickedText, activity, firstText, secondText, thirdText, view)
    }
}
