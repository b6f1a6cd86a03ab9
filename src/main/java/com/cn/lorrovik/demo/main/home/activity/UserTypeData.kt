/*
 * Stores the whole user-type response in the view model's user data holder, so its message and
 * data both stay available.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

//获取数据类型
fun userTypeData(
    model: OpenVipViewModel,
    response: BaseResponse<String>
) {
    model.getUserTypeData.value = response
}
