/*
 * Copies the message of a lawyer-detail response into the view model's errorMsg field, the same
 * field that BaseInfoErrorCoroutine writes.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.LawyerDetailVo

internal class LawyerDetailErrorCoroutine(
    private val model: LawyerDetailViewModel,
    private val response: BaseResponse<LawyerDetailVo>
) {

    fun execute() {
        model.errorMsg.value =response.msg
    }

}
