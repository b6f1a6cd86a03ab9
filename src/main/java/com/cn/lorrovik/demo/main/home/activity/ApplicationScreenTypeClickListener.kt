/*
 * Forwards a click on the field TextView to ApplicationAdviserListActivity.handleFieldSelect with
 * the type name and id holders and the ScreenTypeAdapter.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.view.View
import android.widget.TextView
import com.cn.lorrovik.demo.main.home.adapter.ScreenTypeAdapter
import kotlin.jvm.internal.Ref

class ApplicationScreenTypeClickListener(
    val fieldText: TextView,
    val activity: ApplicationAdviserListActivity,
    val typeNameRef: Ref.ObjectRef<String>,
    val typeIdRef: Ref.ObjectRef<String>,
    val screenTypeAdapter: ScreenTypeAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The handler's argument order differs from the constructor's, because it takes fieldText
        // first.
        ApplicationAdviserListActivity.handleFieldSelect(fieldText, activity, typeNameRef, typeIdRef, screenTypeAdapter, view)
    }
}
