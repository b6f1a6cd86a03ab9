/*
 * Handles a failed lawyer-type list request by writing the response message into errorMsg, which
 * the lawyer-list error handler also sets.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO

fun getLawyerTypeListError(model:AllAskViewModel, response: BaseListResponse<LyyClassDTO>){
    model.errorMsg.value=response.msg
}
