/*
 * Stores the whole LyyLoginIpVo list response in PlugLawyerListViewModel's getPlugLawyerListData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.LyyLoginIpVo

internal suspend fun PlugLawyerListViewModel.getPlugLawyerListSuccess(
    it: BaseListResponse<LyyLoginIpVo>
) {
    getPlugLawyerListData.value = it
}
