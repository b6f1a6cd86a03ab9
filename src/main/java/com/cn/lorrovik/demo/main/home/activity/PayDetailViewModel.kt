/*
 * Loads payment records of one type for PayDetailActivity. getPayListMethod runs the repository
 * call on the IO dispatcher inside the base class's launch, then passes the result to the LiveData
 * the activity observes.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData

import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.LyyVipOrderDTO
import com.lanvibex.kotlin.mvvm.base.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PayDetailViewModel : BaseViewModel() {
    private val mainRepository by lazy { MainRepository() }

    val getPayListData = MutableLiveData<BaseListResponse<LyyVipOrderDTO>>()

    fun getPayListMethod(type: Int) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getPayListData(type)
            }
            // executeListResponse picks one of three outcomes. Success publishes the whole
            // response, while the login and error branches publish only its msg.
            response.executeListResponse({
                getPayListData.value = response
            }, {
                againLoginMsg.value = response.msg
            }) {
                errorMsg.value = response.msg
            }
        }


    }
}
