/*
 * Runs one network request per public method and publishes each result to its own LiveData. Every
 * method launches a coroutine, calls the shared MainRepository on Dispatchers.IO and hands the
 * response to executeResponse. Only the first block passed to executeResponse stores the response,
 * so observers see just the responses that reach that block. The methods share no state besides
 * the repository and may be called in any order or concurrently.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.HelpNum
import com.cn.lorrovik.demo.main.mine.bean.OrderCaseDetailVo
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AskDetailViewModel : BaseViewModel() {

    /**
     * Built on first use by any request method and then reused by all of them, so the view model
     * holds a single repository.
     */
    val mainRepository: MainRepository by lazy {
        MainRepository()
    }

    /**
     * 数美
     */
    val shumeiTestVerifyLoginData = MutableLiveData<BaseResponse<Any>>()

    /**
     * Set by appOneLoginMethod, not by any login-code call; it carries the whole BaseResponse
     * rather than just its payload.
     */
    val loginCodeData = MutableLiveData<BaseResponse<Any>>()

    /**
     * App手机号一键登录
     */
    fun appOneLoginMethod(json: String) {
        launch {
            // The repository call runs on the IO dispatcher so it stays off the thread that launch
            // resumes on, which the LiveData assignment below depends on.
            val response = withContext(Dispatchers.IO) {
                mainRepository.appOneLoginData(json)
            }
            // The second block and errorBlock are empty, so a response that takes either path
            // leaves the LiveData holding its previous value.
            response.executeResponse({
                // Assigned with value, not postValue, so this needs the coroutine to be back on
                // the main thread after withContext returns.
                loginCodeData.value = response
            }, {
            }, errorBlock = {
            })
        }
    }

    /**
     *UserSig
     */
    val getUserSigData = MutableLiveData<BaseResponse<String>>()

    /**
     * Takes no arguments; what it requests is decided entirely inside the repository.
     */
    fun getUserSigMethod() {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getUserSigData()
            }
            response.executeResponse({
                getUserSigData.value = response
            }, {
            }, errorBlock = {
            })
        }
    }

    /**
     * 获取流量来源
     */
    val getRecordSourceData = MutableLiveData<BaseResponse<Int>>()

    /**
     * Publishes an integer payload wrapped in BaseResponse to getRecordSourceData.
     */
    fun getRecordSource() {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getRecordSource()
            }
            response.executeResponse({
                getRecordSourceData.value = response
            }, {
            }, errorBlock = {
            })
        }
    }

    /**
     * 保存扫码路线
     */
    val saveScanData = MutableLiveData<BaseResponse<Any>>()

    /**
     * 保存扫码路线
     */
    fun saveScanMethod(json: String) {
        // Calling this twice quickly starts two independent coroutines, and whichever response
        // arrives second overwrites the first in saveScanData.
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.saveScanData(json)
            }
            response.executeResponse({
                saveScanData.value = response
            }, {
            }, errorBlock = {
            })
        }
    }

    /**
     * 求助详情
     */
    val getAskDetailData = MutableLiveData<BaseResponse<OrderCaseDetailVo>>()

    /**
     * The json string goes to the repository unchanged; nothing here checks or parses it.
     */
    fun getAskDetailMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getAskDetailData(json)
            }
            response.executeResponse({
                getAskDetailData.value = response
            }, {
            }, errorBlock = {
            })
        }
    }

    /**
     * 案件列表
     */
    val getCaseListData = MutableLiveData<BaseResponse<OrderCasePageVoList>>()

    /**
     * The whole page object is published, so any paging is left to the observer and the caller's
     * json.
     */
    fun getCaseListMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getCaseListData(json)
            }
            response.executeResponse({
                getCaseListData.value = response
            }, {
            }, errorBlock = {
            })
        }
    }

    /**
     * 访客来源头部
     */
    val getBaseInfoData = MutableLiveData<BaseResponse<String>>()

    fun getBaseInfoMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getBaseInfoData(json)
            }
            response.executeResponse({
                getBaseInfoData.value = response
            }, {
            }, errorBlock = {
            })
        }
    }

    /**
     * 助力他人
     */
    val beHelpData = MutableLiveData<BaseResponse<Any>>()

    /**
     * Unlike most methods here, it takes an id and an integer flag instead of a json string and
     * forwards both unchanged.
     */
    fun beHelpDataMethod(id: String, flag: Int) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.beHelpData(id, flag)
            }
            response.executeResponse({
                beHelpData.value = response
            }, {
            }, errorBlock = {
            })
        }
    }

    /**
     * 助力人数
     */
    val helpNumData = MutableLiveData<BaseResponse<HelpNum>>()

    /**
     * helpNumData keeps its last published value until a later response reaches the first
     * executeResponse block.
     */
    fun helpNumMethod() {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.helpNumData()
            }
            response.executeResponse({
                helpNumData.value = response
            }, {
            }, errorBlock = {
            })
        }
    }

    /**
     * 删除回复
     */
    val deleteAnswerData = MutableLiveData<BaseResponse<Any>>()

    /**
     * The response is published as Any, so observers can only react to the call having reached the
     * first executeResponse block.
     */
    fun deleteAnswerMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.deleteAnswerData(json)
            }
            response.executeResponse({
                deleteAnswerData.value = response
            }, {
            }, errorBlock = {
            })
        }
    }

    /**
     * 保存用户im信息
     */
    val saveUserImData = MutableLiveData<BaseResponse<Any>>()

    /**
     * Follows the same launch, IO call and publish sequence as the other request methods.
     */
    fun saveUserImMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.saveUserImData(json)
            }
            response.executeResponse({
                saveUserImData.value = response
            }, {
            }, errorBlock = {
            })
        }
    }

    /**
     * 数美效验接口
     */
    fun shumeiTestVerifyLoginMethod(json: String) {
        // Its result goes to shumeiTestVerifyLoginData, which is declared near the top of the
        // class rather than beside this method.
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.shumeiTestVerifyLoginData(json)
            }
            response.executeResponse({
                shumeiTestVerifyLoginData.value = response
            }, {
            }, errorBlock = {
            })
        }
    }
}
