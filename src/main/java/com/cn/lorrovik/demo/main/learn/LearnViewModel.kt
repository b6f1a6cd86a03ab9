/*
 * Three request methods take a JSON string, fetch from MainRepository on the IO dispatcher inside
 * launch, then pass the response to executeResponse with three handlers. The first handler
 * publishes the whole response to that method's own LiveData; the other two put response.msg into
 * againLoginMsg or errorMsg. The lazy repository is the only state the methods share.
 */
package com.cn.lorrovik.demo.main.learn

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnPageListBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LearnViewModel : BaseViewModel() {
    /**
     * Created on the first request and reused by all three methods.
     */
    private val mainRepository: MainRepository by lazy { MainRepository() }

    val circleSocialPageListData: MutableLiveData<BaseResponse<LearnPageListBean>> = MutableLiveData()
    val upArticleData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    val getBaseInfoData: MutableLiveData<BaseResponse<String>> = MutableLiveData()

    /**
     * 获取学习列表
     */
    fun circleSocialPageListMethod(json: String) {
        launch {
            // Only the repository call runs on IO; the LiveData .value writes happen after
            // withContext returns, back in the coroutine's own context.
            val response = withContext(Dispatchers.IO) {
                mainRepository.circleSocialPageListData(json)
            }
            response.executeResponse(
                { circleSocialPageListData.value = response },
                { againLoginMsg.value = response.msg }) {
                // Error paths publish only the message string, never the response.
                errorMsg.value = response.msg
            }
        }
    }

    /**
     * 获取基础信息
     */
    fun getBaseInfoMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getBaseInfoData(json)
            }
            response.executeResponse(
                { getBaseInfoData.value = response },
                { againLoginMsg.value = response.msg }) {
                errorMsg.value = response.msg
            }
        }
    }

    /**
     * 修改文章
     */
    fun upArticleMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.upArticleData(json)
            }
            response.executeResponse(
                { upArticleData.value = response },
                { againLoginMsg.value = response.msg }) {
                errorMsg.value = response.msg
            }
        }
    }

}
