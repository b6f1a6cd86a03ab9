/*
 * Stores the entire LyyClassDTO list response in getLawyerTypeData rather than copying out only
 * its msg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO

private suspend fun LawyerAuthViewModel.setLawyerTypeData(response: BaseListResponse<LyyClassDTO>) {
    getLawyerTypeData.value = response;
}
