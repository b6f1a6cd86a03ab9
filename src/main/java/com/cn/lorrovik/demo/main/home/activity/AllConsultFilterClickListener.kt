/*
 * Turns a click into a call to AllConsultActivity.applyScreenFilter with the activity, seven Ref
 * holders and the clicked view.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.view.View
import kotlin.jvm.internal.Ref

class AllConsultFilterClickListener(
    val activity: AllConsultActivity,
    val provinceRef: Ref.ObjectRef<*>,
    val cityRef: Ref.ObjectRef<*>,
    val areaRef: Ref.ObjectRef<*>,
    val fieldNameRef: Ref.ObjectRef<*>,
    val fieldIdRef: Ref.ObjectRef<*>,
    val typeNameRef: Ref.ObjectRef<*>,
    val typeIdRef: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Every holder is typed Ref.ObjectRef<*>, so swapped arguments still compile.
        AllConsultActivity.applyScreenFilter(activity, provinceRef, cityRef, areaRef, fieldNameRef, fieldIdRef, typeNameRef, typeIdRef, view)
    }
}
