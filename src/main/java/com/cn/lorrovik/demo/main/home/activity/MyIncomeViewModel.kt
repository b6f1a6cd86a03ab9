/*
 * Fetches income-page data from MainRepository and publishes each response to its own LiveData
 * field. Each public method starts a coroutine with the inherited launch and runs its repository
 * call on Dispatchers.IO. It then passes the result to executeResponse with three callbacks: the
 * first stores the whole response, the second copies msg into againLoginMsg, and errorBlock copies
 * msg into errorMsg. The methods share only these fields, so they can be called in any order.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.AccountPage
import com.cn.lorrovik.demo.main.home.bean.IncomeDataBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyIncomeViewModel : BaseViewModel(){
    /**
     * Built on the first method call, then reused by all four methods.
     */
    private val mainRepository by lazy { MainRepository() }
    val getIncomeListData = MutableLiveData<BaseResponse<IncomeDataBean>>()
    val accountPage = MutableLiveData<BaseResponse<AccountPage>>()
    val firstShareData = MutableLiveData<BaseResponse<String>>()
    /**
     * Filled by getBaseInfoData, not by a repository call named after user type.
     */
    val getUserTypeData = MutableLiveData<BaseResponse<String>>()
    fun accountPageMethod(){
        launch {
            val getResult = withContext(Dispatchers.IO){
                mainRepository.accountPage()
            }
            // Setting value instead of using postValue needs the code after withContext to run on
            // the main thread.
            executeResponse(getResult, { accountPage.value = getResult },
                { againLoginMsg.value = getResult.msg },
                errorBlock = { errorMsg.value = getResult.msg })
        }
    }
    fun firstShareMethod(){
        launch {
            val getFirstShareMethodResult = withContext(Dispatchers.IO){
                mainRepository.firstShare()
            }
            executeResponse(getFirstShareMethodResult, { firstShareData.value = getFirstShareMethodResult },
                { againLoginMsg.value = getFirstShareMethodResult.msg },
                errorBlock = { errorMsg.value = getFirstShareMethodResult.msg })
        }
    }
    /**
     * The json string goes to the repository unchanged; nothing here checks it.
     */
    fun getIncomeListMethod(json:String) {
        launch {
            val getIncomeListDataMethod = withContext(Dispatchers.IO) {
                mainRepository.getIncomeListData(json)
            }
            executeResponse(getIncomeListDataMethod, {
                getIncomeListData.value = getIncomeListDataMethod
            }, { againLoginMsg.value = getIncomeListDataMethod.msg },
                errorBlock = { errorMsg.value = getIncomeListDataMethod.msg })
        }
    }
    fun getUserTypeMethod(json: String) {
        launch {
            val getBaseInfoDataMethod = withContext(Dispatchers.IO) {
                mainRepository.getBaseInfoData(json)
            }
            executeResponse(getBaseInfoDataMethod, {
                getUserTypeData.value = getBaseInfoDataMethod
            }, { againLoginMsg.value = getBaseInfoDataMethod.msg },
                errorBlock = { errorMsg.value = getBaseInfoDataMethod.msg })
        }
    }
}
