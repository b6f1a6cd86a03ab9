/*
 * Fetches the system message list and marks messages as read. Each method runs its repository call
 * on the IO dispatcher, then passes the response to executeResponse, which sends it to the
 * method's own LiveData, to againLoginMsg or to errorMsg.
 */
package com.cn.lorrovik.demo.main.msg.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.msg.bean.SystemMsgDataBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SystemMsgViewModel : BaseViewModel(){

    /**
     * Created on first use and shared by both requests.
     */
    private val mainRepository by lazy { MainRepository() }

    //获取系统消息
    val getSystemMsgListData = MutableLiveData<BaseResponse<SystemMsgDataBean>>()
    fun getSystemMsgListMethod(json: String) {
        launch {
            // The repository call leaves the caller's dispatcher; the LiveData writes below set
            // value, which LiveData only allows on the main thread.
            val response = withContext(Dispatchers.IO) {
                mainRepository.getSystemMsgListData(json)
            }
            // executeResponse chooses the branch; the lambdas go in order: success, then re-login,
            // then error.
            executeResponse(response,
                { getSystemMsgListData.value = response },
                {
                    againLoginMsg.value = response.msg
                }) { errorMsg.value = response.msg }

        }

    }

    //阅读系统消息
    val readSystemMsgData = MutableLiveData<BaseResponse<Any>>()
    fun readSystemMsgMethod(source: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.readSystemMsgData(source)
            }
            // The routing matches the list request. Observers get the whole response, and its Any
            // payload is not inspected here.
            executeResponse(response,
                { readSystemMsgData.value = response },
                {
                    againLoginMsg.value = response.msg
                }) { errorMsg.value = response.msg }

        }

    }



}
