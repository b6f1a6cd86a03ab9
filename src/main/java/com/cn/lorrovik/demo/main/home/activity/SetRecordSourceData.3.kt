package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Publishes the whole response, so observers see both data and msg.
 */
private fun SetRecordSourceData(model:FindAdviserListViewModel, response: BaseResponse<Int>) {
    model.getRecordSourceData.value = response
}
