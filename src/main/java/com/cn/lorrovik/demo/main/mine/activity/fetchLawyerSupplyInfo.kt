/*
 * Returns the repository's lawyer supply info response for params, without inspecting or changing
 * it.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

private suspend fun LawyerAuthViewModel.fetchLawyerSupplyInfo(params: String): BaseResponse<String> {
    return mainRepository.getLawyerSupplyInfoData(params);
}
