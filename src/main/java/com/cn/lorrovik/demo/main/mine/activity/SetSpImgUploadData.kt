/*
 * Stores the whole response object, not only its msg, in the view model's uploadSpImgData field.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean

internal fun setSpImgUploadData(model: LawyerFileViewModel, data: BaseResponse<ImgUpBean>) {
    model.uploadSpImgData.value = data
}
