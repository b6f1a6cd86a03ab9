/*
 * Fetches activity details and lawyer details, and submits votes, through MainRepository,
 * publishing each response to its own LiveData. Each method runs its repository call in
 * withContext(Dispatchers.IO), then hands the result to executeResponse with three blocks. These
 * store the whole response in the matching LiveData, or copy its msg into againLoginMsg or
 * errorMsg. The methods share only the lazily built repository, so they may be called in any
 * order.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.LyyActivityUserDetailVo
import com.cn.lorrovik.demo.main.home.bean.LyyActivityVo
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Describe: 美丽律师详情视图逻辑层
 */
class BeautifulLawyerDetailViewModel : BaseViewModel() {
    /**
     * Created on first use by whichever method runs first, then shared by all three.
     */
    private val mainRepository: MainRepository by lazy { MainRepository() }
    /**
     * Holds the full response rather than only its data, so observers can read msg as well.
     */
    val beautifulDetailData: MutableLiveData<BaseResponse<LyyActivityUserDetailVo>> = MutableLiveData()
    val beautifulVoteData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    val activityDetailData: MutableLiveData<BaseResponse<LyyActivityVo>> = MutableLiveData()
    /**
     * 获取活动详情
     */
    fun activityDetailData(activityNo: String){
        launch {
            // After this call the coroutine resumes in launch's context, and setting
            // LiveData.value there requires that context to be the main thread.
            val releaseTypeResult =  withContext(Dispatchers.IO){mainRepository.activityDetailData(activityNo)}
            executeResponse(releaseTypeResult,{
                activityDetailData.value = releaseTypeResult
            },{
                // Only msg is forwarded here, and activityDetailData keeps its previous value.
                againLoginMsg.value = releaseTypeResult.msg
            }, errorBlock = {
                errorMsg.value = releaseTypeResult.msg
            })
        }
    }
    /**
     * 美丽律师详情方法
     */
    fun beautifulDetailMethod(json: String){
        launch {
            val releaseTypeResult =  withContext(Dispatchers.IO){mainRepository.beautifulDetailData(json)}
            executeResponse(releaseTypeResult,{
                beautifulDetailData.value = releaseTypeResult
            },{
                againLoginMsg.value = releaseTypeResult.msg
            }, errorBlock = {
                errorMsg.value = releaseTypeResult.msg
            })
        }
    }
    /**
     * 美丽律师投票
     */
    fun beautifulVoteMethod(json: String){
        launch {
            val releaseTypeResult =  withContext(Dispatchers.IO){mainRepository.beautifulVoteData(json)}
            executeResponse(releaseTypeResult,{
                // The response data is typed Any, so observers can rely only on the response
                // wrapper's own fields.
                beautifulVoteData.value = releaseTypeResult
            },{
                againLoginMsg.value = releaseTypeResult.msg
            }, errorBlock = {
                errorMsg.value = releaseTypeResult.msg
            })
        }
    }
}
