/*
 * Copies the msg of a lawyer-file-info save response into errorMsg, which SaveEduInfoError also
 * writes.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

class SaveLawyerFileInfoError (
    private val model: LawyerFileViewModel, private val response: BaseResponse<Any>
) {

    fun invokeSuspend() {
        model.errorMsg.value = response.msg
    }
}
