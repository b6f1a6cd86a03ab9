/*
 * Works like the save-work re-login step but takes a LawyerFileInfoVo response, and only the
 * response's msg reaches againLoginMsg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.LawyerFileInfoVo

class UpdateLawyerFileInfoAgainLogin(private val model: LawyerFileViewModel,
                                     private val response: BaseResponse<LawyerFileInfoVo>) {
    fun invoke() {
        model.againLoginMsg.value=response.msg
    }
}
