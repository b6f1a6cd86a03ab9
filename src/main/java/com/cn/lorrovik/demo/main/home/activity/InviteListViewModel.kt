/*
 * Fetches invite list data for a JSON request string on the IO dispatcher, then passes the
 * response to executeResponse, whose three handlers publish it to getInviteListData, againLoginMsg
 * or errorMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.InviteDataBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InviteListViewModel: BaseViewModel() {

    /**
     * Built lazily, so no repository exists until the first request.
     */
    private val mainRepository by lazy { MainRepository() }

    val getInviteListData = MutableLiveData<BaseResponse<InviteDataBean>>()

    fun getInviteListMethod(json:String) {

        launch {
            // Only the repository call runs on IO; the handlers below run after withContext
            // returns, on the launching coroutine's dispatcher.
            val response = withContext(Dispatchers.IO){
                mainRepository.getInviteListData(json)
            }

            // The third handler is left at its default value.
            response.executeResponse(
                {
                    // The whole response is published, not just its data.
                    getInviteListData.value = response
                },
                { againLoginMsg.value = response.msg }
            ) { errorMsg.value = response.msg }
        }
    }


}
