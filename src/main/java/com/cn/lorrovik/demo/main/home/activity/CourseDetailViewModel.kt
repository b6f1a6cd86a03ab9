/*
 * Fetches course-detail screen data through MainRepository and hands each result to observers via
 * LiveData. Every public method follows one path: it launches a coroutine, runs the repository
 * call on Dispatchers.IO with withContext, then passes the response to executeResponse or
 * executeListResponse, whose callbacks store it in that method's own MutableLiveData. All methods
 * share the one lazily built repository. No call order is required, since each request is
 * independent. If one method is called twice, the two calls race, and its LiveData ends up holding
 * whichever response finishes last.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean
import com.cn.lorrovik.demo.main.home.bean.CommentDataBeans
import com.cn.lorrovik.demo.main.home.bean.CourseDataBean
import com.cn.lorrovik.demo.main.home.bean.CourseDataBeans
import com.cn.lorrovik.demo.main.home.bean.OrderReviewRateVo
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CourseDetailViewModel : BaseViewModel() {

    /**
     * Built on first use by any request method, then shared by all of them for the life of this
     * view model.
     */
    val mainRepository by lazy {
        MainRepository()
    }

    /**
     * Receives the response whichever callback of executeResponse runs, so observers must read the
     * response's own fields to tell success from failure.
     */
    val shumeiTestVerifyLoginData = MutableLiveData<BaseResponse<Any>>()

    /**
     * The json string is passed unchanged to the repository, with no parsing or checks here.
     */
    fun shumeiTestVerifyLoginMethod(json: String) {
        launch {
            // withContext suspends this coroutine until the repository call finishes on the IO
            // pool, then resumes in the coroutine's original context before the LiveData is set.
            val response = withContext(Dispatchers.IO) {
                mainRepository.shumeiTestVerifyLoginData(json)
            }
            // All three lambdas store the same response, so which one executeResponse picks does
            // not change what observers receive.
            executeResponse(response, {
                shumeiTestVerifyLoginData.value = response
            }, {
                shumeiTestVerifyLoginData.value = response
            }, errorBlock = {
                shumeiTestVerifyLoginData.value = response
            })
        }
    }

    val loginCodeData = MutableLiveData<BaseResponse<Any>>()

    fun appOneLoginMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.appOneLoginData(json)
            }
            executeResponse(response, {
                loginCodeData.value = response
            }, {
                loginCodeData.value = response
            }, errorBlock = {
                loginCodeData.value = response
            })
        }
    }

    /**
     * Payload is typed as String, and the request takes no arguments.
     */
    val getUserSigData = MutableLiveData<BaseResponse<String>>()

    fun getUserSigMethod() {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getUserSigData()
            }
            executeResponse(response, {
                getUserSigData.value = response
            }, {
                getUserSigData.value = response
            }, errorBlock = {
                getUserSigData.value = response
            })
        }
    }

    /**
     * Payload is an Int, and it uses the same single-LiveData pattern as the methods above.
     */
    val getRecordSourceData = MutableLiveData<BaseResponse<Int>>()

    fun getRecordSource() {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getRecordSource()
            }
            executeResponse(response, {
                getRecordSourceData.value = response
            }, {
                getRecordSourceData.value = response
            }, errorBlock = {
                getRecordSourceData.value = response
            })
        }
    }

    /**
     * Shares getBannerData with getActivityBgMethod. The two keep separate LiveData, so a
     * background request's result never overwrites the image result, even if both run at once.
     */
    val getActivityImgData = MutableLiveData<BaseListResponse<ActivityImgDataBean>>()

    fun getActivityImgMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getBannerData(json)
            }
            // List responses go through executeListResponse rather than executeResponse, matching
            // the BaseListResponse type.
            executeListResponse(response, {
                getActivityImgData.value = response
            }, {
                getActivityImgData.value = response
            }, errorBlock = {
                getActivityImgData.value = response
            })
        }
    }

    val getActivityBgData = MutableLiveData<BaseListResponse<ActivityImgDataBean>>()

    fun getActivityBgMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getBannerData(json)
            }
            executeListResponse(response, {
                getActivityBgData.value = response
            }, {
                getActivityBgData.value = response
            }, errorBlock = {
                getActivityBgData.value = response
            })
        }
    }

    /**
     * Unlike the other requests, course detail splits its results. The error LiveData gets the
     * response from the second lambda and from errorBlock, so a screen can observe success and
     * failure separately.
     */
    val getCourseDetailErrorData = MutableLiveData<BaseResponse<CourseDataBean>>()
    val getCourseDetailData = MutableLiveData<BaseResponse<CourseDataBean>>()

    fun getCourseDetailMethod(id: String) {
        // The id is wrapped under the key classifyId in a map built before launch, so for example
        // id "42" sends {classifyId=42}.
        val map = hashMapOf<String, Any>()
        map["classifyId"] = id
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getCourseDetailData(map)
            }
            executeResponse(response, {
                // Only the first callback reaches getCourseDetailData, so its observers never see
                // responses routed to the error branch.
                getCourseDetailData.value = response
            }, {
                getCourseDetailErrorData.value = response
            }, errorBlock = {
                getCourseDetailErrorData.value = response
            })
        }
    }

    val getCommentListData = MutableLiveData<BaseResponse<CommentDataBeans>>()

    fun getCommentListMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getCourseCommentListData(json)
            }
            executeResponse(response, {
                getCommentListData.value = response
            }, {
                getCommentListData.value = response
            }, errorBlock = {
                getCommentListData.value = response
            })
        }
    }

    val getTotalCommentData = MutableLiveData<BaseResponse<OrderReviewRateVo>>()

    fun getTotalCommentMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getTotalCommentData(json)
            }
            executeResponse(response, {
                getTotalCommentData.value = response
            }, {
                getTotalCommentData.value = response
            }, errorBlock = {
                getTotalCommentData.value = response
            })
        }
    }

    val getRecommendCourseListData = MutableLiveData<BaseResponse<CourseDataBeans>>()

    /**
     * Recommended courses come from getCourseListData. The caller's json decides the query, and
     * this method adds nothing to it.
     */
    fun getRecommendCourseListMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getCourseListData(json)
            }
            executeResponse(response, {
                getRecommendCourseListData.value = response
            }, {
                getRecommendCourseListData.value = response
            }, errorBlock = {
                getRecommendCourseListData.value = response
            })
        }
    }

}
