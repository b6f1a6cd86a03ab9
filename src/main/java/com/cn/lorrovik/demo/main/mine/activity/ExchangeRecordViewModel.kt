/*
 * Fetches the exchange record list for a JSON request body on the IO dispatcher, then sorts the
 * repository response into one of three LiveData fields that the screen observes: the list, a
 * re-login message or an error message.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ExchangeRecordListBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Info：兑换记录
 */
class ExchangeRecordViewModel : BaseViewModel() {
    private val mainRepository: MainRepository by lazy { MainRepository() }
    //兑换记录列表
    val exchangeRecordListData = MutableLiveData<BaseResponse<ExchangeRecordListBean>>()

    fun exchangeRecordListMethod(json: String) {
        launch({
            val response = withContext(Dispatchers.IO) {
                mainRepository.exchangeRecordListData(json)
            }
            // executeResponse picks which block runs; only the first publishes the whole response
            // object, while the other two pass on just its msg text.
            response.executeResponse({
                exchangeRecordListData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })
        })
    }
}
