/*
 * Bridges BaseQuickAdapter item clicks to ApplicationAdviserListActivity.handleScreenItemClick,
 * combining captured state with the adapter, item view and position that the library reports.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.cn.lorrovik.demo.main.home.adapter.ScreenTypeAdapter
import kotlin.jvm.internal.Ref

class ApplicationScreenTypeItemClickListener(
    val typeNameRef: Ref.ObjectRef<String>,
    val typeIdRef: Ref.ObjectRef<String>,
    val screenTypeAdapter: ScreenTypeAdapter,
    val fieldText: TextView,
    val activity: ApplicationAdviserListActivity
) : OnItemClickListener {
    /**
     * adapter is whichever adapter fired the click, while screenTypeAdapter is the one fixed at
     * construction, and both reach the handler.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ApplicationAdviserListActivity.handleScreenItemClick(typeNameRef, typeIdRef, screenTypeAdapter, fieldText, activity, adapter, view, position)
    }
}
