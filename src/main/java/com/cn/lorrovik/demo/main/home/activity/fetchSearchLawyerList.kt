/*
 * Runs the lawyer search for a keyword by handing it to the view model's mainRepository,
 * suspending until the response returns.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.IndexSearchVo

internal suspend fun SearchViewModel.fetchSearchLawyerList(keyword: String): BaseResponse<IndexSearchVo> {
    return mainRepository.getSearchLawyerListData(keyword)
}
