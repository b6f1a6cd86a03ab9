/*
 * Writes the response's msg into errorMsg, the same field that the LifeSy and Sp error setters
 * also write.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean

internal fun setOtherImgErrorMsg(model: LawyerFileViewModel, data: BaseResponse<ImgUpBean>) {
    model.errorMsg.value = data.msg
}
