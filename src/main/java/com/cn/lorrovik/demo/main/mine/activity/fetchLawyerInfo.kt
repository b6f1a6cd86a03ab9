/*
 * Returns the repository's lawyer info response for the given params unchanged.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

private suspend fun LawyerAuthViewModel.fetchLawyerInfo(params: String): BaseResponse<String> {
    return mainRepository.getLawyerInfoData(params);
}
