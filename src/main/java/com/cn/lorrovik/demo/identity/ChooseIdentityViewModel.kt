/*
 * Sends a source number to the repository off the main thread, then routes the response to
 * recordSourceData, againLoginMsg or errorMsg, depending on which block executeResponse runs.
 */
package com.cn.lorrovik.demo.identity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChooseIdentityViewModel : BaseViewModel() {

    /**
     * Lazy, so the repository is built only when recordSource first runs.
     */
    private val mainRepository: MainRepository by lazy { MainRepository() }

    val recordSourceData = MutableLiveData<BaseResponse<String>>()

    fun recordSource(source: Int) {
        launch {
            // The repository call runs on the IO dispatcher; the LiveData values are set only
            // after it returns to the launching coroutine's context.
            val response = withContext(Dispatchers.IO) { mainRepository.recordSource(source) }
            // the third parameter keeps its default; the error block is the last parameter
            response.executeResponse({ recordSourceData.value = response }, {
                againLoginMsg.value = response.msg
            }) {
                errorMsg.value = response.msg
            }
        }
    }

}
