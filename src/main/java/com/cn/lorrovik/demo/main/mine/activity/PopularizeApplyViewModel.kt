/*
 * Reads plug status, a VIP list and plug info, and submits a plug application, each through one
 * repository call on the IO dispatcher. Every method follows the same path: fetch off the main
 * thread, then hand the response to a result helper with three callbacks. Results are published
 * only through LiveData fields, so a screen observes a field before calling its method. Failures
 * share the inherited againLoginMsg and errorMsg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.VipBean
import com.cn.lorrovik.demo.main.mine.bean.LyyPlugVo
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PopularizeApplyViewModel : BaseViewModel() {

    /**
     * Created on first use, so one repository instance serves all four requests of this view
     * model.
     */
    private val mainRepository: MainRepository by lazy { MainRepository() }
    val getPlugStatusData = MutableLiveData<BaseResponse<String>>()
    /**
     * The type value is passed to the repository unchanged; no range is checked here.
     */
    fun getPlugStatusMethod(type: Int) {
        launch {
            val response =
                withContext(Dispatchers.IO) {
                    mainRepository.getPlugStatusData(type)
                }
            // This runs after withContext returns, back on launch's dispatcher, which must be the
            // main thread because LiveData.value may only be set there. The first callback
            // publishes the whole response, the second sends its msg to againLoginMsg and the
            // trailing one sends it to errorMsg.
            response.executeResponse(
                {
                    getPlugStatusData.value = response
                },
                {
                    againLoginMsg.value = response.msg
                }
            ) {
                errorMsg.value = response.msg
            }
        }
    }

    val getVipListData = MutableLiveData<BaseListResponse<VipBean>>()
    fun getVipListMethod(type: Int) {
        launch {
            val response =
                withContext(Dispatchers.IO) {
                    mainRepository.getVipListData(type)
                }
            // The list form of the helper is used because this response is a BaseListResponse.
            response.executeListResponse(
                {
                    getVipListData.value = response
                },
                {
                    againLoginMsg.value = response.msg
                }
            ) {
                errorMsg.value = response.msg
            }
        }
    }

    val getPlugInfoData = MutableLiveData<BaseResponse<LyyPlugVo>>()
    fun getPlugInfoMethod() {
        launch {
            val response =
                withContext(Dispatchers.IO) {
                    mainRepository.getPlugInfoData()
                }
            response.executeResponse(
                {
                    getPlugInfoData.value = response
                },
                {
                    againLoginMsg.value = response.msg
                }
            ) {
                errorMsg.value = response.msg
            }
        }
    }

    val applyPlugData = MutableLiveData<BaseResponse<String>>()
    /**
     * The outcome arrives in applyPlugData rather than as a return value.
     */
    fun applyPlugMethod(commissionType: Int) {
        launch {
            val response =
                withContext(Dispatchers.IO) {
                    mainRepository.applyPlugData(commissionType)
                }
            response.executeResponse(
                {
                    applyPlugData.value = response
                },
                {
                    againLoginMsg.value = response.msg
                }
            ) {
                errorMsg.value = response.msg
            }
        }
    }
}
