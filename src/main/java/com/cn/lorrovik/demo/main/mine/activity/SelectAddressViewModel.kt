/*
 * Loads address data for an address picker: each method fetches one response from MainRepository
 * on Dispatchers.IO, then executeResponse routes it to a result LiveData, to againLoginMsg or to
 * errorMsg, always carrying the whole BaseResponse or its msg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.ListByAreaCodeDataBean
import com.cn.lorrovik.demo.main.mine.bean.AddressDataListBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Description:  选择地址 ViewModel
 */
class SelectAddressViewModel : BaseViewModel() {

    /**
     * Built on first use, so no repository exists until a request is made.
     */
    private val mainRepository: MainRepository by lazy {
        MainRepository()
    }


    val getAddressListData = MutableLiveData<BaseResponse<AddressDataListBean>>()


    val getListByAreaCodeData = MutableLiveData<BaseResponse<ListByAreaCodeDataBean>>()


    fun getAddressListMethod(id: Int) {
        launch {
            // withContext suspends until the repository call returns, so routing always sees a
            // finished response.
            val response = withContext(Dispatchers.IO) {
                mainRepository.getAddressListData(id)
            }
            executeResponse(response, {
                getAddressListData.value = response
            }, {
                // executeResponse decides which responses reach this block; it publishes only the
                // message, not the data.
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            }
            )
        }
    }


    /**
     * Same flow as getAddressListMethod, keyed by a String id and published to
     * getListByAreaCodeData.
     */
    fun getListByAreaCodeMethod(id: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getListByAreaCodeData(id)
            }
            executeResponse(response, {
                getListByAreaCodeData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            }
            )
        }
    }

}
