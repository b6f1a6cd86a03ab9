/*
 * Copies only the response's message into the model's againLoginMsg, which uploadWxAgainLoginMsg
 * also writes.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean

fun uploadWbAgainLoginMsg(model: LawyerFileViewModel, response: BaseResponse<ImgUpBean>){
    model.againLoginMsg.value = response.msg
}
