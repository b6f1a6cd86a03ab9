/*
 * Fetches the hobby list off the main thread and publishes the outcome to observable LiveData.
 * After the IO fetch, executeListResponse picks one of three callbacks, which fills
 * getHobbyListData, againLoginMsg or errorMsg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.HobbyListDataBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectHobbyViewModel : BaseViewModel() {
    /**
     * Built on first access, so no repository exists until a load is requested.
     */
    private val mainRepository: MainRepository by lazy {
        MainRepository()
    }

    val getHobbyListData = MutableLiveData<BaseListResponse<HobbyListDataBean>>()

    fun getHobbyListMethod() {
        launch {
            // Only the repository call runs on the IO dispatcher; the callbacks run after
            // withContext returns.
            val response = withContext(Dispatchers.IO) {
                mainRepository.getHobbyListData()
            }
            response.executeListResponse({
                getHobbyListData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })
        }
    }
}
