/*
 * Invoking stores the whole response in uploadSyImgDegreeData, a field separate from the one
 * UploadSyImgData sets.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean

internal class UploadSyImgDegreeData(private val model: LawyerFileViewModel, private val response: BaseResponse<ImgUpBean>) {

    operator fun invoke() {
        model.uploadSyImgDegreeData.value = response
    }

}
