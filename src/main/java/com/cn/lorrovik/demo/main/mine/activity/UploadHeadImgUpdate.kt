/*
 * Keeps the full upload response, its ImgUpBean payload and msg, not just the message.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean

//uploadImg
internal fun LawyerAuthViewModel.uploadHeadImgUpdate(response: BaseResponse<ImgUpBean>) {
    uploadHeadImgData.value = response
}
