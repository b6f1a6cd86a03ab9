/*
 * Writes the response's msg into againLoginMsg, the same field setOtherImgAgainLoginMsg writes, so
 * whichever call comes last wins.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean

internal fun setSpImgAgainLoginMsg(model: LawyerFileViewModel, data: BaseResponse<ImgUpBean>) {
    model.againLoginMsg.value = data.msg
}
