/*
 * Sends a tap to FindAdviserListActivity.onWorkNatureSecondClick with the workNatureRef holder,
 * the tapped TextView and three more TextViews.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class FindAdviserSecondTextClickListener(
    val workNatureRef: Ref.IntRef,
    val clickedText: TextView,
    val activity: FindAdviserListActivity,
    val firstText: TextView,
    val secondText: TextView,
    val thirdText: TextView
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Sibling listeners call the First and Third variants with the same arguments.
        FindAdviserListActivity.onWorkNatureSecondClick(workNatureRef, clickedText, activity, firstText, secondText, thirdText, view)
    }
}
