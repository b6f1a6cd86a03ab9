/*
 * Sets againLoginMsg from the version-update response's message, leaving the EditionDataBean
 * payload unused.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.bean.EditionDataBean

internal suspend fun MainViewModel.updateVersionAgainLogin(response: BaseResponse<EditionDataBean>){
    againLoginMsg.value = response.msg
}
