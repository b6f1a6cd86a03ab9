/*
 * Stores the whole VajraDistrictVo list response, not only its msg, in getVajraListData.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.VajraDistrictVo

internal fun HomeViewModel.vajraListDataUpdate(response: BaseListResponse<VajraDistrictVo>) {
    getVajraListData.value = response
}
