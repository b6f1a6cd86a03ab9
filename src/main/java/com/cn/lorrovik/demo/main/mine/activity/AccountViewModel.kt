/*
 * Runs account list and account deletion requests through one repository and publishes each
 * outcome to LiveData. Each call fetches on the IO dispatcher, then passes the response to a
 * helper that picks a success, re-login or error block, and each block writes the response or its
 * message to the matching LiveData.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.PayInfoVo
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountViewModel:BaseViewModel() {

    /**
     * Created on first use, then shared by both methods.
     */
    private val mainRepository: MainRepository by lazy { MainRepository() }

    val getAccountListData = MutableLiveData<BaseListResponse<PayInfoVo>>()
    val accountDeleteData = MutableLiveData<BaseResponse<Any>>()


    /**
     * @des 删除账户App
     */
    fun accountDeleteMethod(id:String){
        launch({
            val response = withContext(Dispatchers.IO){mainRepository.accountDeleteData(id)}
            executeResponse(response, {
                // Set with value rather than postValue, so this block must run on the main thread
                // after withContext returns.
                accountDeleteData.value = response
            },{
                againLoginMsg.value = response.msg
            },errorBlock = {
                errorMsg.value = response.msg
            })
        })
    }

    /**
     * @des 获取账户列表App
     */
    fun getAccountListMethod(){
        launch({
            val response = withContext(Dispatchers.IO){mainRepository.getAccountListData()}
            executeListResponse(response, {
                // Stores the whole list response, not just its items.
                getAccountListData.value = response
            },{
                againLoginMsg.value = response.msg
            },errorBlock = {
                errorMsg.value = response.msg
            })
        })
    }

}
