/*
 * Area entry holding its children, code and name; picker views label it by name only, and isSign
 * defaults to false.
 */
package com.cn.lorrovik.demo.main.mine.bean

import com.contrarywind.interfaces.IPickerViewData

data class AreaCode(var children : ArrayList<Children>,var code : Int,var name :String,var isSign : Boolean = false) : IPickerViewData{
    override fun getPickerViewText(): String {
        return  name
    }
}
