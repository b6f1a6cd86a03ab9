/*
 * Suspends on mainRepository.getPointNumData, returning its response without inspecting it.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun MineViewModel.fetchPointNum():BaseResponse<String> {
    return mainRepository.getPointNumData()
}
