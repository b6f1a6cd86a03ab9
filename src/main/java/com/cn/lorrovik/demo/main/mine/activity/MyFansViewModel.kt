/*
 * Loads a fans list and follows or unfollows a user, each call in a coroutine that runs the
 * repository request on Dispatchers.IO and then passes the response to executeResponse. On success
 * the whole response goes to the matching LiveData; the other two outcomes forward only
 * response.msg to againLoginMsg or errorMsg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.FansDataBean
import com.cn.lorrovik.tools.utils.GsonUtil
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyFansViewModel : BaseViewModel() {

    /**
     * Built on first use and then shared by all three requests.
     */
    private val mainRepository by lazy { MainRepository() }
    /**
     * Screens observe these three fields; each one is set only on a successful response.
     */
    val fansListData = MutableLiveData<BaseResponse<FansDataBean>>()
    val followUserData = MutableLiveData<BaseResponse<Any>>()
    val cancelFollowData = MutableLiveData<BaseResponse<Any>>()

    fun cancelFollowMethod(id: Int) {
        launch {
            // The request body is this one-key map turned into a JSON string, so id 7 is sent as
            // beUserId 7.
            val map = HashMap<String, Any>()
            map["beUserId"] = id
            val response = withContext(Dispatchers.IO) { mainRepository.cancelFollowData(GsonUtil.mapToJsonStrObj(map)) }
            response.executeResponse({
                cancelFollowData.value = response
            }, {
                // The second callback and the error block forward only response.msg. The response itself
                // reaches no LiveData.
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })
        }
    }

    /**
     * The caller builds the json string itself, and it is sent unchanged.
     */
    fun fansListMethod(json:String) {
        launch {
            val response =  withContext(Dispatchers.IO) { mainRepository.fansListData(json) }
            response.executeResponse({
                fansListData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })
        }
    }

    fun followUserMethod(id: Int) {
        launch {
            // The body is built the same way as in cancelFollowMethod, with a different repository
            // call.
            val map = HashMap<String, Any>()
            map["beUserId"] = id
            val response = withContext(Dispatchers.IO) { mainRepository.followUserData(GsonUtil.mapToJsonStrObj(map)) }
            response.executeResponse({
                followUserData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })
        }
    }
}
