/*
 * Passes the params string unchanged to mainRepository.sendMailData and returns its response with
 * no further handling.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun LawyerDetailViewModel.sendMailResponse(params: String): BaseResponse<out Any?>
    = mainRepository.sendMailData(params)
