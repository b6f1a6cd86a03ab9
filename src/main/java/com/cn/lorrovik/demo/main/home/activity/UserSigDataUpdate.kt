/*
 * Stores a whole BaseResponse<String> in a view model's getUserSigData value, for AllAskViewModel
 * and for AskDetailViewModel.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class UserSigDataUpdate(private val model: AllAskViewModel,
                                 private val response: BaseResponse<String>) {
     operator fun invoke(){
         model.getUserSigData.value = response
     }

}

class AskDetailUserSigDataUpdate(
    private val viewModel: AskDetailViewModel,
    private val response: BaseResponse<String>
) {
    /**
     * Being suspend, this can only be called from a coroutine or another suspend function.
     */
    suspend operator fun invoke() {
        viewModel.getUserSigData.value = response
    }
}
