/*
 * Copies the message of a lawyer-detail response into the view model's againLoginMsg field; the
 * response's data is never read here.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.LawyerDetailVo

internal class LawyerDetailAgainLoginCoroutine(
    private val model: LawyerDetailViewModel,
    private val response: BaseResponse<LawyerDetailVo>
) {

    fun execute() {
        model.againLoginMsg.value =response.msg
    }

}
