/*
 * Runs the network requests for an article-creation screen. Each public method starts a coroutine
 * with launch and calls the repository on Dispatchers.IO. It then hands the response to
 * executeResponse or executeListResponse with three callbacks: one posts it to a success LiveData,
 * one posts its msg to againLoginMsg, and one posts to an error LiveData. Screens watch the public
 * LiveData fields for results. The methods share only the lazily created repository and need no
 * set call order.
 */
package com.cn.lorrovik.demo.main.learn.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReleaseLearnViewModel : BaseViewModel() {
    //本地律师身份标识
    val getLawyerTypeData = MutableLiveData<BaseListResponse<LyyClassDTO>>()

    /**
     * 获取文章详情
     */
    val getArticleDetailErrorData =
        MutableLiveData<BaseResponse<LearnDataBean>>()
    /**
     * The success and error fields hold the same type, so an observer tells the outcome apart by
     * which field fires.
     */
    val getArticleDetailData =
        MutableLiveData<BaseResponse<LearnDataBean>>()

    /**
     * 获取文章推广价格数据
     */
    val getPopularizePriceData =
        MutableLiveData<BaseResponse<List<String>>>()

    /**
     * 文章创建
     */
    val articleCreateDataError = MutableLiveData<BaseResponse<Any>>()
    val articleCreateData = MutableLiveData<BaseResponse<Any>>()

    /**
     * Built on first use, so every request reuses one MainRepository instance.
     */
    private val mainRepository: MainRepository by lazy {
        MainRepository()
    }

    /**
     * 文章创建
     */
    fun articleCreateMethod(json: String) {
        launch {
            // Only the repository call runs on Dispatchers.IO; the callback assignments run after
            // withContext returns, in the context launch started with.
            val response = withContext(Dispatchers.IO) { mainRepository.articleCreateData(json) }
            // The failure callback posts the whole response, not only msg, so its observer can
            // read every field.
            executeResponse(response,
                { articleCreateData.value = response },
                { againLoginMsg.value = response.msg }) { articleCreateDataError.value = response }
        }
    }

    /**
     * 获取文章详情
     * @param articleId 所查询文章id
     */
    fun getArticleDetailMethod(articleId: String, source: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getArticleDetailNewData(articleId, source)
            }
            executeResponse(response,
                { getArticleDetailData.value = response },
                { againLoginMsg.value = response.msg }) { getArticleDetailErrorData.value = response }
        }
    }

    /**
     * 获取律师身份标识
     */
    fun getLawyerTypeList() {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getLawyerTypeData() }
            // The list endpoint returns BaseListResponse, so it goes through executeListResponse;
            // failures post only msg to errorMsg.
            executeListResponse(response,
                { getLawyerTypeData.value = response },
                { againLoginMsg.value = response.msg }) { errorMsg.value = response.msg }
        }
    }

    /**
     * 获取文章推广价格数据
     */
    fun getPopularizePriceList() {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getPopularizePriceData() }
            executeResponse(response,
                { getPopularizePriceData.value = response },
                { againLoginMsg.value = response.msg }) { errorMsg.value = response.msg }
        }
    }

}
