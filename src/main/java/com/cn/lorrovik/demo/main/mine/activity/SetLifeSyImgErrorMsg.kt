/*
 * Copies the response's msg text into the view model's errorMsg, replacing whatever value it held.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean

internal fun setLifeSyImgErrorMsg(model: LawyerFileViewModel, data: BaseResponse<ImgUpBean>) {
    model.errorMsg.value = data.msg
}
