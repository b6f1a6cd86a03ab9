/*
 * Loads a consult message list and marks system messages read; each request runs on the IO
 * dispatcher, and executeResponse routes its response into this class's LiveData or the inherited
 * againLoginMsg and errorMsg.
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

class ConsultListViewModel : BaseViewModel() {

    /**
     * Created on first use, so both requests share one repository.
     */
    private val mainRepository: MainRepository by lazy { MainRepository() }

    val getConsultListData = MutableLiveData<BaseResponse<SystemMsgDataBean>>()

    fun getConsultListMethod(json: String) {
        launch({
            // withContext resumes in the launching context afterwards, where setting LiveData
            // value is expected.
            val response = withContext(Dispatchers.IO) {
                mainRepository.getSystemMsgListData(json)
            }
            // The whole response is posted, not only its data.
            executeResponse(response,
                { getConsultListData.value = response },
                { againLoginMsg.value = response.msg }) {
                errorMsg.value = response.msg
            }
        })
    }

    val readSystemMsgData = MutableLiveData<BaseResponse<Any>>()

    /**
     * Same flow as getConsultListMethod, with an untyped payload.
     */
    fun readSystemMsgMethod(source: String) {
        launch({
            val response = withContext(Dispatchers.IO) {
                mainRepository.readAskSystemMsgData(source)
            }
            executeResponse(response,
                { readSystemMsgData.value = response },
                { againLoginMsg.value = response.msg }) {
                errorMsg.value = response.msg
            }
        })
    }

}
