package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import kotlinx.coroutines.CoroutineScope

/**
 * Uploads the image at [imagePath] through the view model's repository with type 1.
 */
internal class UserBaseInfoViewModelUploadLifeSyImgResponse(
    private val viewModel: UserBaseInfoViewModel,
    private val imagePath: String
) {

    suspend operator fun invoke(scope: CoroutineScope): BaseResponse<ImgUpBean> {
        // The type argument is fixed at 1, unlike the head-image upload, which calls uploadImgData
        // without one.
        return viewModel.mainRepository.uploadSyImgData(imagePath, 1)
    }
}
