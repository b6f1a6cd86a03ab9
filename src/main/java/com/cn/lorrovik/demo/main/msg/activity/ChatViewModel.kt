/*
 * Wraps MainRepository requests in coroutines and publishes each result through its own
 * MutableLiveData. Each public method launches a coroutine and runs one repository call on
 * Dispatchers.IO. It then passes the response to executeResponse or executeListResponse, whose
 * three callbacks store it into the matching LiveData that observers watch. Several methods share
 * one repository call but write to different LiveData, so observers can tell which caller a result
 * belongs to. Nothing else is shared between methods, and they may be called in any order.
 */
package com.cn.lorrovik.demo.main.msg.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyCounselFeeDTO
import com.cn.lorrovik.demo.main.mine.bean.OrderDetailVo
import com.cn.lorrovik.demo.main.mine.bean.UserZoneVo
import com.cn.lorrovik.demo.main.msg.bean.CommonWordsListBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatViewModel : BaseViewModel() {
    /**
     * Built on first use by whichever request method runs first, then reused by every later call.
     */
    val mainRepository: MainRepository by lazy { MainRepository() }


    //获取个人信息
    val getUserZoneInfoData = MutableLiveData<BaseResponse<UserZoneVo>>()

    /**
     * The same response is assigned in all three callbacks, so observers of getUserZoneInfoData
     * receive it whatever branch executeResponse takes and must inspect the response themselves.
     * Each call starts a separate coroutine, so if two calls overlap, whichever finishes last
     * leaves its response as the LiveData value.
     */
    fun getUserZoneInfoMethod(id: String) {
        launch {
            // withContext suspends here and runs the request on the IO pool; execution resumes in
            // launch's context afterwards, and the value setter used below only works if that
            // context is the main thread.
            val response = withContext(Dispatchers.IO) {
                mainRepository.getUserZoneInfoData(id)
            }

            executeResponse(response, {
                getUserZoneInfoData.value = response
            }, {
                getUserZoneInfoData.value = response
            }) {
                getUserZoneInfoData.value = response
            }
        }
    }

    //获取身份
    val getUserIdentityData = MutableLiveData<BaseResponse<UserZoneVo>>()

    /**
     * Uses the same repository request as getUserZoneInfoMethod but stores the result in
     * getUserIdentityData, so the two callers never overwrite each other's observed value.
     */
    fun getUserIdentityMethod(id: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getUserZoneInfoData(id)
            }

            executeResponse(response, {
                getUserIdentityData.value = response
            }, {
                getUserIdentityData.value = response
            }) {
                getUserIdentityData.value = response
            }
        }
    }

    //问诊类型记录
    val getConsultingTypeHistoryData = MutableLiveData<BaseResponse<Boolean>>()

    /**
     * getRecordHistoryData is also called by getConsultingHistoryMethod and
     * getRecordHistoryMethod; the JSON string is passed through unchanged, and only the target
     * LiveData differs.
     */
    fun getConsultingTypeHistoryMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getRecordHistoryData(json)
            }

            executeResponse(response, {
                getConsultingTypeHistoryData.value = response
            }, {
                getConsultingTypeHistoryData.value = response
            }) {
                getConsultingTypeHistoryData.value = response
            }
        }
    }

    //保存咨询类型
    val saveConsultingTypeData = MutableLiveData<BaseResponse<Any>>()

    /**
     * Sends the JSON through the same saveChatInfoData request as saveChatInfoMethod, but results
     * land in saveConsultingTypeData instead of saveChatInfoData.
     */
    fun saveConsultingTypeMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.saveChatInfoData(json)
            }

            executeResponse(response, {
                saveConsultingTypeData.value = response
            }, {
                saveConsultingTypeData.value = response
            }) {
                saveConsultingTypeData.value = response
            }
        }
    }

    //是否显示
    val getIsShowDataError = MutableLiveData<BaseListResponse<LyyCounselFeeDTO>>()
    /**
     * Paired with getIsShowDataError: together they split one fee-list response by the branch
     * executeListResponse chooses.
     */
    val getIsShowData = MutableLiveData<BaseListResponse<LyyCounselFeeDTO>>()

    /**
     * Unlike most methods here, the callbacks route to different LiveData. The first callback
     * writes getIsShowData, and the second and trailing ones write getIsShowDataError, so an
     * observer of either sees only its own branch. The request is the same getFeeListData call
     * used by getFeeListMethod.
     */
    fun getIsShowMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getFeeListData(json)
            }

            executeListResponse(response, {
                getIsShowData.value = response
            }, {
                getIsShowDataError.value = response
            }) {
                getIsShowDataError.value = response
            }
        }
    }

    //服务记录
    val getConsultingHistoryData = MutableLiveData<BaseResponse<Boolean>>()

    fun getConsultingHistoryMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getRecordHistoryData(json)
            }

            executeResponse(response, {
                getConsultingHistoryData.value = response
            }, {
                getConsultingHistoryData.value = response
            }) {
                getConsultingHistoryData.value = response
            }
        }
    }

    //获取服务设置费用
    val getFeeListDataError = MutableLiveData<BaseListResponse<LyyCounselFeeDTO>>()
    val getFeeListData = MutableLiveData<BaseListResponse<LyyCounselFeeDTO>>()

    /**
     * Same branch split as getIsShowMethod. The first callback fills getFeeListData, and the other
     * two fill getFeeListDataError, keeping fee results apart from those of getIsShowMethod.
     */
    fun getFeeListMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getFeeListData(json)
            }

            executeListResponse(response, {
                getFeeListData.value = response
            }, {
                getFeeListDataError.value = response
            }) {
                getFeeListDataError.value = response
            }
        }
    }

    //保存聊天信息
    val saveChatInfoData = MutableLiveData<BaseResponse<Any>>()

    /**
     * Shares the saveChatInfoData request with saveConsultingTypeMethod; every branch writes
     * saveChatInfoData.
     */
    fun saveChatInfoMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.saveChatInfoData(json)
            }

            executeResponse(response, {
                saveChatInfoData.value = response
            }, {
                saveChatInfoData.value = response
            }) {
                saveChatInfoData.value = response
            }
        }
    }


    //记录历史
    val getRecordHistoryData = MutableLiveData<BaseResponse<Boolean>>()

    /**
     * Third user of getRecordHistoryData; the Boolean response goes to getRecordHistoryData in
     * every branch.
     */
    fun getRecordHistoryMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getRecordHistoryData(json)
            }

            executeResponse(response, {
                getRecordHistoryData.value = response
            }, {
                getRecordHistoryData.value = response
            }) {
                getRecordHistoryData.value = response
            }
        }
    }

    //常用语列表
    val getCommonListData = MutableLiveData<BaseListResponse<CommonWordsListBean>>()

    /**
     * Takes no parameters, so each call repeats an identical request and replaces the previous
     * list held in getCommonListData.
     */
    fun getCommonListMethod() {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getCommonListData()
            }

            executeListResponse(response, {
                getCommonListData.value = response
            }, {
                getCommonListData.value = response
            }) {
                getCommonListData.value = response
            }
        }
    }

    //check是否评价
    val checkSatisfactionData = MutableLiveData<BaseResponse<Int>>()

    /**
     * targetUserId goes to checkSatisfaction as an Int, and the Int response is published
     * unchanged in every branch.
     */
    fun checkSatisfactionMethod(targetUserId: Int) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.checkSatisfaction(targetUserId)
            }

            executeResponse(response, {
                checkSatisfactionData.value = response
            }, {
                checkSatisfactionData.value = response
            }) {
                checkSatisfactionData.value = response
            }
        }
    }


    //评价
    val saveEvaluateData = MutableLiveData<BaseResponse<Any>>()

    /**
     * level and targetId reach saveEvaluate in that order, so swapping the arguments at a call
     * site changes the request without any type error.
     */
    fun saveEvaluateMethod(level: Int, targetId: Int) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.saveEvaluate(level, targetId)
            }

            executeResponse(response, {
                saveEvaluateData.value = response
            }, {
                saveEvaluateData.value = response
            }) {
                saveEvaluateData.value = response
            }
        }
    }

    //获取订单详情
    val getOrderDetailData = MutableLiveData<BaseResponse<OrderDetailVo>>()

    /**
     * The JSON string is forwarded as is, and the OrderDetailVo response is stored in
     * getOrderDetailData whichever callback runs.
     */
    fun getOrderDetail(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getOrderDetailData(json)
            }

            executeResponse(response, {
                getOrderDetailData.value = response
            }, {
                getOrderDetailData.value = response
            }) {
                getOrderDetailData.value = response
            }
        }
    }
}
