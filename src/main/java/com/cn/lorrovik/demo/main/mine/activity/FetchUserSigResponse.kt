/*
 * Fetches the UserSig response from the view model's repository, passing no key.
 */
package com.cn.lorrovik.demo.main.mine.activity

internal suspend fun fetchUserSigResponse(model: ConsultDetailViewModel): com.cn.lorrovik.base.response.BaseResponse<String> = model.mainRepository.getUserSigData()
