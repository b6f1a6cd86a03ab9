/*
 * Stores a whole lawyer-type list response in a view model's type-data holder, through either an
 * invokable class or a plain function.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO

internal class GetLawyerTypeListSuccess(
    private val viewModel: LocalLawyerViewModel,
    private val response: BaseListResponse<LyyClassDTO>
) {

    operator fun invoke() {
        viewModel.getLawyerTypeData.value = response
    }

}

/**
 * Does the same as the class, but for AllAskViewModel, and creates no object.
 */
fun getLawyerTypeListSuccess(model:AllAskViewModel, response: BaseListResponse<LyyClassDTO>){
    model.getLawyerTypeData.value = response
}
