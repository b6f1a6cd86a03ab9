/*
 * Calls onWorkNatureLawyerWorkClick on the captured activity for a tap, passing the workNatureRef
 * holder and four TextViews.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class OnlineConsultTextClickListener(
    val workNatureRef: Ref.IntRef,
    val clickedText: TextView,
    val activity: OnlineConsultActivity,
    val firstText: TextView,
    val secondText: TextView,
    val thirdText: TextView
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The IntRef holder is passed rather than its value, so the handler can update it.
        activity.onWorkNatureLawyerWorkClick(workNatureRef, clickedText, activity, firstText, secondText, thirdText, view)
    }
}
