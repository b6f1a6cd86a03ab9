/*
 * Puts the msg of a LawyerFileInfoVo response into the model's errorMsg, and the response's
 * payload is not passed on.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.LawyerFileInfoVo

class UpdateLawyerFileInfoError(private val model: LawyerFileViewModel,
                                private val response: BaseResponse<LawyerFileInfoVo>) {
    fun invoke() {
        model.errorMsg.value=response.msg
    }
}
