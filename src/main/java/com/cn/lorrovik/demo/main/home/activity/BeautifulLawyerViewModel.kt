/*
 * Runs the activity page's network calls. Each public method launches a coroutine, fetches from
 * the repository on the IO dispatcher, then hands the response to executeResponse or
 * executeListResponse with three callbacks. The first callback stores the whole response in that
 * call's own LiveData. The other two copy response.msg into againLoginMsg or errorMsg. The calls
 * share no state beyond these fields and need no set order.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.LyyActivityUserPageVo
import com.cn.lorrovik.demo.main.home.bean.LyyActivityUserPageVoList
import com.cn.lorrovik.demo.main.home.bean.LyyActivityVo
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BeautifulLawyerViewModel : BaseViewModel() {

    /**
     * Created on first use, so the repository is built only once a request is made.
     */
    private val mainRepository by lazy { MainRepository() }

    /**
     * Each field holds the full response, not just its payload, so observers can still read fields
     * such as msg.
     */
    val activityDetailData = MutableLiveData<BaseResponse<LyyActivityVo>>()
    val beautifulListData = MutableLiveData<BaseResponse<LyyActivityUserPageVoList>>()
    val beautifulVerifyData = MutableLiveData<BaseResponse<Any>>()
    val getBeautifulResultData = MutableLiveData<BaseListResponse<LyyActivityUserPageVo>>()
    val beautifulVoteData = MutableLiveData<BaseResponse<Any>>()

    /**
     * 活动详情
     * @param activityNo String
     */
    fun activityDetailData(activityNo: String) = launch {
        // Only the fetch runs on IO. The callbacks run back in the launching context, and setting
        // value rather than postValue requires that context to be the main thread.
        val response = withContext(Dispatchers.IO) { mainRepository.activityDetailData(activityNo) }
        executeResponse(response, { activityDetailData.value = response },
            { againLoginMsg.value = response.msg }) {
            errorMsg.value = response.msg
        }
    }

    /**
     * 活动-律照美队页面列表信息
     * @param json String
     */
    fun beautifulListMethod(json: String) = launch {
        // The json string is passed to the repository unchanged, with no parsing here.
        val response = withContext(Dispatchers.IO) { mainRepository.beautifulListData(json) }
        executeResponse(response, { beautifulListData.value = response },
            { againLoginMsg.value = response.msg }) {
            errorMsg.value = response.msg
        }
    }

    /**
     * 活动-律照美队判断参与和投票
     * @param json String
     */
    fun beautifulVerifyMethod(json: String) = launch {
        val response = withContext(Dispatchers.IO) { mainRepository.beautifulVerifyData(json) }
        executeResponse(response, { beautifulVerifyData.value = response },
            { againLoginMsg.value = response.msg }) {
            errorMsg.value = response.msg
        }
    }

    /**
     * 活动-律照美队投票
     * @param json String
     */
    fun beautifulVoteMethod(json: String) = launch {
        val response = withContext(Dispatchers.IO) { mainRepository.beautifulVoteData(json) }
        executeResponse(response, { beautifulVoteData.value = response },
            { againLoginMsg.value = response.msg }) {
            errorMsg.value = response.msg
        }
    }

    /**
     * 活动-律照美队查看结果列表
     * @param json String
     */
    fun getBeautifulResultMethod(json: String) = launch {
        val response =
            withContext(Dispatchers.IO) { mainRepository.getBeautifulResultData(json) }
        // The list endpoint returns a BaseListResponse, so it goes through executeListResponse
        // instead of executeResponse.
        executeListResponse(response, {
            getBeautifulResultData.value = response
        },
            { againLoginMsg.value = response.msg }) {
            errorMsg.value = response.msg
        }
    }
}
