/*
 * Backs a screen that shows a law article or video with its comments, likes, follows, shares, play
 * counts and banner ads. Each public method runs one repository call on the IO dispatcher, then
 * hands the response to executeResponse or executeListResponse, which picks one of three
 * callbacks. Those callbacks write the response into a matching MutableLiveData that the view
 * observes. Calls are independent and need no order; the only shared state is the repository and
 * the LiveData fields.
 */
package com.cn.lorrovik.demo.main.learn.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean
import com.cn.lorrovik.demo.main.learn.bean.SocialCommentPageTo
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each request method publishes its response only through a LiveData field, so the view must
 * observe the field before calling the method.
 */
class LearnLawDetailViewModel : BaseViewModel() {

    /**
     * Created on first use and then reused, so all requests from this ViewModel share one
     * repository instance.
     */
    val mainRepository: MainRepository by lazy { MainRepository() }

    //根据id获取文章详情
    val getArticleDetailData = MutableLiveData<BaseResponse<LearnDataBean>>()
    /**
     * Declared with the same response type as the article detail, next to getArticleDetailData.
     */
    val errorData = MutableLiveData<BaseResponse<LearnDataBean>>()

    //视频详情
    val getUpVideoDetailData = MutableLiveData<BaseResponse<LearnDataBean>>()
    /**
     * Declared with the same response type as the video detail, next to getUpVideoDetailData.
     */
    val errorVideoData = MutableLiveData<BaseResponse<LearnDataBean>>()
    //点赞、取消点赞
    val articleCommentUpData = MutableLiveData<BaseResponse<Any>>()
    //评论列表
    val getCommentListData = MutableLiveData<BaseResponse<SocialCommentPageTo>>()
    //评论
    val articleCommitData = MutableLiveData<BaseResponse<Any>>()
    //点赞、取消点赞
    val likeArticleData = MutableLiveData<BaseResponse<Any>>()
    //删除评论
    val delCommentData = MutableLiveData<BaseResponse<Any>>()
    //关注
    val followUserData = MutableLiveData<BaseResponse<Any>>()
    //取消关注
    val cancelFollowData = MutableLiveData<BaseResponse<Any>>()
    //添加分享
    val addShareData = MutableLiveData<BaseResponse<Any>>()
    //添加播放
    val addPlayTimeData = MutableLiveData<BaseResponse<Any>>()

    /**
     * Filled by saveScanMethod in every callback branch.
     */
    val saveScanData = MutableLiveData<BaseResponse<Any>>()

    //获取广告
    val getBannerData = MutableLiveData<BaseListResponse<ActivityImgDataBean>>()

    /**
     * 添加观看次数(视频播放累计次数)
     */
    fun addPlayTimeMethod(articleId: String){
        // The launched coroutine calls the repository and publishes the result; nothing is
        // returned to the caller.
        launch {
            // The repository call runs on the IO dispatcher so the network work stays off the main
            // thread, and result is available once it returns.
            val result = withContext(Dispatchers.IO){
                mainRepository.addPlayTimeData(articleId)
            }
            // All three callbacks, the two positional ones and errorBlock, store the same
            // response, so observers get it whatever the outcome and must check its contents
            // themselves. Setting value rather than posting it means this line must run on the
            // main thread.
            executeResponse(result,{addPlayTimeData.value = result},{addPlayTimeData.value = result},errorBlock =  {addPlayTimeData.value = result})
        }
    }

    /**
     * 增加分享
     */
    fun addShareMethod(json: String){
        launch {
            val result = withContext(Dispatchers.IO){
                mainRepository.addShareData(json)
            }
            executeResponse(result,{addShareData.value = result},{addShareData.value = result},errorBlock =  {addShareData.value = result})
        }
    }

    /**
     * 关注
     */
    fun followUserMethod(id: Int){
        launch {
            val result = withContext(Dispatchers.IO){
                mainRepository.followUserData(id)
            }
            executeResponse(result,{followUserData.value = result},{followUserData.value = result},errorBlock =  {followUserData.value = result})
        }
    }

    /**
     * 取消关注
     */
    fun cancelFollowMethod(id: Int){
        launch {
            val result = withContext(Dispatchers.IO){
                mainRepository.cancelFollowData(id)
            }
            executeResponse(result,{cancelFollowData.value = result},{cancelFollowData.value = result},errorBlock =  {cancelFollowData.value = result})
        }
    }

    /**
     * 根据id获取文章详情
     */
    fun getArticleDetailMethod(articleId: String, source: String){
        launch {
            val result = withContext(Dispatchers.IO){
                mainRepository.getArticleDetailNewData(articleId,source)
            }
            // Unlike most methods here, only the first callback writes getArticleDetailData; the
            // second and error branches pass the response to getArticleDetailLoginMsg and
            // getArticleDetailError, so observers of getArticleDetailData see only that first
            // branch.
            executeResponse(result,{getArticleDetailData.value = result},{getArticleDetailLoginMsg(result)},errorBlock =  {getArticleDetailError(result)})
        }
    }

    /**
     * 根据id获取视频详情
     */
    fun getUpVideoDetailMethod(articleId: String, source: String){
        launch {
            val result = withContext(Dispatchers.IO){
                // Uses the same repository call as the article detail; only the LiveData and
                // handlers it feeds differ.
                mainRepository.getArticleDetailNewData(articleId, source)
            }
            // As with the article detail, only the first branch writes getUpVideoDetailData; the
            // others go to the video-specific handlers.
            executeResponse(result,{getUpVideoDetailData.value = result},{setUpVideoDetailAgainLoginMsg(result)},errorBlock =  {setUpVideoErrorVideo(result)})
        }
    }

    /**
     * 点赞
     */
    fun articleCommentUpDataMethod(json: String){
        launch {
            val result = withContext(Dispatchers.IO){
                mainRepository.upArticleData(json)
            }
            executeResponse(result,{articleCommentUpData.value = result},
                {articleCommentUpData.value = result},errorBlock =  {articleCommentUpData.value = result})
        }
    }

    /**
     * 获取评论列表
     */
    fun getCommentListDataMethod(json: String){
        launch {
            val result = withContext(Dispatchers.IO){
                mainRepository.articleCommentListData(json)
            }
            // The comment page is passed on unchanged in every branch, so any paging or merging of
            // pages is left to the observer.
            executeResponse(result,{getCommentListData.value = result},
                {getCommentListData.value = result},errorBlock =  {getCommentListData.value = result})
        }
    }

    /**
     * 评论
     */
    fun articleCommitMethod(json: String){
        launch {
            val result = withContext(Dispatchers.IO){
                mainRepository.articleCommitData(json)
            }
            executeResponse(result,{articleCommitData.value = result},{articleCommitData.value = result},errorBlock =  {articleCommitData.value = result})
        }
    }

    /**
     * 点赞、取消点赞
     */
    fun likeArticleMethod(json: String){
        launch {
            val result = withContext(Dispatchers.IO){
                mainRepository.likeArticleData(json)
            }
            executeResponse(result,{likeArticleData.value = result},{likeArticleData.value = result},errorBlock =  {likeArticleData.value = result})
        }
    }

    /**
     * 删除评论
     */
    fun delCommentMethod(id: String, source: String){
        launch {
            val result = withContext(Dispatchers.IO){
                mainRepository.delArticleCommentData(id, source)
            }
            executeResponse(result,{delCommentData.value = result},{delCommentData.value = result},errorBlock =  {delCommentData.value = result})
        }
    }

    /**
     * 获取广告图
     */
    fun getBannerMethod(json: String){
        launch {
            val result = withContext(Dispatchers.IO){
                mainRepository.getBannerData(json)
            }
            // Uses executeListResponse because the banner call returns a BaseListResponse; as
            // elsewhere, every branch stores the same response.
            executeListResponse(result,{getBannerData.value = result},{getBannerData.value = result},errorBlock =  {getBannerData.value = result})
        }
    }

    /**
     * Follows the same pattern as the other request methods: one repository call on IO, with
     * saveScanData set from every callback branch.
     */
    fun saveScanMethod(json: String){
        launch {
            val result = withContext(Dispatchers.IO){
                mainRepository.saveScanData(json)
            }
            executeResponse(result,{saveScanData.value = result},{saveScanData.value = result},errorBlock =  {saveScanData.value = result})
        }
    }
}
