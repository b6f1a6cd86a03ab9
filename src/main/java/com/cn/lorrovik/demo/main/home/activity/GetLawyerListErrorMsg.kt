/*
 * Copies the message of a lawyer-list response into the view model's error message field, which
 * other error handlers also write.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVoList

internal fun getLawyerListErrorMsg(
        model: LawyerDetailViewModel,
        response: BaseResponse<RelationLawyerVoList>,
) {
    model.errorMsg.value = response.msg
}
