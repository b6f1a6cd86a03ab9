/*
 * Sends a JSON string through a shared repository on the IO dispatcher and publishes the outcome
 * to LiveData; both request methods follow this same pattern.
 */
package com.cn.lorrovik.demo.main.msg.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.msg.bean.GonggaoDataBean
import com.cn.lorrovik.demo.main.msg.bean.jubaoResultDataBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JubaoResultViewModel:BaseViewModel() {
    /**
     * Created on first use, then shared by both request methods.
     */
    internal val mainRepository: MainRepository by lazy {
        MainRepository()
    }




    /**
     * 举报结果返回值
     */
    val delMsgMethodDatatest = MutableLiveData<BaseResponse<jubaoResultDataBean>>()
    fun delMsgMethodtest(json: String) {
        launch {
            val response =
                withContext(Dispatchers.IO) {
                    mainRepository.jubaoResultData(json)
                }

            // executeResponse picks which of the three lambdas runs; each publishes to a different
            // LiveData, the first the whole response, the others only its msg.
            executeResponse(
                response, {
                    delMsgMethodDatatest.value = response
                }, {
                    againLoginMsg.value = response.msg
                }
            ){
                errorMsg.value = response.msg
            }
        }
    }
    /*
       * 推送系统消息详情
       */
    val gonggaoDetailData = MutableLiveData<BaseResponse<GonggaoDataBean>>()
    /**
     * Same flow as delMsgMethodtest, differing only in the repository call and the LiveData filled
     * on success.
     */
    fun gonggaoDetailMethod(json: String) {
        launch {
            val response =
                withContext(Dispatchers.IO) {
                    mainRepository.gonggaoDetailData(json)
                }

            executeResponse(
                response, {
                    gonggaoDetailData.value = response
                }, {
                    againLoginMsg.value = response.msg
                }
            ){
                errorMsg.value = response.msg
            }
        }
    }

}
