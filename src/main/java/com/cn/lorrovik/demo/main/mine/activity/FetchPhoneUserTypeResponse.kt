/*
 * Makes the same getBaseInfoData call as the account lookup, but keyed by phone.
 */
package com.cn.lorrovik.demo.main.mine.activity

internal suspend fun fetchPhoneUserTypeResponse(model: ConsultDetailViewModel, phone: String): com.cn.lorrovik.base.response.BaseResponse<String> =
    model.mainRepository.getBaseInfoData(phone)
