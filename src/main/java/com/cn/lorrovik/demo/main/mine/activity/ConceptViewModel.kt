/*
 * Loads and saves concept records through MainRepository, each call taking a JSON string and
 * running the repository request on the IO dispatcher inside launch. A helper then picks one of
 * three callbacks: success stores the whole response in that call's LiveData, and the other two
 * copy its msg into againLoginMsg or errorMsg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyConceptVo
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConceptViewModel : BaseViewModel() {

    /**
     * Created on first use, then shared by both calls.
     */
    private val mainRepository by lazy { MainRepository() }

    val getConceptListData = MutableLiveData<BaseListResponse<LyyConceptVo>>()
    val saveConceptData = MutableLiveData<BaseResponse<Any>>()

    fun getConceptListMethod(json: String) {
        launch {
            // Only the repository request switches context; the LiveData writes below run after
            // withContext returns.
            val response = withContext(Dispatchers.IO) { mainRepository.getConceptListData(json) }
            executeListResponse(response, {
                getConceptListData.value = response
            }, { againLoginMsg.value = response.msg }, errorBlock = { errorMsg.value = response.msg })
        }
    }

    fun saveConceptMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.saveConceptData(json) }
            executeResponse(response, {
                saveConceptData.value = response
            }, { againLoginMsg.value = response.msg }, errorBlock = { errorMsg.value = response.msg })
        }
    }
}
