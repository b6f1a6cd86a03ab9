/*
 * Fetches a point count and a task list from MainRepository on the IO dispatcher and publishes
 * each response through LiveData. Each request runs in BaseViewModel's launch and hands its
 * response to a helper whose callbacks decide the target field.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData

import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.IntegralTaskVo
import com.lanvibex.kotlin.mvvm.base.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PointsRuleViewModel : BaseViewModel() {
    /**
     * Built lazily, so the repository is created only when the first request runs.
     */
    private val mainRepository by lazy { MainRepository() }

    val getTaskListData =MutableLiveData<BaseListResponse<IntegralTaskVo>>()
    val getPointNumData =MutableLiveData<BaseResponse<String>>()

    //获得积分
    fun getPointNumMethod(){
        launch({
            val response = withContext(Dispatchers.IO){
                mainRepository.getPointNumData()
            }
            // Of the four callbacks, the first stores the whole response, the second and fourth
            // copy its msg into againLoginMsg and errorMsg, and the third does nothing.
            executeResponse(response,{
                getPointNumData.value=response
            },{
                againLoginMsg.value=response.msg
            },{

            },{
                errorMsg.value=response.msg
            })
        })
    }

    //获得任务
    fun getTaskListMethod(source:String){
        launch({
            val response = withContext(Dispatchers.IO){
                mainRepository.getTaskListData(source)
            }
            // Routed the same way as getPointNumMethod.
            executeListResponse(response,{
                getTaskListData.value=response
            },{
                againLoginMsg.value=response.msg
            },{

            },{
                errorMsg.value=response.msg
            })
        })
    }
}
