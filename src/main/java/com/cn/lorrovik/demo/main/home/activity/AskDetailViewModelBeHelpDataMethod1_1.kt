/*
 * Stores the whole response in beHelpData, not just its msg text.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun AskDetailViewModel.beHelpDataMethod1_1(response: BaseResponse<Any>) {
    return beHelpData.setValue(response)
}
