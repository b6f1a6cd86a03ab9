/*
 * Loads and changes the user's collected courses and articles for observers of this model. Each
 * public method launches a coroutine, fetches one repository response on the IO dispatcher, and
 * hands it to executeResponse with three blocks. The first block publishes the whole response to
 * that method's own LiveData. The other two copy its msg into againLoginMsg or errorMsg, which all
 * four methods share.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnPageListBean
import com.cn.lorrovik.demo.main.mine.bean.UserLikeVoList
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyCollectionViewModel : BaseViewModel() {
	/**
	 * Created on first use and then reused by all four methods.
	 */
	private val mainRepository: MainRepository by lazy { MainRepository() }
	//我的收藏课程列表
	val collectionListData = MutableLiveData<BaseResponse<UserLikeVoList>>()
	//取消收藏我的收藏课程列表
	val cancelCollectionData = MutableLiveData<BaseResponse<Any>>()
	//我的收藏文章列表
	val collectionArticleListData = MutableLiveData<BaseResponse<LearnPageListBean>>()
	//删除我的收藏文章
	val collectionArticleDeleteData = MutableLiveData<BaseResponse<Any>>()
	/**
	 * 我的收藏课程列表
	 */
	fun collectionListMethod(json: String) {
		launch {
			// The repository call runs on the IO dispatcher, and execution returns to the caller's
			// context before the result is handled.
			val data = withContext(Dispatchers.IO) {
				mainRepository.collectionListData(json)
			}
			data.executeResponse({
				// Assigning value is setValue, which LiveData allows only on the main thread.
				collectionListData.value = data
			}, {
				againLoginMsg.value = data.msg
			}) {
				errorMsg.value = data.msg
			}
		}
	}
	/**
	 * 取消收藏我的收藏课程列表
	 */
	fun cancelCollectionMethod(json: String) {
		launch {
			val data = withContext(Dispatchers.IO) {
				mainRepository.cancelCollectionData(json)
			}
			data.executeResponse({
				cancelCollectionData.value = data
			}, {
				againLoginMsg.value = data.msg
			}) {
				errorMsg.value = data.msg
			}
		}
	}
	/**
	 * 我的收藏文章列表
	 */
	fun collectionArticleListMethod(json: String) {
		launch {
			val data = withContext(Dispatchers.IO) {
				mainRepository.collectionArticleListData(json)
			}
			data.executeResponse({
				collectionArticleListData.value = data
			}, {
				againLoginMsg.value = data.msg
			}) {
				errorMsg.value = data.msg
			}
		}
	}
	/**
	 * 删除我的收藏文章
	 */
	fun collectionArticleDeleteDataMethod(id: String) {
		launch {
			val data = withContext(Dispatchers.IO) {
				// Unlike the other three methods, this one passes an id string straight through.
				mainRepository.collectionArticleDeleteData(id)
			}
			data.executeResponse({
				collectionArticleDeleteData.value = data
			}, {
				againLoginMsg.value = data.msg
			}) {
				errorMsg.value = data.msg
			}
		}
	}

}
