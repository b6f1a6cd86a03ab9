package com.cn.lorrovik.demo.main.home.activity

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Passes the Ref objects, not their contents, so handleConfirmFilter sees picks made after this
 * listener was built.
 */
class ApplicationAdviserFilterClickListener(
    val activity: ApplicationAdviserListActivity,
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
        ApplicationAdviserListActivity.handleConfirmFilter(activity,provinceRef,cityRef,areaRef,fieldNameRef,fieldIdRef,typeNameRef,typeIdRef,workNatureRef,view)
    }
}
