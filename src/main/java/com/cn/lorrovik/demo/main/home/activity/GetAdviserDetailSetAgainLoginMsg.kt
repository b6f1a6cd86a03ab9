/*
 * Holds a view model and a response; calling the instance copies the response message into the
 * model's againLoginMsg value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.AdviserFindParam

internal class GetAdviserDetailSetAgainLoginMsg(
    private val model: FindAdviserListViewModel,
    private val response: BaseResponse<AdviserFindParam>
) {
    operator fun invoke() {
        // Only msg is read here; the rest of the response is ignored.
        model.againLoginMsg.value = response.msg
    }
}
