/*
 * Fetches account info, banner data and a status string from MainRepository, each inside a
 * coroutine started by BaseViewModel's launch. Every fetch runs its repository call on
 * Dispatchers.IO, and withContext then resumes in the launching context. The response goes to
 * executeResponse or executeListResponse along with success, not-logged-in and error blocks. The
 * success block posts the whole response to that fetch's own LiveData, while the other two blocks
 * post response.msg to againLoginMsg or errorMsg, which all three fetches share.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.AccountInfoBean
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LawyerPopularizeViewModel:BaseViewModel() {
    /**
     * Built on first access, so the repository is created only when the first fetch runs.
     */
    private val mainRepository: MainRepository by lazy {
        MainRepository()
    }

    val getPlugStatusData = MutableLiveData<BaseResponse<String>>()
    val getAccountInfo = MutableLiveData<BaseResponse<AccountInfoBean>>()
    /**
     * Receives the list-shaped response only from the success block in getBannerMethod.
     */
    val getBannerData = MutableLiveData<BaseListResponse<ActivityImgDataBean>>()

    fun getAccountInfoMethod() {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getAccountInfo()
            }
            executeResponse(response, successBlock = {
                getAccountInfo.value = response
            },
                notLoginBlock = {
                    againLoginMsg.value = response.msg
                }, errorBlock = {
                    errorMsg.value = response.msg
                })
        }
    }

    /**
     * The json string is passed to getBannerData unchanged, so the caller builds the request body.
     */
    fun getBannerMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getBannerData(json)
            }
            executeListResponse(response, successBlock = {
                getBannerData.value = response
            },
                notLoginBlock = {
                    againLoginMsg.value = response.msg
                }, errorBlock = {
                    errorMsg.value = response.msg
                })
        }
    }

    /**
     * Follows the same pattern as getAccountInfoMethod but publishes a BaseResponse of String.
     */
    fun getPlugStatusMethod() {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getPlugStatusData()
            }
            executeResponse(response, successBlock = {
                getPlugStatusData.value = response
            },
                notLoginBlock = {
                    againLoginMsg.value = response.msg
                }, errorBlock = {
                    errorMsg.value = response.msg
                })
        }
    }
}
