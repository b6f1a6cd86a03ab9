/*
 * Fetches the tag list and saves a tag selection through MainRepository. Each request runs on the
 * IO dispatcher, and executeResponse then routes the response to one of three handlers: the data
 * LiveData for that request, againLoginMsg or errorMsg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyTagVoList
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectTagViewModel : BaseViewModel() {
    /**
     * Lazy, so the repository is created at the first request, not with the view model.
     */
    private val mainRepository by lazy { MainRepository() }
    val getTagData: MutableLiveData<BaseResponse<LyyTagVoList>> = MutableLiveData()
    val saveTagData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    fun getTagMethod() {
        launch {
            // The repository call runs off the calling dispatcher, and its result is what
            // executeResponse receives.
            withContext(Dispatchers.IO) {
                mainRepository.getTagData()
            }.executeResponse(
                { getTagData.value = it },
                { againLoginMsg.value = it.msg }
            ) { errorMsg.value = it.msg }
        }
    }

    /**
     * The json string goes to saveTagData unchanged, so callers must build the request body
     * themselves.
     */
    fun saveTagMethod(json: String) {
        launch {
            withContext(Dispatchers.IO) {
                mainRepository.saveTagData(json)
            }.executeResponse(
                { saveTagData.value = it },
                { againLoginMsg.value = it.msg }
            ) { errorMsg.value = it.msg }
        }
    }
}
