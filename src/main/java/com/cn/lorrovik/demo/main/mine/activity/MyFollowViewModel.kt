/*
 * Sends four follow-related requests through MainRepository and publishes each reply as LiveData.
 * Each method starts a coroutine with the inherited launch, runs the repository call inside
 * withContext(Dispatchers.IO), then passes the response to executeResponse with three callbacks.
 * The first callback stores the response in that method's own LiveData. The second and third copy
 * result.msg into againLoginMsg and errorMsg, which all four methods share, so observers of those
 * two fields can't tell which request produced a message.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.FollowDataBean
import com.cn.lorrovik.demo.main.mine.bean.MyInterestedUserNewVoBean
import com.cn.lorrovik.tools.utils.GsonUtil
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyFollowViewModel : BaseViewModel() {
    /**
     * Created on first use by whichever request method runs first, then reused by all four.
     */
    private val mainRepository by lazy { MainRepository() }
    val followListData = MutableLiveData<BaseResponse<FollowDataBean>>()
    val interestedListData = MutableLiveData<BaseResponse<MyInterestedUserNewVoBean>>()

    /**
     * The payload type is Any because no field of the payload is read here.
     */
    val cancelFollowData = MutableLiveData<BaseResponse<Any>>()
    val followUserData = MutableLiveData<BaseResponse<Any>>()

    /**
     * 取消关注用户
     */
    fun cancelFollowMethod(beUserId: Int) {
        launch {
            // The request body is a single-key map from beUserId to the given id, turned into a
            // JSON string by GsonUtil before the call.
            val map = hashMapOf<String, Any>()
            map["beUserId"] = beUserId
            val result = withContext(Dispatchers.IO) {
                mainRepository.cancelFollowData(GsonUtil.mapToJsonStrObj(map))
            }
            // The whole response object is stored on success, not just its data, so observers can
            // read msg as well.
            executeResponse(result, {
                cancelFollowData.value = result
            }, {
                againLoginMsg.value = result.msg
            }) {
                errorMsg.value = result.msg
            }
        }
    }


    /**
     * 关注列表
     */
    fun followListMethod(json: String) {
        // The caller supplies the complete request JSON; nothing is added or checked before it
        // reaches the repository.
        launch {
            val result = withContext(Dispatchers.IO) {
                mainRepository.followListData(json)
            }
            executeResponse(result, {
                followListData.value = result
            }, {
                againLoginMsg.value = result.msg
            }) {
                errorMsg.value = result.msg
            }
        }
    }

    /**
     * 关注用户
     */
    fun followUserMethod(beUserId: Int) {
        launch {
            val map = hashMapOf<String, Any>()
            // The body is the same as in cancelFollowMethod; only the repository call differs.
            map["beUserId"] = beUserId
            val result = withContext(Dispatchers.IO) {
                mainRepository.followUserData(GsonUtil.mapToJsonStrObj(map))
            }
            executeResponse(result, {
                followUserData.value = result
            }, {
                againLoginMsg.value = result.msg
            }) {
                errorMsg.value = result.msg
            }
        }
    }

    /**
     * 可能感兴趣的用户
     * @param json String
     */
    fun interestedListMethod(json: String) {
        launch {
            // As in followListMethod, json is passed to the repository unchanged.
            val result = withContext(Dispatchers.IO) {
                mainRepository.interestedListPageData(json)
            }
            executeResponse(result, {
                interestedListData.value = result
            }, {
                againLoginMsg.value = result.msg
            }) {
                errorMsg.value = result.msg
            }
        }
    }
}
