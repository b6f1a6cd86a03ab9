/*
 * Passes a confirm click to FindAdviserListActivity.confirmScreenFilter with seven untyped
 * Ref.ObjectRef holders and the workNatureRef IntRef.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.view.View
import kotlin.jvm.internal.Ref

class FindAdviserFilterClickListener(
    val activity: FindAdviserListActivity,
    val provinceRef: Ref.ObjectRef<*>,
    val cityRef: Ref.ObjectRef<*>,
    val areaRef: Ref.ObjectRef<*>,
    val fieldNameRef: Ref.ObjectRef<*>,
    val fieldIdRef: Ref.ObjectRef<*>,
    val typeNameRef: Ref.ObjectRef<*>,
    val typeIdRef: Ref.ObjectRef<*>,
    val workNatureRef: Ref.IntRef
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The eight holders go in constructor order, and the seven ObjectRefs share one type, so
        // swaps compile unnoticed.
        FindAdviserListActivity.confirmScreenFilter(activity, provinceRef, cityRef, areaRef, fieldNameRef, fieldIdRef, typeNameRef, typeIdRef, workNatureRef, view)
    }
}
