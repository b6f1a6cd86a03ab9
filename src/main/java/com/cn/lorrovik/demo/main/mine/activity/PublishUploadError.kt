/*
 * Copies the upload response's msg into errorMsg, which two base-info extensions here also set.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean

/**
 * 更新UI失败方法
 */
internal inline fun UserBaseInfoViewModel.publishUploadError(response: BaseResponse<ImgUpBean>) {
    errorMsg.value = response.msg
}
