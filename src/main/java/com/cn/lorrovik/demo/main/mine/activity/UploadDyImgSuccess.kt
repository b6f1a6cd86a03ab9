/*
 * Stores the whole ImgUpBean response in the model's uploadDyImgData when invoke runs, and does no
 * error or message handling.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean

class UploadDyImgSuccess(private val model: LawyerFileViewModel,
                         private val response: BaseResponse<ImgUpBean>) {
    fun invoke() {
        model.uploadDyImgData.value=response
    }
}
