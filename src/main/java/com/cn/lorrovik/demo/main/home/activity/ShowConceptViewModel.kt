/*
 * Fetches a concept list, a status list of sent messages and a send-message result, each built
 * from a JSON string passed to MainRepository. All three methods follow one path: launch starts a
 * coroutine, the repository call runs on Dispatchers.IO, and the response goes to an extension
 * that takes three blocks. Those blocks store the whole response in that method's LiveData, or
 * copy its msg into againLoginMsg or errorMsg from BaseViewModel, so these two fields are shared
 * by all three calls.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyConceptVo
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShowConceptViewModel : BaseViewModel() {
    /**
     * Created on first use, then shared by all three methods.
     */
    private val mainRepository: MainRepository by lazy { MainRepository() }
    val getConceptListData = MutableLiveData<BaseListResponse<LyyConceptVo>>()
    fun getConceptListMethod(json: String) {
        launch {
            // Setting value rather than calling postValue after withContext requires launch to
            // resume on the main thread.
            val data = withContext(Dispatchers.IO) {
                mainRepository.getConceptListData(json)
            }
            // The success block publishes the whole response, so observers get its msg as well as
            // its list.
            data.executeListResponse({
                getConceptListData.value = data
            }, {
                againLoginMsg.value = data.msg
            }, errorBlock = {
                errorMsg.value = data.msg
            })
        }
    }

    val getSendMsgStatusListData = MutableLiveData<BaseResponse<JsonObject>>()
    fun getSendMsgStatusListMethod(json: String) {
        launch {
            val data = withContext(Dispatchers.IO) {
                mainRepository.getSendMsgStatusListData(json)
            }
            // Follows the same pattern with executeResponse, which handles single-object responses
            // instead of lists.
            data.executeResponse({
                getSendMsgStatusListData.value = data
            }, {
                againLoginMsg.value = data.msg
            }, errorBlock = {
                errorMsg.value = data.msg
            })
        }
    }

    val sendMsgData = MutableLiveData<BaseResponse<String>>()
    fun sendMsgMethod(json: String) {
        launch {
            val data = withContext(Dispatchers.IO) {
                mainRepository.sendMsgStatusData(json)
            }
            data.executeResponse({
                sendMsgData.value = data
            }, {
                againLoginMsg.value = data.msg
            }, errorBlock = {
                errorMsg.value = data.msg
            })
        }
    }
}
