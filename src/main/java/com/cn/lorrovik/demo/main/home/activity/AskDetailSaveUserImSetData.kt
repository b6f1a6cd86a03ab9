/*
 * Stores the whole save-user-IM response in saveUserImData for observers to read.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun AskDetailViewModel.saveUserImSetData(response: BaseResponse<Any>): Unit {
    saveUserImData.value = response
}
