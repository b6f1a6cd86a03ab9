/*
 * Stores the whole upload response, not just its msg, in uploadSyImgData's value.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean

fun LawyerAuthViewModel.updateUploadSyImgData(response: BaseResponse<ImgUpBean>) {
    uploadSyImgData.value = response
}
