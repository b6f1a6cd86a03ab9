/*
 * A picker option holding a code, name and nested ChildrenX options.
 */
package com.cn.lorrovik.demo.main.mine.bean

import com.contrarywind.interfaces.IPickerViewData

import java.util.ArrayList

/**
 * Only isSign is mutable, starting false, so selection can change later.
 */
data class Children(
    val children: ArrayList<ChildrenX>,
    val code: Int,
    val name: String,
    var isSign: Boolean = false //是否选择
) : IPickerViewData {
    override fun getPickerViewText(): String {
        return name
    }
}
