/*
 * Runs two network calls in coroutines and posts their results to LiveData for the UI to observe.
 * Each method gets a JSON request body, runs the repository call on the IO dispatcher, then passes
 * the response to executeResponse with three lambdas: success stores the whole response in that
 * method's own LiveData, the second posts msg to againLoginMsg, and the last posts msg to
 * errorMsg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.MyInterestedUserNewVoBean
import com.cn.lorrovik.tools.utils.GsonUtil
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MoreInterestedViewModel : BaseViewModel() {
    /**
     * 使用了 by lazy 进行懒加载，
     * 即当实际使用 mainRepository 的时候再去加载 MainRepository 的实例。
     */
    private val mainRepository: MainRepository by lazy { MainRepository() }
    val interestedListData = MutableLiveData<BaseResponse<MyInterestedUserNewVoBean>>()
    val followUserData = MutableLiveData<BaseResponse<Any>?>()
    fun followUserMethod(id:Int){
        launch {
            val params = hashMapOf<String, Any>()
            params["beUserId"] = id//被关注人Id
            // The params map is serialized to a JSON string before the call, and the coroutine
            // waits here, so executeResponse only sees the finished response.
            val response: BaseResponse<Any> = withContext(Dispatchers.IO) {
                mainRepository.followUserData(GsonUtil.mapToJsonStrObj(params))
            }
            executeResponse(response, {  followUserData.value = response }, {
                againLoginMsg.value = response.msg
            }, null, {
                errorMsg.value = response.msg
            })
        }
    }

    /**
     * The json string is passed unchanged to interestedListPageData, so the caller must build the
     * paging request body itself.
     */
    fun interestedListMethod(json: String) {
        launch {
            val response: BaseResponse<MyInterestedUserNewVoBean> = withContext(Dispatchers.IO) {
                mainRepository.interestedListPageData(json)
            }
            executeResponse(response, {  interestedListData.value = response }, {
                againLoginMsg.value = response.msg
            }, null, {
                errorMsg.value = response.msg
            })
        }
    }
}
