/*
 * Sends a tap to ApplicationAdviserListActivity.selectWorkNature with the workNatureRef holder,
 * the tapped TextView and firstText, secondText and thirdText.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class ApplicationAdviserTextClickListener(
    val workNatureRef: Ref.IntRef,
    val clickedText: TextView,
    val activity: ApplicationAdviserListActivity,
    val firstText: TextView,
    val secondText: TextView,
    val thirdText: TextView
) : View.OnClickListener {
    override fun onClick(view: View) {
        // clickedText is fixed at construction, while view is the view Android reports for this
        // click.
        ApplicationAdviserListActivity.selectWorkNature(workNatureRef, clickedText, activity, firstText, secondText, thirdText, view)
    }
}
