/*
 * Sends a tap to FindAdviserListActivity.onWorkNatureThirdClick with the workNatureRef holder, the
 * tapped TextView and three more TextViews.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class FindAdviserSortTextClickListener(
    val workNatureRef: Ref.IntRef,
    val clickedText: TextView,
    val activity: FindAdviserListActivity,
    val firstText: TextView,
    val secondText: TextView,
    val thirdText: TextView
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Passing the IntRef lets the handler change the shared value.
        FindAdviserListActivity.onWorkNatureThirdClick(workNatureRef, clickedText, activity, firstText, secondText, thirdText, view)
    }
}
