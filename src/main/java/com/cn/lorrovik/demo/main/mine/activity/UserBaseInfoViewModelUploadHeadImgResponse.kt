package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import kotlinx.coroutines.CoroutineScope

/**
 * Uploads the head image at [imagePath] through the view model's repository.
 */
internal class UserBaseInfoViewModelUploadHeadImgResponse(
    private val viewModel: UserBaseInfoViewModel,
    private val imagePath: String
) {

    suspend operator fun invoke(scope: CoroutineScope): BaseResponse<ImgUpBean> {
        // Returns the repository response unchanged; any exception thrown by the upload propagates
        // to the caller.
        return viewModel.mainRepository.uploadImgData(imagePath)
    }
}
