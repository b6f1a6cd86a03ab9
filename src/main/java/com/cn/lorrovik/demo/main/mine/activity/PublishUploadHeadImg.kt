/*
 * Stores the whole ImgUpBean response in uploadHeadImgData, whereas the other upload extensions
 * keep only msg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean

/**
 * 更新UI成功方法
 */
internal inline fun UserBaseInfoViewModel.publishUploadHeadImg(response: BaseResponse<ImgUpBean>) {
    uploadHeadImgData.value = response
}
