/*
 * Runs each order action as a coroutine request and publishes the result in a LiveData field
 * matched to that action. Every method follows the same path: launch a coroutine, call the
 * matching MainRepository function inside withContext(Dispatchers.IO), then pass the response to
 * executeResponse with three callbacks that each write it into a field. The methods share only the
 * lazily created repository, so they can be called in any order. Repeated calls are not merged:
 * each completed request overwrites its field with its own response.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderPageVoList
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyOrderViewModel : BaseViewModel() {

    /**
     * Created on first access, so no repository exists until some request method runs; after that
     * every method uses this single instance.
     */
    val mainRepository: MainRepository by lazy { MainRepository() }

    val getOrderListData = MutableLiveData<BaseResponse<OrderPageVoList>>() //获取订单列表
    val cancelOrderData = MutableLiveData<BaseResponse<Any>>() //取消订单
    val acceptEntrustData = MutableLiveData<BaseResponse<Any>>() //接受委托
    val refuseEntrustData = MutableLiveData<BaseResponse<Any>>() //拒绝委托
    /**
     * Only finishEntrust writes here, from its second and third executeResponse callbacks; no
     * other action has a separate field for these cases.
     */
    val finishEntrustDataError = MutableLiveData<BaseResponse<Any>>() //完成委托失败
    val finishEntrustData = MutableLiveData<BaseResponse<Any>>() //完成委托
    val confirmFinishEntrustData = MutableLiveData<BaseResponse<Any>>() //确认完成委托
    val deleteOrderData = MutableLiveData<BaseResponse<Any>>() //删除订单
    val continuePayData = MutableLiveData<BaseResponse<Any>>() //继续支付
    val saveUserImData = MutableLiveData<BaseResponse<Any>>() //保存用户即时通讯信息
    /**
     * Unlike the other action fields, this and the signature field carry a String payload.
     */
    val getAskStatusData = MutableLiveData<BaseResponse<String>>() //是否具有询问框
    val getUserSigData = MutableLiveData<BaseResponse<String>>() //获取即时通讯用户签名

    /**
     * The json string goes to the repository unchanged, with no parsing or checking in this class.
     */
    fun acceptEntrust(json: String) {
        launch {
            // The repository call runs on the IO dispatcher, and the assignments below run only
            // after withContext returns, back on the coroutine's own context; LiveData.setValue
            // must be called on the main thread, so the writes must not move inside this block.
            val acceptEntrustResponse = withContext(Dispatchers.IO) {
                mainRepository.acceptEntrustData(json)
            }
            // All three callbacks store the same response in the same field, so observers receive
            // it whichever callback executeResponse invokes and must read the response itself to
            // tell the outcomes apart.
            executeResponse(acceptEntrustResponse, { acceptEntrustData.value = acceptEntrustResponse }, {
                acceptEntrustData.value = acceptEntrustResponse
            }) {
                acceptEntrustData.value = acceptEntrustResponse
            }
        }
    }

    /**
     * Same pattern as acceptEntrust: every executeResponse callback writes to cancelOrderData.
     */
    fun cancelOrder(json: String) {
        launch {
            val cancelOrderResponse = withContext(Dispatchers.IO) {
                mainRepository.cancelOrderData(json)
            }
            executeResponse(cancelOrderResponse, { cancelOrderData.value = cancelOrderResponse }, {
                cancelOrderData.value = cancelOrderResponse
            }) {
                cancelOrderData.value = cancelOrderResponse
            }
        }
    }

    /**
     * All three callbacks again target one field, so this field alone cannot show which callback
     * ran.
     */
    fun confirmFinishEntrust(json: String) {
        launch {
            val confirmFinishEntrustResponse =
                withContext(Dispatchers.IO) {
                    mainRepository.confirmFinishEntrustData(json)
                }
            executeResponse(confirmFinishEntrustResponse, {
                confirmFinishEntrustData.value =
                    confirmFinishEntrustResponse
            }, {
                confirmFinishEntrustData.value = confirmFinishEntrustResponse
            }) {
                confirmFinishEntrustData.value = confirmFinishEntrustResponse
            }
        }
    }

    fun continuePay(json: String) {
        launch {
            val continuePayResponse = withContext(Dispatchers.IO) {
                mainRepository.continuePayData(json)
            }
            executeResponse(continuePayResponse, { continuePayData.value = continuePayResponse }, {
                continuePayData.value = continuePayResponse
            }) {
                continuePayData.value = continuePayResponse
            }
        }
    }

    fun deleteOrder(json: String) {
        launch {
            val deleteOrderResponse = withContext(Dispatchers.IO) {
                mainRepository.deleteOrderData(json)
            }
            executeResponse(deleteOrderResponse, { deleteOrderData.value = deleteOrderResponse }, {
                deleteOrderData.value = deleteOrderResponse
            }) {
                deleteOrderData.value = deleteOrderResponse
            }
        }
    }

    /**
     * The one method that splits its results: the first callback writes finishEntrustData, the
     * other two write finishEntrustDataError. An observer of finishEntrustData therefore never
     * sees responses routed through the second or third callbacks.
     */
    fun finishEntrust(json: String) {
        launch {
            val finishEntrustResponse = withContext(Dispatchers.IO) {
                mainRepository.finishEntrustData(json)
            }
            executeResponse(finishEntrustResponse, { finishEntrustData.value = finishEntrustResponse }, {
                finishEntrustDataError.value = finishEntrustResponse
            }) {
                finishEntrustDataError.value = finishEntrustResponse
            }
        }
    }

    /**
     * Sends orderId and role as two separate ints rather than a json body, and stores every
     * response in getAskStatusData.
     */
    fun getAskStatusMethod(orderId: Int, role: Int) {
        launch {
            val getAskStatusResponse = withContext(Dispatchers.IO) {
                mainRepository.getAskStatusData(orderId, role)
            }
            executeResponse(getAskStatusResponse, { getAskStatusData.value = getAskStatusResponse }, {
                getAskStatusData.value = getAskStatusResponse
            }) {
                getAskStatusData.value = getAskStatusResponse
            }
        }
    }

    /**
     * Each call replaces the previous response in getOrderListData; nothing here appends pages or
     * merges results.
     */
    fun getOrderListMethod(json: String) {
        launch {
            val getOrderListResponse = withContext(Dispatchers.IO) {
                mainRepository.getOrderListData(json)
            }
            executeResponse(getOrderListResponse, { getOrderListData.value = getOrderListResponse }, {
                getOrderListData.value = getOrderListResponse
            }) {
                getOrderListData.value = getOrderListResponse
            }
        }
    }

    /**
     * Takes no input. The signature request depends only on what the repository itself supplies.
     */
    fun getUserSigMethod() {
        launch {
            val getUserSigResponse = withContext(Dispatchers.IO) {
                mainRepository.getUserSigData()
            }
            executeResponse(getUserSigResponse, { getUserSigData.value = getUserSigResponse }, {
                getUserSigData.value = getUserSigResponse
            }) {
                getUserSigData.value = getUserSigResponse
            }
        }
    }

    fun refuseEntrust(json: String) {
        launch {
            val refuseEntrustResponse = withContext(Dispatchers.IO) {
                mainRepository.refuseEntrustData(json)
            }
            executeResponse(refuseEntrustResponse, { refuseEntrustData.value = refuseEntrustResponse }, {
                refuseEntrustData.value = refuseEntrustResponse
            }) {
                refuseEntrustData.value = refuseEntrustResponse
            }
        }
    }

    /**
     * Follows the shared pattern: the json goes straight to the repository, and every callback
     * writes saveUserImData.
     */
    fun saveUserImMethod(json: String) {
        launch {
            val saveUserImResponse = withContext(Dispatchers.IO) {
                mainRepository.saveUserImData(json)
            }
            executeResponse(saveUserImResponse, { saveUserImData.value = saveUserImResponse }, {
                saveUserImData.value = saveUserImResponse
            }) {
                saveUserImData.value = saveUserImResponse
            }
        }
    }
}
