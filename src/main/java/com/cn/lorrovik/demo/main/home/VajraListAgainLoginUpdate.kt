/*
 * Writes a Vajra list response's msg into againLoginMsg, which the lawyer re-login handler also
 * sets.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.VajraDistrictVo

internal fun HomeViewModel.vajraListAgainLoginUpdate(response: BaseListResponse<VajraDistrictVo>) {
    againLoginMsg.value = response.msg
}
