/*
 * Loads an order's detail and saves a review, each from a JSON string, through a lazily built
 * MainRepository. Each call runs the repository request on Dispatchers.IO, then hands the response
 * to executeResponse, which puts the response or its msg into one of three LiveData fields.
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

class OrderCommentViewModel : BaseViewModel() {
    /**
     * Built on first use, so it is created only when one of the two requests runs.
     */
    private val mainRepository by lazy { MainRepository() }
    val getOrderDetailData = MutableLiveData<BaseResponse<OrderDetailVo>>()
    val saveReviewData = MutableLiveData<BaseResponse<Any>>()

    fun getOrderDetail(json: String) {
        launch {
            // Only the repository call leaves the coroutine's context, and the LiveData writes run
            // after withContext returns.
            val response = withContext(Dispatchers.IO) {
                mainRepository.getOrderDetailData(json)
            }
            // The first callback posts the whole response, the second sends msg to againLoginMsg,
            // and errorBlock sends msg to errorMsg.
            executeResponse(response, {
                getOrderDetailData.value = response }, {
                againLoginMsg.value = response.msg }, errorBlock = {
                errorMsg.value = response.msg
            })
        }
    }

    fun saveReview(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.saveReviewData(json)
            }
            // Uses the same three-way routing as getOrderDetail, but the whole response goes to
            // saveReviewData.
            executeResponse(response, {
                saveReviewData.value = response  }, {
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })
        }
    }


}
