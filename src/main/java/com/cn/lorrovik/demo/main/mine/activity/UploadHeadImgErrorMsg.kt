/*
 * Head-image upload failures share errorMsg with supply-info saves, so both report through one
 * holder.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean

internal fun LawyerAuthViewModel.uploadHeadImgErrorMsg(response: BaseResponse<ImgUpBean>) {
    errorMsg.value = response.msg
}
