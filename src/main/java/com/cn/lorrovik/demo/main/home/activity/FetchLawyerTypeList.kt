/*
 * Suspends while mainRepository loads the lawyer type list, then returns that list response
 * unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO

internal suspend fun LocalLawyerViewModel.fetchLawyerTypeList(): BaseListResponse<LyyClassDTO> {
    return mainRepository.getLawyerTypeData()

}
