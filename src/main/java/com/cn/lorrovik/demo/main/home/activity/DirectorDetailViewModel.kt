/*
 * Each operation follows one pattern: a public method starts a coroutine through the base class
 * launch, runs the matching MainRepository call on the IO dispatcher, then hands the response to
 * executeResponse with three lambdas. The first posts the whole response to that operation's own
 * LiveData. The second and third post only the response message, to the shared againLoginMsg or
 * errorMsg, so one observer of those fields serves all five calls.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.LawyerPlugCommentPageTo
import com.cn.lorrovik.demo.main.home.bean.LyyLoginIpVo
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DirectorDetailViewModel: BaseViewModel() {
    /**
     * Created on first use, then reused by every request method.
     */
    private val mainRepository  by lazy { MainRepository() }
    val getPlugLawyerDetailData = MutableLiveData<BaseResponse<LyyLoginIpVo>>()
    fun getPlugLawyerDetailMethod(id : Int, companyCode : Int){
        launch({
            // withContext suspends until the IO work returns, so the value assignments after it
            // run back in the coroutine's original context rather than on the IO pool.
            val response = withContext(Dispatchers.IO) { mainRepository.getPlugLawyerDetailData(id,companyCode) }
            response.executeResponse({getPlugLawyerDetailData.value = response},
                { againLoginMsg.value = response.msg})
                { errorMsg.value = response.msg}
        })
    }
    val getPlugCommonListData = MutableLiveData<BaseResponse<LawyerPlugCommentPageTo>>()
    /**
     * The json string goes to the repository unchanged; it is not built or checked here.
     */
    fun getPlugCommonListMethod(json: String){
        launch({
            val response = withContext(Dispatchers.IO) { mainRepository.getPlugCommonListData(json) }
            response.executeResponse({getPlugCommonListData.value = response},
                { againLoginMsg.value = response.msg})
                { errorMsg.value = response.msg}
        })
    }
    val plugCommentUpData = MutableLiveData<BaseResponse<Any>>()
    fun plugCommentUpDataMethod(json: String){
        launch({
            val response = withContext(Dispatchers.IO) { mainRepository.plugCommentUpData(json) }
            response.executeResponse({plugCommentUpData.value = response},
                { againLoginMsg.value = response.msg})
                { errorMsg.value = response.msg}
        })
    }
    val plugCommentData = MutableLiveData<BaseResponse<Any>>()
    fun plugCommentMethod(json: String){
        launch({
            val response = withContext(Dispatchers.IO) { mainRepository.plugCommentData(json) }
            response.executeResponse({plugCommentData.value = response},
                { againLoginMsg.value = response.msg})
                { errorMsg.value = response.msg}
        })
    }
    val delPlugCommentData = MutableLiveData<BaseResponse<Any>>()
    /**
     * Deletion uses the same three-way handling; only the LiveData set on success differs.
     */
    fun delPlugCommentMethod(json: String){
        launch({
            val response = withContext(Dispatchers.IO) { mainRepository.delPlugCommentData(json) }
            response.executeResponse({delPlugCommentData.value = response},
                { againLoginMsg.value = response.msg})
                { errorMsg.value = response.msg}
        })
    }
}
