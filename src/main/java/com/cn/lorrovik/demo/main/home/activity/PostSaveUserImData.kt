/*
 * Stores the whole response, not only its msg, in saveUserImData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun LocalLawyerViewModel.postSaveUserImData(response: BaseResponse<Any>) {
    saveUserImData.value = response
}
