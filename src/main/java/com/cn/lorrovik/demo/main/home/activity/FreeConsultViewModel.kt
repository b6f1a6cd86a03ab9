/*
 * Fetches address, lawyer-type and area-code data, submits orders and uploads images through
 * MainRepository, then publishes each outcome in LiveData for a screen to observe. Every method
 * follows one pattern: launch a coroutine, run the repository call on Dispatchers.IO, then route
 * the response through executeResponse or executeListResponse. Success fills the method's own
 * LiveData, while the second and fourth callbacks write the response message to the inherited
 * againLoginMsg or errorMsg. The third callback is always empty.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.ListByAreaCodeDataBean
import com.cn.lorrovik.demo.main.mine.bean.AddressDataListBean
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FreeConsultViewModel : BaseViewModel() {
    /**
     * Built on first use, so a screen that never calls a method never creates the repository.
     */
    private val mainRepository: MainRepository by lazy {
        MainRepository()
    }

    /**
     * Each field holds the whole response rather than just its data, so observers still see msg
     * and the other response fields.
     */
    val getAddressListData = MutableLiveData<BaseResponse<AddressDataListBean>>()
    val getLawyerTypeData = MutableLiveData<BaseListResponse<LyyClassDTO>>()
    val getListByAreaCodeData= MutableLiveData<BaseResponse<ListByAreaCodeDataBean>>()
    val uploadSyImgData= MutableLiveData<BaseResponse<ImgUpBean>>()
    /**
     * Carries the local file string of a failed upload, not a message.
     */
    val uploadSyImgFail= MutableLiveData<String>()
    val submitOrderData=MutableLiveData<BaseResponse<Any>>()

    fun getAddressListMethod(requestParams: Int) {
        launch {
            // Only the repository call leaves launch's context, so the LiveData below is set after
            // withContext returns.
            val response = withContext(Dispatchers.IO) { mainRepository.getAddressListData(requestParams) }
            response.executeResponse({
                getAddressListData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, {
            }, {
                errorMsg.value = response.msg
            })
        }
    }


    fun getLawyerTypeList() {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getLawyerTypeData() }
            // The list variant is used because this endpoint returns a BaseListResponse.
            response.executeListResponse({
                getLawyerTypeData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, {
            }, {
                errorMsg.value = response.msg
            })
        }
    }


    fun getListByAreaCodeMethod(id: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getListByAreaCodeData(id) }
            response.executeResponse({
                getListByAreaCodeData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, {
            }, {
                errorMsg.value = response.msg
            })
        }
    }


    //提交订单
    fun submitOrder(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.submitOrderData(json) }
            response.executeResponse({
                submitOrderData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, {
            }, {
                errorMsg.value = response.msg
            })
        }
    }


    fun uploadSyImgMethod(file: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.uploadSyImgData(file,1) }
            response.executeResponse({
                // pms names the uploaded file, so the screen can tell whose address this is.
                response.pms = file
                uploadSyImgData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, {
            }, {
                // Set before errorMsg, so an observer of either can already tell which file
                // failed.
                uploadSyImgFail.value = file
                errorMsg.value = response.msg
            })
        }
    }

}
