/*
 * Loads the unread-message summary: the repository call runs on Dispatchers.IO and the result
 * comes back to the launching coroutine. executeResponse then sends it to one of three LiveData
 * that the screen observes.
 */
package com.cn.lorrovik.demo.main.msg

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.msg.bean.MsgNotReadBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MsgViewModel : BaseViewModel() {
    private val mainRepository by lazy { MainRepository() }

    /**
     * 通知消息、法律咨询的第一条未读消息和未读数量
     */
    val getDefaultData = MutableLiveData<BaseResponse<MsgNotReadBean>>()
    fun getDefaultMethod() {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getDefaultMsgData()
            }
            // Each handler writes to a different LiveData: the whole response goes to
            // getDefaultData, and only response.msg goes to againLoginMsg or errorMsg.
            executeResponse(response,
                { getDefaultData.value = response },
                { againLoginMsg.value = response.msg }) { errorMsg.value = response.msg }
        }
    }
}
