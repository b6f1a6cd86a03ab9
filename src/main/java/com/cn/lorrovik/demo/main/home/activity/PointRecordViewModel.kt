/*
 * Fetches point-record data for a JSON request on the IO dispatcher, then lets executeResponse
 * pass the same response to one of three LiveData outcomes: the full record list, a re-login
 * message or an error message.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.PointRecordListBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PointRecordViewModel : BaseViewModel() {

    /**
     * Lazy, so the repository is built only on the first request.
     */
    private val mainRepository by lazy { MainRepository() }

    val pointRecordListData: MutableLiveData<BaseResponse<PointRecordListBean>> = MutableLiveData()

    /**
     * 积分记录
     */
    fun pointRecordListMethod(json: String) {
        launch {
            // The repository call runs off the launching thread, and the result is read only after
            // it finishes.
            val response = withContext(Dispatchers.IO) {
                mainRepository.pointRecordListData(json)
            }
            executeResponse(response, {
                // Stores the whole response, not just its data, so observers can still read its
                // message.
                pointRecordListData.value = response
            }, {
                againLoginMsg.value = response.msg
            }) {
                errorMsg.value = response.msg
            }
        }
    }
}
