/*
 * Passes a confirm click to OnlineConsultActivity.onScreenConfirmClick, an instance method, with
 * seven String holders and the workNatureRef IntRef.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.view.View
import kotlin.jvm.internal.Ref

class OnlineConsultFilterClickListener(
    val activity: OnlineConsultActivity,
    val provinceRef: Ref.ObjectRef<String>,
    val cityRef: Ref.ObjectRef<String>,
    val areaRef: Ref.ObjectRef<String>,
    val fieldNameRef: Ref.ObjectRef<String>,
    val fieldIdRef: Ref.ObjectRef<String>,
    val typeNameRef: Ref.ObjectRef<String>,
    val typeIdRef: Ref.ObjectRef<String>,
    val workNatureRef: Ref.IntRef
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The activity is both the receiver and the first argument, so the handler gets it twice.
        activity.onScreenConfirmClick(activity, provinceRef, cityRef, areaRef, fieldNameRef, fieldIdRef, typeNameRef, typeIdRef, workNatureRef, view)
    }
}
