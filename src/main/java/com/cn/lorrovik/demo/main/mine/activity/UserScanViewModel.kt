/*
 * Runs three scan-record requests: fetch the list, delete records, delete all. Each method
 * launches a coroutine, calls MainRepository on Dispatchers.IO and passes the response to
 * executeResponse. The success block stores the whole response in that method's own LiveData. The
 * other two blocks put the response's msg into the inherited againLoginMsg or errorMsg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.UserScanVoList
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserScanViewModel : BaseViewModel() {

//============================== data ================================

    val scanListData = MutableLiveData<BaseResponse<UserScanVoList>>()

    val delScanData = MutableLiveData<BaseResponse<Any>>()

    val delAllScanData = MutableLiveData<BaseResponse<Any>>()

//============================== repository ================================

    private val mainRepository by lazy { MainRepository() }

//============================== method ================================

    fun delAllScanDataMethod() {
        launch {
            // withContext suspends until the repository call returns on the IO pool, so response
            // is complete before executeResponse reads it.
            val response = withContext(Dispatchers.IO) {
                mainRepository.delAllScanData()
            }

            response.executeResponse({

                // Setting value rather than calling postValue only works if launch resumes this
                // coroutine on the main thread after withContext.
                delAllScanData.value = response

            }, {

                // Only msg is forwarded here, so observers of delAllScanData get nothing for this
                // outcome.
                againLoginMsg.value = response.msg

            }, errorBlock = {

                errorMsg.value = response.msg

            })
        }
    }

    /**
     * fromId and isAll go to the repository unchanged; this class does not check them.
     */
    fun delScanDataMethod(fromId: String, isAll: Int) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.delScanData(fromId, isAll)
            }

            response.executeResponse({

                delScanData.value = response

            }, {

                againLoginMsg.value = response.msg

            }, errorBlock = {

                errorMsg.value = response.msg

            })
        }
    }

    /**
     * json is passed through as given, with no parsing or validation here.
     */
    fun scanListMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.scanListData(json)
            }

            response.executeResponse({

                scanListData.value = response

            }, {

                againLoginMsg.value = response.msg

            }, errorBlock = {

                errorMsg.value = response.msg

            })
        }
    }
}
