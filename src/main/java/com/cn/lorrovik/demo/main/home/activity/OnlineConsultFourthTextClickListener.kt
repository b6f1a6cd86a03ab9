/*
 * Calls onWorkNatureLawyerClick on the captured activity for a tap, passing the workNatureRef
 * holder and four TextViews.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class OnlineConsultFourthTextClickListener(
    val workNatureRef: Ref.IntRef,
    val clickedText: TextView,
    val activity: OnlineConsultActivity,
    val firstText: TextView,
    val secondText: TextView,
    val thirdText: TextView
) : View.OnClickListener {
    override fun onClick(view: View) {
        // activity also appears as an argument, matching the handler's signature.
        activity.onWorkNatureLawyerClick(workNatureRef, clickedText, activity, firstText, secondText, thirdText, view)
    }
}
