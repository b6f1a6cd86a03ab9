/*
 * Fetches the system message list for a JSON query off the main thread and reports the outcome to
 * observers through three LiveData fields.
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

class SearchMsgViewModel : BaseViewModel() {

    private val mainRepository by lazy { MainRepository() }
    //系统消息集合
    val getSystemMsgListData = MutableLiveData<BaseResponse<SystemMsgDataBean>>()

    //系统消息列表
    fun getSystemMsgListMethod(json: String) {
        launch {
            // The repository call runs on the IO dispatcher, and the coroutine resumes here with
            // its result.
            val response = withContext(Dispatchers.IO) {
                mainRepository.getSystemMsgListData(
                    json
                )
            }
            // executeResponse chooses one of three callbacks for this response, and each posts to
            // a different LiveData: getSystemMsgListData, againLoginMsg or errorMsg.
            executeResponse(response, {
                getSystemMsgListData.value = response
            }, {
                againLoginMsg.value = response.msg
            }) {
                errorMsg.value = response.msg
            }
        }
    }
}
