/*
 * Stores the complete lawyer-list response, data and message alike, in the view model's
 * getLawyerListData field, replacing any earlier response.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVoList

internal class LawyerListDataCoroutine(
    private val model: LawyerDetailViewModel,
    private val response: BaseResponse<RelationLawyerVoList>
) {

    fun execute() {
        model.getLawyerListData.value = response
    }

}
