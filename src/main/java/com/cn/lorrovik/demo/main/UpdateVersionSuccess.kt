/*
 * Stores the full version-update response, EditionDataBean included, in getUpdateVersionData
 * rather than only its message.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.bean.EditionDataBean

internal suspend fun MainViewModel.updateVersionSuccess(response: BaseResponse<EditionDataBean>){
    getUpdateVersionData.value = response
}
