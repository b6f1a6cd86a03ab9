/*
 * Stores the entire base info response object, not only its msg, as the view model's
 * getBaseInfoData value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * @ClassName BaseInfoSuccessAction
 */
internal class BaseInfoSuccessAction(
    private val model: LocalLawyerViewModel,
    private val response: BaseResponse<String>
) {
    fun execute() {
        // 请求成功
        model.getBaseInfoData.value = response
    }
}
