/*
 * Stores the whole invite-type response, not only its message, in the view model's invite data
 * holder.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

//数据获取类型
fun inviteTypeData(
    model: OpenVipViewModel,
    response: BaseResponse<String>
) {
    model.getInviteTypeData.value = response
}
