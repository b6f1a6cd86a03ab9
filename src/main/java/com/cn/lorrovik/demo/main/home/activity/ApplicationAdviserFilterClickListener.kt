/*
 * Turns a confirm click into ApplicationAdviserListActivity.handleConfirmFilter, passing seven
 * String holders plus the workNatureRef IntRef.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.view.View
import kotlin.jvm.internal.Ref

class ApplicationAdviserFilterClickListener(
    val activity: ApplicationAdviserListActivity,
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
        // The holders are passed rather than their elements, so the handler reads and can change
        // the values current at click time.
        ApplicationAdviserListActivity.handleConfirmFilter(activity,provinceRef,cityRef,areaRef,fieldNameRef,fieldIdRef,typeNameRef,typeIdRef,workNatureRef,view)
    }
}
