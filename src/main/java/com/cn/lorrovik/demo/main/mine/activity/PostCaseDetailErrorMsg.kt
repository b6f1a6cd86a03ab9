/*
 * Copies a case-detail response's msg into errorMsg, which the user-type error posters also write.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.CaseDetailVo

/**
 * 上传详情失败信息
 */
fun postCaseDetailErrorMsg(model:ConsultDetailViewModel,response: BaseResponse<CaseDetailVo>){
    model.errorMsg.value=response.msg
}
