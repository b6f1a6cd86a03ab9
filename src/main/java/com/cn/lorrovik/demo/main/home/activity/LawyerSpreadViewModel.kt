/*
 * Fetches banner images and a VIP list from the repository on the IO dispatcher and exposes the
 * results through LiveData. Each load method launches a coroutine and waits for the repository
 * call. It then lets executeListResponse route the response: the whole response goes to its
 * LiveData, or its msg goes to againLoginMsg or errorMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean
import com.cn.lorrovik.demo.main.home.bean.VipBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LawyerSpreadViewModel : BaseViewModel() {

    /**
     * Created on first access and then shared by both load methods.
     */
    internal val mainRepository by lazy { MainRepository() }

    val getBannerData = MutableLiveData<BaseListResponse<ActivityImgDataBean>>()

    val getVipListData = MutableLiveData<BaseListResponse<VipBean>>()

    fun getBannerMethod(json: String) {
        launch {
            val response =
                withContext(Dispatchers.IO) {
                    mainRepository.getBannerData(json)
                }
            // the third handler keeps its default; the error handler is the last argument
            response.executeListResponse({
                getBannerData.value = response
            }, { againLoginMsg.value = response.msg }) { errorMsg.value = response.msg }
        }
    }

    /**
     * Unlike getBannerMethod it sends no request payload, so repeated calls issue identical
     * requests.
     */
    fun getVipListMethod() {
        launch {
            val response =
                withContext(Dispatchers.IO) {
                    mainRepository.getVipListData()
                }
            response.executeListResponse({
                getVipListData.value = response
            }, { againLoginMsg.value = response.msg }) { errorMsg.value = response.msg }
        }
    }
}
