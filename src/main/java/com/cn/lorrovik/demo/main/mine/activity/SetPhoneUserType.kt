/*
 * Stores the whole phone user-type response in the view model's getPhoneUserTypeData.
 */
package com.cn.lorrovik.demo.main.mine.activity

internal suspend fun setPhoneUserType(model: ConsultDetailViewModel, response: com.cn.lorrovik.base.response.BaseResponse<String>) {
    model.getPhoneUserTypeData.value = response
}
