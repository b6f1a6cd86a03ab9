/*
 * Looks up companies matching a name and publishes the result as LiveData: the repository call
 * runs off the main thread, then executeListResponse gets callbacks that store either the whole
 * response or its msg as a re-login or error message.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.CompNameListDataBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectCompanyViewModel : BaseViewModel() {

    private val mainRepository by lazy {
        MainRepository()
    }

    /**
     * Holds the whole list response, so observers can still read fields such as msg.
     */
    val getCompanyListData = MutableLiveData<BaseListResponse<CompNameListDataBean>>()

    fun getCompanyListMethod(name:String){
        launch {
            // Setting LiveData.value below needs the main thread, so only the repository call is
            // moved to the IO dispatcher.
            val response = withContext(Dispatchers.IO) {
                mainRepository.getCompanyListData(name)
            }
            executeListResponse(response, {
                getCompanyListData.value =response
            }, {
                againLoginMsg.value =response.msg
            },null,{
                errorMsg.value =response.msg
            })
        }
    }
}
