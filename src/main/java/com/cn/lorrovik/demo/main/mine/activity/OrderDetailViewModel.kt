/*
 * Fetches order details, ask status, a user signature and saves user IM data through the
 * repository, publishing each result as LiveData for observers. Each public method launches a
 * coroutine, runs its repository call on the IO dispatcher, and hands the response to
 * executeResponse with three blocks: one for the method's own LiveData, one for againLoginMsg, one
 * for errorMsg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderDetailVo
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderDetailViewModel : BaseViewModel() {
    //挂载网络请求类
    private val mainRepository by lazy { MainRepository() }

    //订单详情
    val getOrderDetailData = MutableLiveData<BaseResponse<OrderDetailVo>>()

    //保存用户Im信息
    val saveUserImData = MutableLiveData<BaseResponse<Any>>()

    //获取询问状态
    val getAskStatusData = MutableLiveData<BaseResponse<String>>()

    //获取用户签名
    val getUserSigData = MutableLiveData<BaseResponse<String>>()

    /**
     * 获取询问状态
     */
    fun getAskStatusMethod(askId: Int, askType: Int) {
        launch {
            // Only the repository call runs on IO; the LiveData assignments run after withContext
            // returns, because setting value must happen on the main thread.
            val response = withContext(Dispatchers.IO) {
                mainRepository.getAskStatusData(askId, askType)
            }
            // executeResponse decides which block runs; every block reads the same response, so
            // the LiveData holds the whole BaseResponse, not only its data.
            executeResponse(response, {
                getAskStatusData.value = response
            }, {
                // againLoginMsg and errorMsg are shared by all four methods, so an observer cannot
                // tell which request produced the message.
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })
        }
    }


    /**
     * 订单详情
     */
    fun getOrderDetail(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getOrderDetailData(json)
            }
            executeResponse(response, {
                getOrderDetailData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })
        }
    }

    /**
     * 获取用户签名
     */
    fun getUserSigMethod() {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getUserSigData()
            }
            executeResponse(response, {
                getUserSigData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })
        }
    }

    /**
     * 保存用户Im信息
     */
    fun saveUserImMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.saveUserImData(json)
            }
            executeResponse(response, {
                // The server's reply is published as BaseResponse<Any>, so observers get the
                // status and message rather than a typed body.
                saveUserImData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })
        }
    }

}
