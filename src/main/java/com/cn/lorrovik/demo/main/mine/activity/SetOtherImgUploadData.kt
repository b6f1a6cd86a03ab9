/*
 * Stores the whole response object, not just its msg, in the view model's uploadOtherImgData
 * field.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean

internal fun setOtherImgUploadData(model: LawyerFileViewModel, data: BaseResponse<ImgUpBean>) {
    model.uploadOtherImgData.value = data
}
