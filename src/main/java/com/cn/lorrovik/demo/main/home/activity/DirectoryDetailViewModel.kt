package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.CommentDataBeans
import com.cn.lorrovik.demo.main.home.bean.CourseDataBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each request method posts its BaseResponse into one of the LiveData fields below, and every
 * callback of a request posts the same response object.
 */
class DirectoryDetailViewModel : BaseViewModel() {
    // 用lazy()标识，防止多次创建mainRepository实例
    internal val mainRepository by lazy { MainRepository() }

    val getVideoData = MutableLiveData<BaseResponse<CourseDataBean>>()

    val getCourseDetailErrorData = MutableLiveData<BaseResponse<CourseDataBean>>()
    val getCourseDetailData = MutableLiveData<BaseResponse<CourseDataBean>>()

    val getCommentListData = MutableLiveData<BaseResponse<CommentDataBeans>>()

    val saveScanData = MutableLiveData<BaseResponse<Any>>()
    val savePlayTimeData = MutableLiveData<BaseResponse<Any>>()
    val addCourseShareData = MutableLiveData<BaseResponse<Any>>()

    /**
     * Get video.
     *
     * @param json the json
     */
    fun getVideoMethod(json: String) {
        launch {
            // The request runs on Dispatchers.IO. The result is assigned through value (setValue),
            // which LiveData only allows on the main thread, so the callbacks must run after
            // withContext returns to the launching context.
            val response = withContext(Dispatchers.IO) { mainRepository.getCourseDetailData(json) }
            // Success and failure post the same response to one LiveData, so observers must tell
            // them apart from the response itself.
            response.executeResponse({ getVideoData.value = response }, { getVideoData.value = response }, errorBlock = { })
        }
    }

    /**
     * Gets course detail method.
     *
     * @param json the json
     */
    fun getCourseDetailMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getCourseDetailData(json) }
            // The login-again and error callbacks write getCourseDetailErrorData, so its observer
            // receives only responses the success branch did not deliver.
            response.executeResponse({ getCourseDetailData.value = response }
                    , { getCourseDetailErrorData.value = response }
                    , errorBlock = { getCourseDetailErrorData.value = response })
        }
    }

    /**
     * Gets comment list method.
     *
     * @param json the json
     */
    fun getCommentListMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getCourseCommentListData(json)
            }

            // All three branches post to the same LiveData; one of them runs per request, so
            // observers must check the response code.
            response.executeResponse(
                    { getCommentListData.value = response },
                    { getCommentListData.value = response },
                    errorBlock = { getCommentListData.value = response }
            )
        }
    }

    /**
     * Save scan method.
     *
     * @param json the json
     */
    fun saveScanMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.saveScanData(json)
            }

            response.executeResponse(
                    { saveScanData.value = response },
                    { saveScanData.value = response },
                    errorBlock = { saveScanData.value = response }
            )
        }
    }

    /**
     * Save play time method.
     *
     * @param json the json
     */
    fun savePlayTimeMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.saveScanData(json)
            }

            response.executeResponse(
                    { savePlayTimeData.value = response },
                    { savePlayTimeData.value = response },
                    errorBlock = { savePlayTimeData.value = response }
            )
        }
    }

    /**
     * Add course share method.
     *
     * @param json the json
     */
    fun addCourseShareMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.addCourseShareData(json)
            }

            response.executeResponse(
                    { addCourseShareData.value = response },
                    { addCourseShareData.value = response },
                    errorBlock = { addCourseShareData.value = response }
            )
        }
    }
}
