/*
 * Suspends while asking mainRepository for case-type data, always passing the fixed argument 1.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO

internal suspend fun HomeViewModel.fetchLawyerTypeResponse(): BaseListResponse<LyyClassDTO> = mainRepository.getCaseTypeData(1)
