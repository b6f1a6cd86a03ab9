/*
 * Suspending extension that forwards params to mainRepository.getLawyerBaseInfoData and returns
 * its response unchanged.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun LawyerAuthViewModel.fetchLawyerBaseInfo(params: String): BaseResponse<String>{
    return mainRepository.getLawyerBaseInfoData(params)
}
