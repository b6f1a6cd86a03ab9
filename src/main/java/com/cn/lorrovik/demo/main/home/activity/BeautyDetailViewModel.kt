/*
 * Fetches a lawyer's detail and pages of comments, and sends comment create, update and delete
 * requests, through MainRepository. Each method starts a coroutine with BaseViewModel.launch and
 * runs the repository call on Dispatchers.IO. It then passes the response to executeResponse with
 * three callbacks: one publishes the response to that request's own LiveData, one posts
 * response.msg to againLoginMsg, and one posts it to errorMsg. All five methods share
 * againLoginMsg and errorMsg, so an observer of those cannot tell which request produced a
 * message.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.LawyerPlugCommentPageTo
import com.cn.lorrovik.demo.main.home.bean.LyyLoginIpVo
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BeautyDetailViewModel : BaseViewModel() {

    /** 使用lazy首次使用mainRepository时才初始化 **/
    private val mainRepository: MainRepository by lazy {
        MainRepository()
    }

    /**
     * Holds the last successful lawyer-detail response; observers receive only the success case
     * here.
     */
    val getPlugLawyerDetailData = MutableLiveData<BaseResponse<LyyLoginIpVo>>()


    val getPlugCommonListData = MutableLiveData<BaseResponse<LawyerPlugCommentPageTo>>()

    val plugCommentUpData = MutableLiveData<BaseResponse<Any>>()


    val plugCommentData = MutableLiveData<BaseResponse<Any>>()


    val delPlugCommentData = MutableLiveData<BaseResponse<Any>>()





    /**
     * The json string goes to the repository unchanged, so the caller must build the request body.
     */
    fun delPlugCommentMethod(json: String) {
        launch({
            val response = withContext(Dispatchers.IO) {
                mainRepository.delPlugCommentData(json)
            }
            // The LiveData is assigned after withContext returns, so it runs on the coroutine's
            // original dispatcher rather than on IO.
            executeResponse(response, { delPlugCommentData.value = response },
                {
                    againLoginMsg.value = response.msg
                },
                errorBlock = {
                    errorMsg.value = response.msg
                })
        }
        )
    }


    fun getPlugCommonListMethod(json: String) {
        launch({
            val response = withContext(Dispatchers.IO) {
                mainRepository.getPlugCommonListData(json)
            }
            executeResponse(response, { getPlugCommonListData.value = response },
                {
                    againLoginMsg.value = response.msg
                },
                errorBlock = {
                    errorMsg.value = response.msg
                })
        }
        )
    }

    /**
     * lawyerId and index are passed through unchanged; a later call overwrites
     * getPlugLawyerDetailData.
     */
    fun getPlugLawyerDetailMethod(lawyerId: Int, index: Int) {
        launch({
            val response = withContext(Dispatchers.IO) {
                mainRepository.getPlugLawyerDetailData(lawyerId, index)
            }
            executeResponse(response, { getPlugLawyerDetailData.value = response },
                {
                    againLoginMsg.value = response.msg
                },
                errorBlock = {
                    errorMsg.value = response.msg
                })
        }
        )
    }

    fun plugCommentMethod(json: String) {
        launch({
            val response = withContext(Dispatchers.IO) {
                mainRepository.plugCommentData(json)
            }
            executeResponse(response, { plugCommentData.value = response },
                {
                    againLoginMsg.value = response.msg
                },
                errorBlock = {
                    errorMsg.value = response.msg
                })
        }
        )
    }

    /**
     * Only one LiveData is used per request type, so overlapping calls publish in whatever order
     * their responses finish.
     */
    fun plugCommentUpDataMethod(json: String) {
        launch({
            val response = withContext(Dispatchers.IO) {
                mainRepository.plugCommentUpData(json)
            }
            executeResponse(response, { plugCommentUpData.value = response },
                {
                    againLoginMsg.value = response.msg
                },
                errorBlock = {
                    errorMsg.value = response.msg
                })
        }
        )
    }
}
