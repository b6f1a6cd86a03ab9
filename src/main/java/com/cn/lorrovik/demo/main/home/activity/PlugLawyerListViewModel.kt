/*
 * Exposes one LiveData per backend call so a screen can observe results. Each public method starts
 * a coroutine with the base class's launch, runs the matching MainRepository call on
 * Dispatchers.IO, then hands the response to executeResponse or executeListResponse. Those helpers
 * take three callbacks, and every callback here stores the same response object into the method's
 * LiveData, so observers receive the raw response whatever the outcome and must inspect it
 * themselves.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean
import com.cn.lorrovik.demo.main.home.bean.LyyLoginIpVo
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//插件律师列表ViewModel
class PlugLawyerListViewModel : BaseViewModel() {
    /**
     * Built on first access by any of the methods below; lazy's default mode synchronizes that
     * first creation.
     */
    val mainRepository: MainRepository by lazy { MainRepository() }  //使用by lazy到达按需求惰性加载（lazy）的目的

    //测试数美验证登录数据
    val shumeiTestVerifyLoginData = MutableLiveData<BaseResponse<Any>>()

    //登录操作数据
    val loginCodeData = MutableLiveData<BaseResponse<Any>>()

    //获取用户sig数据
    val getUserSigData = MutableLiveData<BaseResponse<String>>()

    //获取记录来源数据
    val getRecordSourceData = MutableLiveData<BaseResponse<Int>>()

    //获取插件律师列表数据
    val getPlugLawyerListData = MutableLiveData<BaseListResponse<LyyLoginIpVo>>()

    //获取Banner数据
    val getBannerData = MutableLiveData<BaseListResponse<ActivityImgDataBean>>()

    //测试数美验证登录
    fun shumeiTestVerifyLoginMethod(json:String) {
        launch {
            // Only the repository call runs on the IO dispatcher; LiveData.value may only be set
            // on the main thread, so the assignments stay outside this block.
            val response = withContext(Dispatchers.IO) { mainRepository.shumeiTestVerifyLoginData(json) }
            // The success, failure and final callbacks all assign the identical response, so no
            // branch filters or changes what observers see.
            response.executeResponse({
                shumeiTestVerifyLoginData.value = response  //数美成功
            }, {
                shumeiTestVerifyLoginData.value = response  //数美失败
            }) {
                shumeiTestVerifyLoginData.value = response  //数美完成
            }
        }
    }

    //登录操作
    fun appOneLoginMethod(json:String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.appOneLoginData(json) }
            response.executeResponse({
                loginCodeData.value = response
            }, {
                loginCodeData.value = response  //登录失败
            }) {
                loginCodeData.value = response  //登录完成
            }
        }
    }

    //获取Banner
    fun getBannerMethod(json:String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getBannerData(json) }
            // List endpoints go through executeListResponse because the result is a
            // BaseListResponse rather than a BaseResponse.
            response.executeListResponse({
                getBannerData.value = response
            }, {
                getBannerData.value = response
            }) {
                getBannerData.value = response
            }
        }
    }

    //获取插件律师列表
    fun getPlugLawyerListMethod(areaCode: String,pageNo:Int){
        launch {
            // areaCode and pageNo pass straight through; paging state is not kept here, so callers
            // track which page they asked for.
            val response = withContext(Dispatchers.IO) { mainRepository.getPlugLawyerListData(areaCode,pageNo) }
            response.executeListResponse({
                getPlugLawyerListData.value = response
            }, {
                getPlugLawyerListData.value = response
            }) {
                getPlugLawyerListData.value = response
            }
        }
    }

    //获取UserSig
    fun getUserSigMethod(){
        launch {
            // Takes no arguments; the repository decides what identifies the user.
            val response = withContext(Dispatchers.IO) { mainRepository.getUserSigData() }
            response.executeResponse({
                getUserSigData.value = response
            }, {
                getUserSigData.value = response
            }) {
                getUserSigData.value = response
            }
        }
    }

    //获取记录来源类型
    fun getRecordSource(){
        launch {
            // Same pattern: the Int result reaches getRecordSourceData unchanged from every
            // callback.
            val response = withContext(Dispatchers.IO) { mainRepository.getRecordSource() }
            response.executeResponse({
                getRecordSourceData.value = response
            }, {
                getRecordSourceData.value = response
            }) {
                getRecordSourceData.value = response
            }
        }
    }


}
