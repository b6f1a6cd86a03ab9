/*
 * Copies a failed image upload response's message into the view model's errorMsg, so anything
 * watching that value can show the error.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes the response message as an error message.
 */
internal class UserBaseInfoViewModelUploadLifeSyImgSetError(
    private val viewModel: UserBaseInfoViewModel,
    private val response: BaseResponse<ImgUpBean>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Only the message is forwarded here; the response's other content is not published.
        viewModel.errorMsg.value = response.msg
    }
}
