/*
 * Copies the response's msg text into the view model's againLoginMsg and does not store the upload
 * payload.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean

internal fun setOtherImgAgainLoginMsg(model: LawyerFileViewModel, data: BaseResponse<ImgUpBean>) {
    model.againLoginMsg.value = data.msg
}
