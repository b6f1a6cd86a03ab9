/*
 * Stores the whole response, not just its msg, in getLawyerSupplyInfoData.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

private suspend fun LawyerAuthViewModel.setLawyerSupplyInfoData(response: BaseResponse<String>) {
    getLawyerSupplyInfoData.value = response;
}
