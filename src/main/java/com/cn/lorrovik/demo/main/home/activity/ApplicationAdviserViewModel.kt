/*
 * Loads address, job-detail and lawyer-type data and submits an adviser job form through
 * MainRepository, publishing each response to its own LiveData. Each method launches a coroutine,
 * runs the repository call inside withContext(Dispatchers.IO), then passes the response and three
 * lambdas to executeResponse or executeListResponse. The first lambda stores the response, the
 * second copies msg to againLoginMsg and the third copies msg to errorMsg. The methods share only
 * the repository, so they can be called in any order.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.AdviserJobParam
import com.cn.lorrovik.demo.main.mine.bean.AddressDataListBean
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @Description   申请入驻咨询师
 */
class ApplicationAdviserViewModel: BaseViewModel() {

     /**
      * Created on first use and reused by every request method of this view model.
      */
     private val mainRepository: MainRepository by lazy { MainRepository() }

     val getLawyerTypeData = MutableLiveData<BaseListResponse<LyyClassDTO>>()

     val getAddressListData = MutableLiveData<BaseResponse<AddressDataListBean>>()

     val saveAdviserJobData = MutableLiveData<BaseResponse<Any>>()

     val getAdviserJobDetailData = MutableLiveData<BaseResponse<AdviserJobParam>>()

     fun getAddressListMethod(id: Int) {
          launch {
               val data = withContext(Dispatchers.IO) {
                    mainRepository.getAddressListData(id)
               }
               // The LiveData is assigned only after withContext returns, outside the IO block.
               executeResponse(data, {
                    getAddressListData.value = data
               },{
                    againLoginMsg.value = data.msg
               }) {
                    errorMsg.value = data.msg
               }
          }
     }

     fun getAdviserJobDetailMethod() {
          launch {
               val data = withContext(Dispatchers.IO) {
                    mainRepository.getAdviserJobDetailData()
               }
               // The last lambda is empty, so this branch sets neither errorMsg nor any other
               // LiveData.
               executeResponse(data, {
                    getAdviserJobDetailData.value = data
               },{
                    againLoginMsg.value = data.msg
               }) {
               }
          }
     }

     fun getLawyerTypeList() {
          launch {
               val data = withContext(Dispatchers.IO) {
                    mainRepository.getLawyerTypeData()
               }
               // The list variant is used here because this repository call returns a
               // BaseListResponse.
               executeListResponse(data, {
                    getLawyerTypeData.value = data
               },{
                    againLoginMsg.value = data.msg
               }) {
                    errorMsg.value = data.msg
               }
          }
     }

     /**
      * The json string is passed to the repository unchanged, so the caller builds its whole
      * content.
      */
     fun saveAdviserJobMethod(json: String) {
          launch {
               val data1 = withContext(Dispatchers.IO) {
                    mainRepository.saveAdviserJobData(json)
               }
               executeResponse(data1, {
                    saveAdviserJobData.value = data1
               },{
                    againLoginMsg.value = data1.msg
               }) {
                    errorMsg.value = data1.msg
               }
          }
     }

}
