/*
 * Hands the full LawyerFileInfoVo response to the model's updateLawyerFileInfoData holder, so
 * whatever reads it gets the payload as well as msg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.LawyerFileInfoVo

class UpdateLawyerFileInfoSuccess(private val model: LawyerFileViewModel,
                                  private val response: BaseResponse<LawyerFileInfoVo>) {
    fun invoke() {
        model.updateLawyerFileInfoData.value=response
    }
}
