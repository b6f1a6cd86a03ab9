/*
 * Stores the whole lawyer-file-info save response, not just its msg, in
 * model.saveLawyerFileInfoData.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

class SaveLawyerFileInfoSuccess (
    private val model: LawyerFileViewModel, private val response: BaseResponse<Any>
) {

    fun invokeSuspend() {
        model.saveLawyerFileInfoData.value = response
    }

}
