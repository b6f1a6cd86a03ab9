/*
 * Loads the course list and publishes the result through LiveData. getCourseListMethod fetches on
 * the IO dispatcher, then hands the response to executeListResponse, whose three callbacks put the
 * response in getCourseListData or its msg in againLoginMsg or errorMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CourseListViewModel : BaseViewModel() {

    /**
     * Lazy, so the repository is built on first access, normally the first fetch.
     */
    internal val mainRepository: MainRepository by lazy { MainRepository() }

    val getCourseListData = MutableLiveData<BaseListResponse<LyyClassDTO>>()

    /**
     * 获取课程列表
     */
    fun getCourseListMethod() {
        launch({
            // withContext returns to the launch context afterwards, so the LiveData.value
            // assignments below run there and not on an IO thread.
            val response = withContext(Dispatchers.IO) {
                mainRepository.getCourseListData()
            }
            executeListResponse(response, {
                getCourseListData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })
        })
    }

}
