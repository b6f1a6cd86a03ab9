/*
 * Copies a Vajra list response's msg into errorMsg, so whichever error handler runs last sets the
 * message.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.VajraDistrictVo

internal fun HomeViewModel.vajraListErrorMessage(response: BaseListResponse<VajraDistrictVo>) {
    errorMsg.value = response.msg
}
