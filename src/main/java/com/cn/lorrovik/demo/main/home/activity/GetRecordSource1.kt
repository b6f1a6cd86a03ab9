/*
 * Hands a record source response with an Int payload to the view model whole.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 设置记录来源数据
 */
suspend fun getRecordSource1(
    model: ArticleListViewModel,
    bean: BaseResponse<Int>
) {
    model.getRecordSourceData.value = bean
}
