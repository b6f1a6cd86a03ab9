/*
 * Copies the msg of a LyyLoginIpVo list response into PlugLawyerListViewModel's againLoginMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.LyyLoginIpVo

internal suspend fun PlugLawyerListViewModel.getPlugLawyerListAgainMsg(
    it: BaseListResponse<LyyLoginIpVo>
) {
    againLoginMsg.value = it.msg
}
