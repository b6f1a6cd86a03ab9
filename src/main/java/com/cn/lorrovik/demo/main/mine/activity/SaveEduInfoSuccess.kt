/*
 * Stores the whole education-info save response, not just its msg, in model.saveEduInfoData.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

class SaveEduInfoSuccess (
    private val model: LawyerFileViewModel, private val response: BaseResponse<Any>
) {

    fun invokeSuspend() {
        model.saveEduInfoData.value = response
    }

}
