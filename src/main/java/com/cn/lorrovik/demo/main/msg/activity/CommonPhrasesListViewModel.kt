/*
 * Fetches a list of common words and sends delete, update and sort requests through
 * MainRepository. Each method launches a coroutine, runs its repository call on Dispatchers.IO,
 * then hands the result to executeResponse or executeListResponse with three callbacks. On success
 * the whole response goes to that operation's own LiveData. The other two callbacks put
 * response.msg into againLoginMsg or errorMsg, which all four operations share.
 */
package com.cn.lorrovik.demo.main.msg.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.msg.bean.CommonWordsListBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommonPhrasesListViewModel : BaseViewModel() {
    /**
     * Built on first access, so one MainRepository serves every call made by this view model.
     */
    private val mainRepository: MainRepository by lazy { MainRepository()

    }

    /**
     * Only this field holds a list response, so its method checks it with executeListResponse.
     */
    val getCommonListData=MutableLiveData<BaseListResponse<CommonWordsListBean>>()
    val commonDeleteData=MutableLiveData<BaseResponse<Any>>()
    val commonUpData=MutableLiveData<BaseResponse<Any>>()
    val commonSortData=MutableLiveData<BaseResponse<Any>>()

    fun commonDeleteMethod(id:Int){
        launch {
            val response =
                withContext(Dispatchers.IO) { mainRepository.commonDeleteData(id) }
            // The LiveData value is set after withContext returns, outside the IO block.
            executeResponse(response, {  commonDeleteData.value = response }, {
                againLoginMsg.value=response.msg
            }) { errorMsg.value = response.msg }

        }
    }

    /**
     * The json string goes to the repository unchanged; nothing here parses or validates it.
     */
    fun commonSortMethod(json:String){
        launch {
            val response =
                withContext(Dispatchers.IO) { mainRepository.commonSortData(json) }
            executeResponse(response, {  commonSortData.value = response }, {
                againLoginMsg.value=response.msg
            }) { errorMsg.value = response.msg }

        }
    }

    fun commonUpMethod(json:String){
        launch {
            val response =
                withContext(Dispatchers.IO) { mainRepository.commonUpData(json) }
            executeResponse(response, {  commonUpData.value = response }, {
                againLoginMsg.value=response.msg
            }) { errorMsg.value = response.msg }

        }
    }

    fun getCommonListMethod(){
        launch {
            val response =
                withContext(Dispatchers.IO) { mainRepository.getCommonListData() }
            // A failure here reaches the same againLoginMsg and errorMsg as the other three
            // methods, so their observers cannot tell which call sent the message.
            executeListResponse(response, {  getCommonListData.value = response }, {
                againLoginMsg.value=response.msg
            }) { errorMsg.value = response.msg }

        }
    }
}
