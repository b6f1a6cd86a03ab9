/*
 * Suspends while mainRepository saves the given userIm string, returning its response directly.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun saveUserIm(model: NewInviteViewModel, userIm: String): BaseResponse<Any> =
    model.mainRepository.saveUserImData(userIm)
