/*
 * Forwards a province-list item click to FreeConsultActivity.handleProvinceItemClick with three
 * adapters, four name and id holders, two lists and the library's click data.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.cn.lorrovik.demo.main.mine.adapter.AreaAdapter
import com.cn.lorrovik.demo.main.mine.adapter.CityAdapter
import com.cn.lorrovik.demo.main.mine.adapter.ProvinceAdapter
import kotlin.jvm.internal.Ref

/**
 * cityList and areaList are held as ArrayList references, so any changes the handler makes to them
 * are seen by everything else holding the same lists.
 */
class FreeConsultItemClickListener(
    val areaAdapter: AreaAdapter,
    val provinceAdapter: ProvinceAdapter,
    val activity: FreeConsultActivity,
    val cityAdapter: CityAdapter,
    val provinceNameRef: Ref.ObjectRef<*>,
    val provinceIdRef: Ref.ObjectRef<*>,
    val cityNameRef: Ref.ObjectRef<*>,
    val cityIdRef: Ref.ObjectRef<*>,
    val cityList: ArrayList<*>,
    val areaList: ArrayList<*>
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // All thirteen arguments are positional, and adapter, view and position come last, from
        // the library.
        FreeConsultActivity.handleProvinceItemClick(
            areaAdapter,
            provinceAdapter,
            activity,
            cityAdapter,
            provinceNameRef,
            provinceIdRef,
            cityNameRef,
            cityIdRef,
            cityList,
            areaList,
            adapter,
            view,
            position
        )
    }
}
