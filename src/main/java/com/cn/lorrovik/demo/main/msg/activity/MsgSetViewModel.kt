/*
 * Fetches a flag record by id and posts a JSON update through MainRepository. Each method runs its
 * repository call on the IO dispatcher, then passes the response to executeResponse, which routes
 * it to a result LiveData or to the inherited againLoginMsg or errorMsg.
 */
package com.cn.lorrovik.demo.main.msg.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.msg.bean.NoticeStatusVo
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MsgSetViewModel: BaseViewModel() {
    /**
     * Built lazily, so no repository exists until the first request runs.
     */
    private val mainRepository by lazy { MainRepository() }

    val getMsgFlagData = MutableLiveData<BaseResponse<NoticeStatusVo>>()
    fun getMsgFlagMethod(id: Int) {
        launch{
            val response =  withContext(Dispatchers.IO){
                 mainRepository.getMsgFlagData(id)
            }
            // Values are set after withContext returns, in launch's context rather than on IO.
            executeResponse(response,
                {getMsgFlagData.value = response},
                { againLoginMsg.value = response.msg }) { errorMsg.value = response.msg }
        }
    }


    val setMsgFlagData = MutableLiveData<BaseResponse<Any>>()
    /**
     * json goes to the repository unchanged; nothing here parses or checks it.
     */
    fun setMsgFlagMethod(json: String) {
        launch{
            val response =  withContext(Dispatchers.IO){
                mainRepository.setMsgFlagData(json)
            }
            executeResponse(response,
                {setMsgFlagData.value = response},
                { againLoginMsg.value = response.msg }) { errorMsg.value = response.msg }
        }
    }

}
