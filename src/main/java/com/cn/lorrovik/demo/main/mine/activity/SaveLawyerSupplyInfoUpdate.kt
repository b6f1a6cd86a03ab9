/*
 * Keeps the full supply-info save response, not only its msg text.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun LawyerAuthViewModel.saveLawyerSupplyInfoUpdate(response: BaseResponse<Any>) {
    saveLawyerSupplyInfoData.value = response
}
