/*
 * Copies only the response's message into the model's errorMsg, which uploadWxErrorMsg also
 * writes.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean

fun uploadWbErrorMsg(model: LawyerFileViewModel, response: BaseResponse<ImgUpBean>){
    model.errorMsg.value = response.msg
}
