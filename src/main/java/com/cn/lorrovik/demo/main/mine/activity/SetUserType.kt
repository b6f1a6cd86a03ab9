/*
 * Stores the whole user-type response in getUserTypeData, separate from getPhoneUserTypeData.
 */
package com.cn.lorrovik.demo.main.mine.activity

internal suspend fun setUserType(model: ConsultDetailViewModel, response: com.cn.lorrovik.base.response.BaseResponse<String>) {
    model.getUserTypeData.value = response

}
