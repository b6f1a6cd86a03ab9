/*
 * Hands a click on the field TextView to FindAdviserListActivity.selectScreenField with the type
 * name and id holders and the ScreenTypeAdapter.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.view.View
import android.widget.TextView
import com.cn.lorrovik.demo.main.home.adapter.ScreenTypeAdapter
import kotlin.jvm.internal.Ref

class FindAdviserScreenTypeClickListener(
    val fieldText: TextView,
    val activity: FindAdviserListActivity,
    val typeNameRef: Ref.ObjectRef<*>,
    val typeIdRef: Ref.ObjectRef<*>,
    val screenTypeAdapter: ScreenTypeAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The holders are passed, so the handler sees what they contain at click time.
        FindAdviserListActivity.selectScreenField(fieldText, activity, typeNameRef, typeIdRef, screenTypeAdapter, view)
    }
}
