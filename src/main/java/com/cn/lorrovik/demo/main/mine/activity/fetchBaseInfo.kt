/*
 * Forwards an id to the repository's base-info request, returning its response unchanged.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun MyLearnLawViewModel.fetchBaseInfo(id:String): BaseResponse<String> = mainRepository.getBaseInfoData(id)
