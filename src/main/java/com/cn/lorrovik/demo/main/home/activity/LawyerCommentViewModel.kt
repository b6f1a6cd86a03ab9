/*
 * Loads a comment list off the main thread and publishes the outcome through LiveData.
 * getCommentListMethod queries the repository on the IO dispatcher, then executeResponse picks a
 * block: the whole response goes to getCommentListData, or its msg goes to the inherited
 * againLoginMsg or errorMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.LawyerCommentListBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LawyerCommentViewModel : BaseViewModel() {

    private val mainRepository: MainRepository by lazy { MainRepository() }

    val getCommentListData = MutableLiveData<BaseResponse<LawyerCommentListBean>>()

    fun getCommentListMethod(json: String) {

            launch {
                // withContext returns to launch's own context, so the .value assignments below do
                // not run on the IO dispatcher.
                val response = withContext(Dispatchers.IO) {
                    mainRepository.getCommentListData(json)
                }
                executeResponse(response, {
                    getCommentListData.value = response
                }, {
                    againLoginMsg.value = response.msg
                }, errorBlock = {
                    errorMsg.value = response.msg
                })
            }

    }
}
