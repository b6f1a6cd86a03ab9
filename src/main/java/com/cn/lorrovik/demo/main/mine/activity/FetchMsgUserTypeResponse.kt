/*
 * Asks the view model's repository for base info keyed by the given account.
 */
package com.cn.lorrovik.demo.main.mine.activity

internal suspend fun fetchMsgUserTypeResponse(model: ConsultDetailViewModel, account: String): com.cn.lorrovik.base.response.BaseResponse<String> =
    model.mainRepository.getBaseInfoData(account)
