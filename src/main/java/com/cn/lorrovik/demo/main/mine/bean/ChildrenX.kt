/*
 * A nested picker option with a code, name and parent id pid.
 */
package com.cn.lorrovik.demo.main.mine.bean

import com.contrarywind.interfaces.IPickerViewData

data class ChildrenX(
    val code: Int,
    val name: String,
    val pid: String,
    var isSign: Boolean = false
) : IPickerViewData {
    /**
     * The picker shows only the name; code and pid stay hidden.
     */
    override fun getPickerViewText(): String {
        return name
    }
}
