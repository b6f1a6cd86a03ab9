/*
 * Backs an article detail screen: each public method starts a coroutine, calls the shared
 * MainRepository and publishes the resulting BaseResponse into its own MutableLiveData for the
 * screen to observe. Most methods run the repository call inside withContext(Dispatchers.IO) and
 * then hand the response to executeResponse, which takes two leading blocks plus an errorBlock.
 * Three methods use the same article detail request and differ only in which LiveData they fill,
 * so observers can tell an initial load, a plain fetch and a refresh apart. Methods are
 * independent of each other and need no call order; repeated calls of one method each post their
 * result, and whichever finishes later overwrites the earlier value.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.ArticleDetailShareVoList
import com.cn.lorrovik.demo.main.home.bean.ArticleDetailUpVoList
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean
import com.cn.lorrovik.demo.main.learn.bean.LearnPageListBean
import com.cn.lorrovik.demo.main.learn.bean.SocialCommentPageTo
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every request method returns at once; results arrive only through the LiveData fields, so the
 * screen must observe a field before or while calling its method.
 */
class ArticleDetailViewModel : BaseViewModel(){

  /**
   * Created on first access and then reused by every method of this ViewModel instance.
   */
  val mainRepository by lazy { MainRepository() }

  // 返回转发列表
  val getArticleForwardData = MutableLiveData<BaseResponse<ArticleDetailShareVoList>>()

  // 返回点赞列表
  val getArticleUpData = MutableLiveData<BaseResponse<ArticleDetailUpVoList>>()

  // 评论列表数据
  val getCommentListData = MutableLiveData<BaseResponse<SocialCommentPageTo>>()

  // 评论点赞
  val articleCommentUpData = MutableLiveData<BaseResponse<Any>>()

  // 提交评论
  val articleCommitData = MutableLiveData<BaseResponse<Any>>()

  // 删除评论
  val delCommentData = MutableLiveData<BaseResponse<Any>>()

  // 初始化接口成功
  val initVideoData = MutableLiveData<BaseResponse<LearnDataBean>>()
  // 初始化接口失败
  val errorInitVideoData = MutableLiveData<BaseResponse<LearnDataBean>>()

  // 获取文章详情接口
  val getArticleDetailData = MutableLiveData<BaseResponse<LearnDataBean>>()

  // 单独接口失败
  val errorData = MutableLiveData<BaseResponse<LearnDataBean>>()

  // 更新文章详情接口
  val updateArticleDetailData = MutableLiveData<BaseResponse<LearnDataBean>>()

  // 关注用户
  val followUserData = MutableLiveData<BaseResponse<Any>>()

  // 取消关注用户
  val cancelFollowData = MutableLiveData<BaseResponse<Any>>()

  // 文章点赞
  val upArticleData = MutableLiveData<BaseResponse<Any>>()

  // 文章转发
  val addShareData = MutableLiveData<BaseResponse<Any>>()

  // 点赞箭头
  val likeArticleData = MutableLiveData<BaseResponse<Any>>()

  /**
   * Filled only by circleSocialPageListMethod, on either of the two leading executeResponse
   * blocks.
   */
  val circleSocialPageListData = MutableLiveData<BaseResponse<LearnPageListBean>>()

  // 播放时间统计
  val addPlayTimeData = MutableLiveData<BaseResponse<Any>>()

  /**
   * Success and failure both post the same response to the same LiveData, so observers must
   * inspect the response itself to tell the outcome apart. Every method below follows this
   * pattern, and the error block does nothing.
   */
  fun getArticleUpMethod(json: String) {
    launch {
      // LiveData.value must be set on the main thread, so only the repository call is moved to IO
      // and the assignment below runs after withContext returns.
      val response = withContext(Dispatchers.IO) {
        mainRepository.getArticleUpData(json)
      }
      response.executeResponse({
        getArticleUpData.value = response
      }, {
        getArticleUpData.value = response
      }, errorBlock = {

      })
    }
  }

  fun getArticleForwardMethod(json: String) {
    launch {
      val response = withContext(Dispatchers.IO) {
        mainRepository.getArticleForwardData(json)
      }
      response.executeResponse({
        getArticleForwardData.value = response
      }, {
        getArticleForwardData.value = response
      }, errorBlock = {

      })
    }
  }

  fun getCommentListDataMethod(json: String) {
    launch {
      val response= withContext(Dispatchers.IO){
        mainRepository.articleCommentListData(json)
      }
      response.executeResponse({
        getCommentListData.value=response
      },{
        getCommentListData.value=response
      },errorBlock = {

      })
    }
  }

  /**
   * Uses the same repository call as upArticleMethod; only the target LiveData differs, so comment
   * likes and article likes are observed separately.
   */
  fun articleCommentUpDataMethod(json: String) {
    launch {
      val response= withContext(Dispatchers.IO){
        mainRepository.upArticleData(json)
      }
      response.executeResponse({
        articleCommentUpData.value=response
      },{
        articleCommentUpData.value=response
      },errorBlock = {

      })
    }
  }

  fun articleCommitMethod(json: String) {
    launch {
      val response= withContext(Dispatchers.IO){
        mainRepository.articleCommitData(json)
      }
      response.executeResponse({
        articleCommitData.value=response
      },{
        articleCommitData.value=response
      },errorBlock = {

      })
    }
  }

  /**
   * Takes the comment id and source as separate arguments instead of a JSON string; delCommentData
   * gets the response on either leading block.
   */
  fun delCommentMethod(id: String, source: String) {
    launch {
      val response= withContext(Dispatchers.IO){
        mainRepository.delArticleCommentData(id, source)
      }
      response.executeResponse({
        delCommentData.value=response
      },{
        delCommentData.value=response
      },errorBlock = {

      })
    }
  }

  /**
   * Same request as getArticleDetailMethod and updateArticleDetailMethod, but posts to
   * initVideoData on both leading blocks and ignores the error path.
   */
  fun initVideoMethod(articleId: String, source: String) {
    launch {
      val response= withContext(Dispatchers.IO){
        mainRepository.getArticleDetailNewData(articleId, source)
      }
      response.executeResponse({
        initVideoData.value=response
      },{
        initVideoData.value=response
      },errorBlock = {

      })
    }
  }

  // 获取文章详情
  fun getArticleDetailMethod(articleId: String, source: String) {
    launch {
      val response= withContext(Dispatchers.IO){
        mainRepository.getArticleDetailNewData(articleId, source)
      }
      // Here the three blocks differ: only the first posts to getArticleDetailData, so an observer
      // of that field sees nothing when the second block or the errorBlock runs.
      response.executeResponse({
        getArticleDetailData.value=response
      },{
        // Passes this ViewModel and the response on, rather than posting to a LiveData field.
        getArticleDetailAgainLogin(this@ArticleDetailViewModel, response)
      },errorBlock = {
        getArticleDetailError(this@ArticleDetailViewModel, response)
      })
    }
  }

  // 更新文章详情
  fun updateArticleDetailMethod(articleId: String, source: String) {
    // Repeats the initial detail request but posts to updateArticleDetailData, so a refresh does
    // not retrigger observers of getArticleDetailData or initVideoData.
    launch {
      val response= withContext(Dispatchers.IO){
        mainRepository.getArticleDetailNewData(articleId, source)
      }
      response.executeResponse({
        updateArticleDetailData.value=response
      },{
        updateArticleDetailData.value=response
      },errorBlock = {

      })
    }
  }

  // 关注用户
  fun followUserMethod(id: Int) {
    // Unlike the other methods, this one sets the LiveData straight from the repository call,
    // without executeResponse. There is also no IO switch at this level.
    launch {
      // The repository result is assigned as is, so every outcome the repository returns reaches
      // followUserData without being filtered.
      followUserData.value = mainRepository.followUserData(id)
    }
  }

  // 取消关注
  fun cancelFollowMethod(id: Int) {
    launch {
      // Follows the same direct assignment as followUserMethod, writing to cancelFollowData.
      cancelFollowData.value = mainRepository.cancelFollowData(id)
    }
  }

  // 文章点赞,取消点赞
  fun upArticleMethod(json: String) {
    launch {
      val response= withContext(Dispatchers.IO){
        mainRepository.upArticleData(json)
      }
      response.executeResponse({
        upArticleData.value=response
      },{
        upArticleData.value=response
      },errorBlock = {

      })
    }
  }

  // 文章分享
  fun addShareMethod(json: String) {
    launch {
      val response= withContext(Dispatchers.IO){
        mainRepository.addShareData(json)
      }
      response.executeResponse({
        addShareData.value=response
      },{
        addShareData.value=response
      },errorBlock = {

      })
    }
  }

  // 点赞箭头
  fun likeArticleMethod(json: String) {
    launch {
      val response= withContext(Dispatchers.IO){
        mainRepository.likeArticleData(json)
      }
      response.executeResponse({
        likeArticleData.value=response
      },{
        likeArticleData.value=response
      },errorBlock = {

      })
    }
  }

  fun circleSocialPageListMethod(json: String) {
    launch {
      val response= withContext(Dispatchers.IO){
        mainRepository.circleSocialPageListData(json)
      }
      response.executeResponse({
        circleSocialPageListData.value=response
      },{
        circleSocialPageListData.value=response
      },errorBlock = {

      })
    }
  }

  // 播放时长统计
  fun addPlayTimeMethod(articleId: String) {
    // Sends only the article id; the response is posted to addPlayTimeData on either leading block
    // and dropped on the error path.
    launch {
      val response= withContext(Dispatchers.IO){
        mainRepository.addPlayTimeData(articleId)
      }
      response.executeResponse({
        addPlayTimeData.value=response
      },{
        addPlayTimeData.value=response
      },errorBlock = {

      })
    }
  }
}
