/*
 * Fetches invite, account, base-info and user-zone data, and saves user IM data, through
 * MainRepository, exposing each result as LiveData for a screen to observe. Every public method
 * follows one path: launch a coroutine, run the repository call on Dispatchers.IO, then hand the
 * response to executeResponse with three blocks. The first block sets the whole response on that
 * method's own LiveData. The other two put response.msg into the inherited againLoginMsg or
 * errorMsg, so all five calls share those two fields.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.AccountInfoBean
import com.cn.lorrovik.demo.main.home.bean.InviteDataBean
import com.cn.lorrovik.demo.main.mine.bean.UserZoneVo
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InviteViewModel : BaseViewModel() {
    /**
     * Built on the first repository call inside an IO block; lazy's default synchronized mode
     * keeps concurrent first calls to one instance.
     */
    private val mainRepository by lazy { MainRepository() }

    val getUserZoneInfoData = MutableLiveData<BaseResponse<UserZoneVo>>()

    val getBaseInfoData = MutableLiveData<BaseResponse<String>>()

    val getAccountInfo = MutableLiveData<BaseResponse<AccountInfoBean>>()

    val getInviteListData = MutableLiveData<BaseResponse<InviteDataBean>>()

    val saveUserImData = MutableLiveData<BaseResponse<Any>>()

    fun getAccountInfoMethod() {
        launch {
            val response =
                withContext(Dispatchers.IO) { mainRepository.getAccountInfo() }
            executeResponse(response, {
                getAccountInfo.value = response
            }, {
                // Receives the same response.msg as errorMsg; which of the blocks runs depends on
                // executeResponse.
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })
        }
    }

    fun getBaseInfoMethod(json: String) {
        launch {
            val response =
                withContext(Dispatchers.IO) { mainRepository.getBaseInfoData(json) }
            executeResponse(response, {
                getBaseInfoData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })
        }
    }

    fun getInviteListMethod(json: String) {
        launch {
            val response =
                withContext(Dispatchers.IO) { mainRepository.getInviteListData(json) }
            executeResponse(response, {
                getInviteListData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })
        }
    }

    fun getUserZoneInfoMethod(id:String){
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getUserZoneInfoData(id)
            }
            executeResponse(response, {
                getUserZoneInfoData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })
        }
    }

    /**
     * Sends json unchanged, and the result lands in saveUserImData typed as Any, so observers get
     * no typed payload.
     */
    fun saveUserImMethod(json:String){
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.saveUserImData(json)
            }
            executeResponse(response, {
                saveUserImData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })
        }
    }
}
