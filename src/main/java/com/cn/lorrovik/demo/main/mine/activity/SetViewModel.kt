/*
 * Exposes five settings-screen requests to observers through LiveData. Each request method starts
 * a coroutine with the base class's launch and runs the matching MainRepository call on
 * Dispatchers.IO. When withContext returns, it hands the response to executeResponse with three
 * lambdas. The first puts the whole response in that method's own LiveData, the second sets
 * againLoginMsg and the third sets errorMsg from response.msg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetViewModel : BaseViewModel() {

  /**
   * Created on first use, then shared by every request method.
   */
  private val mainRepository: MainRepository by lazy { MainRepository() }
  //注销用户
  val logOffUserData = MutableLiveData<BaseResponse<Any>>()
  /**
   * Filled only by shumeiTestVerifyLoginMethod, and only when executeResponse takes its first
   * branch.
   */
  val shumeiTestVerifyLoginData = MutableLiveData<BaseResponse<Any>>()
  //一键登录
  val loginCodeData = MutableLiveData<BaseResponse<Any>>()
  val getUserSigData = MutableLiveData<BaseResponse<String>>()
  val getRecordSourceData = MutableLiveData<BaseResponse<Int>>()

  /**
   * The json string is passed to the repository as-is, without being parsed or checked here.
   */
  fun appOneLoginMethod(json: String) {
    launch {
      val response = withContext(Dispatchers.IO) {
        mainRepository.appOneLoginData(json)
      }
      response.executeResponse({
        loginCodeData.value = response
      }, {
        // againLoginMsg and errorMsg are shared by all five methods, so an observer cannot tell
        // which request produced a message.
        againLoginMsg.value = response.msg
      }) {
        errorMsg.value = response.msg
      }
    }
  }
  fun getRecordSource() {
    launch {
      val response = withContext(Dispatchers.IO) {
        mainRepository.getRecordSource()
      }
      response.executeResponse({
        getRecordSourceData.value = response
      }, {
        againLoginMsg.value = response.msg
      }) {
        errorMsg.value = response.msg
      }
    }
  }

  fun getUserSigMethod() {
    launch {
      val response = withContext(Dispatchers.IO) {
        mainRepository.getUserSigData()
      }
      response.executeResponse({
        getUserSigData.value = response
      }, {
        againLoginMsg.value = response.msg
      }) {
        errorMsg.value = response.msg
      }
    }
  }

  fun logOffUserMethod() {
    launch {
      val response = withContext(Dispatchers.IO) {
        mainRepository.logOffUserData()
      }
      response.executeResponse({
        logOffUserData.value = response
      }, {
        againLoginMsg.value = response.msg
      }) {
        errorMsg.value = response.msg
      }
    }
  }

  fun shumeiTestVerifyLoginMethod(json: String) {
    launch {
      val response = withContext(Dispatchers.IO) {
        mainRepository.shumeiTestVerifyLoginData(json)
      }
      response.executeResponse({
        shumeiTestVerifyLoginData.value = response
      }, {
        againLoginMsg.value = response.msg
      }) {
        errorMsg.value = response.msg
      }
    }
  }
}
