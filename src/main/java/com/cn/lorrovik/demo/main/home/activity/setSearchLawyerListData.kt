/*
 * Publishes the whole lawyer search response, not just its message, to getSearchLawyerListData for
 * observers.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.IndexSearchVo

internal fun SearchViewModel.setSearchLawyerListData(response: BaseResponse<IndexSearchVo>) {
    getSearchLawyerListData.value = response
}
