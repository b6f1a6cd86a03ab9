/*
 * Fetches a scanned adviser list and publishes the outcome through LiveData: the repository call
 * runs on the IO dispatcher, then executeResponse routes the response either to the list data or
 * to one of the message fields.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.LyyAdviserFindPageVoList
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FindAdviserScanViewModel: BaseViewModel() {
    private val mainRepository: MainRepository by lazy { MainRepository()}


    val getFindAdviserScanListData = MutableLiveData<BaseResponse<LyyAdviserFindPageVoList>>()
    fun getFindAdviserScanListMethod(json: String){
        launch ({

            // withContext suspends until the repository returns, so the LiveData assignments below
            // run only after the IO work has finished.
            val  entity = withContext(Dispatchers.IO) {
                mainRepository.getFindAdviserScanListData(json)
            }

            // The four lambdas are chosen by position; the third is empty, so that outcome updates
            // no LiveData.
            entity.executeResponse ({
                getFindAdviserScanListData.value = entity
            },{
                againLoginMsg.value = entity.msg
            },{},{
                errorMsg.value = entity.msg
            })

        })
    }

}
