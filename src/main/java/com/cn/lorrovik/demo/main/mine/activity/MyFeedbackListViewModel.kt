/*
 * Loads the user's feedback records and routes the result into LiveData. The request runs on the
 * IO dispatcher. executeResponse then picks one branch: success publishes the whole response to
 * getFeedbackData, while the not-logged-in and error branches post only response.msg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.FeedbackListBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyFeedbackListViewModel: BaseViewModel() {

    //网络请求
    private val mainRepository: MainRepository by lazy { MainRepository() }

    //Mutable LiveData 数据监听
    val getFeedbackData = MutableLiveData<BaseResponse<FeedbackListBean>>()

    /**
     * 获取我的反馈记录
     * @param json
     * */
    fun getFeedbackMethod(json: String) {
        launch {
            // withContext moves the repository call to the IO dispatcher and hands its result back
            // to the launching coroutine, which then sets the LiveData values below.
            val response = withContext(Dispatchers.IO) {
                mainRepository.getFeedbackMethod(json)
            }
            //错误信息返回处理
            response.executeResponse(
                successBlock = { getFeedbackData.value = response }, //请求成功
                notLoginBlock = { againLoginMsg.value = response.msg }, //用户授权失败
                errorBlock = { errorMsg.value = response.msg } //接口异常返回信息
            )
        }
    }
}
