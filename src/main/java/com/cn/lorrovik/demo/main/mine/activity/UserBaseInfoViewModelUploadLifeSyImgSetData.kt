package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes a successful upload response to the view model's upload data.
 */
internal class UserBaseInfoViewModelUploadLifeSyImgSetData(
    private val viewModel: UserBaseInfoViewModel,
    private val response: BaseResponse<ImgUpBean>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Stores the response as given; nothing here checks for success, so callers decide when
        // this runs.
        viewModel.uploadLifeSyImgData.value = response
    }
}
