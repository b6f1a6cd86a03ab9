/*
 * Publishes the whole response, not just its msg, through the model's saveWorkInfoData holder.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

class SaveWorkInfoSuccess(private val model: LawyerFileViewModel,
                          private val response: BaseResponse<Any>) {
    fun invoke() {
        model.saveWorkInfoData.value = response
    }
}
