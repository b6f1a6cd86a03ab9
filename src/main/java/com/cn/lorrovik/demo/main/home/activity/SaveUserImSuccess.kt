/*
 * Two invokable setters store a whole BaseResponse in saveUserImData, one on
 * FindAdviserListViewModel and one on LawyerDetailViewModel.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class SaveUserImSuccess constructor(
    private val model: FindAdviserListViewModel,
    private val response: BaseResponse<Any>,
) {
    operator fun invoke() {
        model.saveUserImData.value = this.response
    }
}

/**
 * 保存是否点击IM 成功
 */
internal class LawyerDetailSaveUserImSuccess(
    private val model: LawyerDetailViewModel,
    private val response: BaseResponse<Any>,
) : () -> Unit {
    /**
     * Being a () -> Unit, it can be passed as a plain callback.
     */
    override fun invoke() {
        model.saveUserImData.value = response
    }

}
