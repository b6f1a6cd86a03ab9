/*
 * Wraps three repository calls: loading a user's profile, and removing or adding a blacklist
 * entry, each paired with a LiveData that holds its last response. Each method launches a
 * coroutine and runs the repository call on the IO dispatcher. It then hands the response to
 * executeResponse with three callbacks, which write the response to the matching LiveData or its
 * msg to the inherited againLoginMsg or errorMsg.
 */
package com.cn.lorrovik.demo.main.msg.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.UserZoneVo
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatSetViewModel : BaseViewModel() {

    /**
     * Built on first use, and that one instance serves all three methods.
     */
    private val mainRepository: MainRepository by lazy {
        MainRepository()
    }

    // 查询个人资料
    val getUserZoneInfoData = MutableLiveData<BaseResponse<UserZoneVo>>()

    fun getUserZoneInfoMethod(id: String) {
        launch {
            // LiveData.value must be set on the main thread, so the assignments come after
            // withContext returns rather than inside it.
            val response = withContext(Dispatchers.IO) {
                mainRepository.getUserZoneInfoData(
                    id
                )
            }
            executeResponse(response, {
                getUserZoneInfoData.value = response
            }, {
                againLoginMsg.value = response.msg
            }) {
                errorMsg.value = response.msg
            }
        }
    }

    //解除黑名单
    val removeBlackListData = MutableLiveData<BaseResponse<Any>>()

    fun removeBlackListMethod(friendId: Int) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.removeBlackListData(
                    friendId
                )
            }
            executeResponse(response, {
                removeBlackListData.value = response
            }, {
                againLoginMsg.value = response.msg
            }) {
                errorMsg.value = response.msg
            }
        }
    }

    //加入黑名单
    val saveBlackListData = MutableLiveData<BaseResponse<Any>>()

    /**
     * The value is sent unchanged as the blackUserId query parameter, so the caller passes the
     * peer's user id, not a JSON body.
     */
    fun saveBlackListMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.saveBlackListData(
                    json
                )
            }
            // Failures from every method land in the shared errorMsg, so that field alone cannot
            // tell which call failed.
            executeResponse(response, {
                saveBlackListData.value = response
            }, {
                againLoginMsg.value = response.msg
            }) {
                errorMsg.value = response.msg
            }
        }
    }

}
