/*
 * Loads a case list off the main thread through MainRepository and exposes the outcome as
 * LiveData: either the full response on getCaseListData, or its msg on againLoginMsg or errorMsg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyAskViewModel : BaseViewModel() {
    private val mainRepository by lazy { MainRepository() }

    val getCaseListData = MutableLiveData<BaseResponse<OrderCasePageVoList>>()

    /**
     * json is passed unchanged to the repository. executeResponse receives three callbacks and
     * decides which one runs; each callback reads the same caseListBean.
     */
    fun getCaseListMethod(json: String) {
        launch {
            val caseListBean = withContext(Dispatchers.IO) { mainRepository.getCaseListData(json) }
            executeResponse(caseListBean, {
                getCaseListData.value = caseListBean
            }, {
                againLoginMsg.value = caseListBean.msg
            })
            { errorMsg.value = caseListBean.msg }
        }
    }
}
