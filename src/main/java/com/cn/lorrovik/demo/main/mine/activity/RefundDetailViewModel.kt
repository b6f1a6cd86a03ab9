/*
 * Fetches an order's detail for the refund detail screen: getOrderDetail runs the repository
 * request on the IO dispatcher, then executeResponse passes the result to one of three LiveData
 * holders that the screen observes.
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

/**
 *  description : 退款详情
 */
class RefundDetailViewModel: BaseViewModel() {
    private val mainRepository: MainRepository by lazy { MainRepository() }

    val getOrderDetailData = MutableLiveData<BaseResponse<OrderDetailVo>>()

    fun getOrderDetail(json: String) {
        launch({
            val result = withContext(Dispatchers.IO) {
                mainRepository.getOrderDetailData(json)
            }
            // The first callback stores the whole response. The login callback and the error
            // callback each store only result.msg.
            executeResponse(result, {
                getOrderDetailData.value = result
            }, { againLoginMsg.value = result.msg }, errorBlock = { errorMsg.value = result.msg })
        })
    }
}
