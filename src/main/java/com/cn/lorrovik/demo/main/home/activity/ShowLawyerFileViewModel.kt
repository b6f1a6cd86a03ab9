/*
 * Each of the three methods sends a JSON string through the repository on the IO dispatcher and
 * then hands the response to executeResponse with four callbacks. The first callback stores the
 * whole response in that method's own LiveData. The second puts the message in againLoginMsg, the
 * third does nothing, and the fourth puts the message in errorMsg. The methods share only the
 * repository and the inherited message LiveData.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShowLawyerFileViewModel : BaseViewModel(){
    /**
     * The repository is created lazily on first use and shared by all three methods.
     */
    private val mainRepository by lazy { MainRepository() }

    val getLawyerFileV2Data: MutableLiveData<BaseResponse<String>> = MutableLiveData()//律师文件获取
    val getSendMsgStatusListData: MutableLiveData<BaseResponse<JsonObject>> =
        MutableLiveData()//获取发送消息状态
    val sendMsgData: MutableLiveData<BaseResponse<String>> = MutableLiveData()//发送消息文本

    //获取律师文件
    fun getLawyerFileV2Method(json:String){
        launch {
            // The request runs inside withContext so that only the network work leaves the launch
            // context; the LiveData value setters below run after it returns.
            val response = withContext(Dispatchers.IO) {
                mainRepository.getLawyerFileV2Data(json)
            }
            executeResponse(response, {
                getLawyerFileV2Data.value = response
            }, {
                againLoginMsg.value = response.msg
            }, {
            }, {
                errorMsg.value = response.msg
            })
        }

    }
    //获取发送消息状态
    fun getSendMsgStatusListMethod(json:String){
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getSendMsgStatusListData(json)
            }
            executeResponse(response, {
                // Observers receive the full BaseResponse wrapping the JsonObject, not only the
                // payload.
                getSendMsgStatusListData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, {
            }, {
                errorMsg.value = response.msg
            })
        }

    }
    //发送消息
    fun sendMsgMethod(json:String){
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.sendMsgStatusData(json)
            }
            executeResponse(response, {
                sendMsgData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, {
            }, {
                // All three methods write to the same errorMsg, so a failure message does not say
                // which request failed.
                errorMsg.value = response.msg
            })
        }

    }
}
