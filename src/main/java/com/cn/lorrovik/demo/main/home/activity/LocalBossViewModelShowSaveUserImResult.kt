/*
 * Stores the whole save response, not only its message, in saveUserImData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun LocalBossViewModel.showSaveUserImResult(response: BaseResponse<Any>) {
    saveUserImData.value = response
}
