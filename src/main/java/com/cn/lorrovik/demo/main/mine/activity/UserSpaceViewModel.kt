/*
 * Exposes user-space network requests to the UI as LiveData. Each public method starts a coroutine
 * through the inherited launch and fetches from MainRepository. It then passes the response to
 * executeResponse or executeListResponse with three callbacks: success posts the whole response to
 * that method's own LiveData, re-login posts msg to againLoginMsg, and error posts msg to
 * errorMsg. Every request shares againLoginMsg and errorMsg, so an observer cannot tell which call
 * produced a message.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyConceptVo
import com.cn.lorrovik.demo.main.mine.bean.UserZoneVo
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserSpaceViewModel : BaseViewModel() {
    /**
     * Built on first access, so no repository exists until one of the request methods runs.
     */
    val mainRepository by lazy { MainRepository() }
    val getUserZoneInfoData = MutableLiveData<BaseResponse<UserZoneVo>>()

    val followUserData = MutableLiveData<BaseResponse<Any>>()
    val cancelFollowData = MutableLiveData<BaseResponse<Any>>()

    val getConceptListData = MutableLiveData<BaseListResponse<LyyConceptVo>>()

    val getSendMsgStatusListData = MutableLiveData<BaseResponse<JsonObject>>()
    val sendMsgData = MutableLiveData<BaseResponse<String>>()
    /**
     * The repository call runs inside withContext(Dispatchers.IO), and the callbacks run after it
     * returns to launch's dispatcher.
     */
    fun getUserZoneInfoMethod(id: String) {
        launch({
            val response = withContext(Dispatchers.IO) {
                mainRepository.getUserZoneInfoData(id)
            }
            executeResponse(response, { getUserZoneInfoData.value = response }, { againLoginMsg.value = response.msg },
                errorBlock = { errorMsg.value = response.msg })
        })
    }

    fun followUserMethod(id: Int) {
        launch({
            // Unlike most methods here, this call has no withContext(Dispatchers.IO), so it runs
            // on whatever dispatcher launch uses.
            val response = mainRepository.followUserData(id)
            executeResponse(response, { followUserData.value = response }, { againLoginMsg.value = response.msg },
                errorBlock = { errorMsg.value = response.msg })
        })
    }

    fun cancelFollowMethod(id: Int) {
        launch({
            val response = mainRepository.cancelFollowData(id)
            // The branches here are the named callback classes instead of lambdas; they write to
            // cancelFollowData, againLoginMsg and errorMsg just as a lambda would.
            executeResponse(response, CancelFollowSuccessBlock(this@UserSpaceViewModel, response),
                CancelFollowAgainLoginBlock(this@UserSpaceViewModel, response),
                errorBlock = CancelFollowErrorBlock(this@UserSpaceViewModel, response))
        })
    }


    fun getConceptListMethod(json: String) {
        launch({
            val response = withContext(Dispatchers.IO) {
                mainRepository.getConceptListData(json)
            }
            // List results go through executeListResponse with the same three branches.
            executeListResponse(response, { getConceptListData.value = response }, { againLoginMsg.value = response.msg },
                errorBlock = { errorMsg.value = response.msg })
        })
    }


    fun getSendMsgStatusListMethod(json: String) {
        launch({
            val response = withContext(Dispatchers.IO) {
                mainRepository.getSendMsgStatusListData(json)
            }
            executeResponse(response, { getSendMsgStatusListData.value = response }, { againLoginMsg.value = response.msg },
                errorBlock = { errorMsg.value = response.msg })
        })
    }

    fun sendMsgMethod(json: String) {
        launch({
            val response = withContext(Dispatchers.IO) {
                mainRepository.sendMsgStatusData(json)
            }
            executeResponse(response, { sendMsgData.value = response }, { againLoginMsg.value = response.msg },
                errorBlock = { errorMsg.value = response.msg })
        })
    }

}
