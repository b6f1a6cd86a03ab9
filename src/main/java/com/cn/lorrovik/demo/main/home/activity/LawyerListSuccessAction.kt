/*
 * Publishes the full lawyer list response as the view model's getLawyerListData value, so readers
 * of that value get both msg and data.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVoList

/**
 * @ClassName LawyerListSuccessAction
 */
internal class LawyerListSuccessAction(
    private val model: LocalLawyerViewModel,
    private val response: BaseResponse<RelationLawyerVoList>
) {
    fun execute() {
        model.getLawyerListData.value = response
    }
}
