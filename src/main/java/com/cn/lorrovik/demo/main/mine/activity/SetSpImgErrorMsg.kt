/*
 * Writes the response's msg into the shared errorMsg field, where a later call from another error
 * setter overwrites it.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean

internal fun setSpImgErrorMsg(model: LawyerFileViewModel, data: BaseResponse<ImgUpBean>) {
    model.errorMsg.value = data.msg
}
