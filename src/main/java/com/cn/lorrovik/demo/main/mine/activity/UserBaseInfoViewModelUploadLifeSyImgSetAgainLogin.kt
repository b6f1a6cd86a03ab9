package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes the response message as a request to log in again.
 */
internal class UserBaseInfoViewModelUploadLifeSyImgSetAgainLogin(
    private val viewModel: UserBaseInfoViewModel,
    private val response: BaseResponse<ImgUpBean>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Only the message is forwarded; the response data is dropped, and errorMsg is left
        // untouched.
        viewModel.againLoginMsg.value = response.msg
    }
}
