/*
 * Fetches the data shown on the mine screen from MainRepository and publishes each result through
 * its own MutableLiveData field. Every public method follows the same path: it launches a
 * coroutine and runs one repository call inside withContext(Dispatchers.IO). It then hands the
 * response to executeResponse or executeListResponse with three callbacks, and each callback
 * stores that same response in the method's field. Observers therefore get the raw response object
 * whichever callback runs, and they must check it themselves. The methods share only the lazily
 * created repository, so they can be called in any order and repeated; each call overwrites the
 * last value in its field.
 */
package com.cn.lorrovik.demo.main.mine

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean
import com.cn.lorrovik.demo.main.home.bean.UserVipVo
import com.cn.lorrovik.demo.main.mine.bean.NotReadInfoDataBean
import com.cn.lorrovik.demo.main.mine.bean.UserLikeVoList
import com.cn.lorrovik.demo.main.mine.bean.UserNoInfoVo
import com.cn.lorrovik.demo.main.mine.bean.UserZoneVo
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no state besides the repository and the LiveData fields. A screen observes a field and
 * calls the matching method, for example getVipInfoMethod() to fill getVipInfoData.
 */
class MineViewModel : BaseViewModel() {

    // 仓库实例在首次使用时创建
    internal val mainRepository: MainRepository by lazy { MainRepository() }

    // 用户基本信息
    val getBaseInfoData = MutableLiveData<BaseResponse<String>>()

    // 获取banner(我的标签)
    val getBannerData = MutableLiveData<BaseListResponse<ActivityImgDataBean>>()

    // 获取banner(公共轮播)
    val getBannerData1 = MutableLiveData<BaseListResponse<ActivityImgDataBean>>()

    // 我的收藏人数
    val getCollectionNumData = MutableLiveData<BaseResponse<UserLikeVoList>>()

    // 会员信息
    val getVipInfoData = MutableLiveData<BaseResponse<UserVipVo>>()

    // 消息提醒
    val noticeUserData = MutableLiveData<BaseResponse<NotReadInfoDataBean>>()

    // 积分
    val getPointNumData = MutableLiveData<BaseResponse<String>>()

    // 完善资料
    val getOptimizeInfoData = MutableLiveData<BaseResponse<UserNoInfoVo>>()

    // 个人专区信息
    val getUserZoneInfoData = MutableLiveData<BaseResponse<UserZoneVo>>()

    // 用户资料(展示个人标签)
    val getUserTypeData = MutableLiveData<BaseResponse<String>>()

    // 是否有邀请有礼权限
    val getIsInviteData = MutableLiveData<BaseResponse<Boolean>>()

    // 注销账号
    val logOffUserData = MutableLiveData<BaseResponse<Any>>()

    /**
     * 发现-获取标签
     */
    fun getBannerMethod(json: String) {
        launch({
            // The repository call runs on the IO dispatcher, and withContext suspends until it
            // returns, then resumes in launch's own context. The assignments below use
            // LiveData.setValue, which must run on the main thread, so they depend on that context
            // being the main one.
            val getBannerResponse = withContext(Dispatchers.IO) {
                mainRepository.getBannerData(json)
            }
            // The three callbacks store the identical response. Observers of getBannerData see the
            // same object whichever branch executeListResponse picks, and telling the outcomes
            // apart is left to them.
            executeListResponse(getBannerResponse, {
                getBannerData.value = getBannerResponse
            }, {
                getBannerData.value = getBannerResponse
            }) {
                getBannerData.value = getBannerResponse
            }
        })
    }

    /**
     * 发现-获取公共轮播
     */
    fun getBannerMethod1(json: String) {
        launch({
            // This is the same repository call as getBannerMethod. Only the json passed in and the
            // target field getBannerData1 differ.
            val getBannerResponse = withContext(Dispatchers.IO) {
                mainRepository.getBannerData(json)
            }
            executeListResponse(getBannerResponse, {
                getBannerData1.value = getBannerResponse
            }, {
                getBannerData1.value = getBannerResponse
            }) {
                getBannerData1.value = getBannerResponse
            }
        })
    }

    /**
     * 基本信息
     */
    fun getBaseInfoMethod(json: String) {
        launch({
            val getBaseInfoResponse = withContext(Dispatchers.IO) {
                mainRepository.getBaseInfoData(json)
            }
            // If this method is called twice before the first call finishes, both coroutines write
            // getBaseInfoData. Whichever finishes last wins, not whichever was called last.
            executeResponse(getBaseInfoResponse, {
                getBaseInfoData.value = getBaseInfoResponse
            }, {
                getBaseInfoData.value = getBaseInfoResponse
            }) {
                getBaseInfoData.value = getBaseInfoResponse
            }
        })
    }

    /**
     * 获取收藏人数
     */
    fun getCollectionNumMethod(json: String) {
        launch({
            val getCollectionNumResponse = withContext(Dispatchers.IO) {
                // The result is a single UserLikeVoList wrapped in BaseResponse, so it goes
                // through executeResponse rather than the list variant.
                mainRepository.collectionListData(json)
            }
            executeResponse(getCollectionNumResponse, {
                getCollectionNumData.value = getCollectionNumResponse
            }, {
                getCollectionNumData.value = getCollectionNumResponse
            }) {
                getCollectionNumData.value = getCollectionNumResponse
            }
        })
    }

    /**
     * 获取会员信息
     */
    fun getVipInfoMethod() {
        launch({
            val getVipInfoResponse = withContext(Dispatchers.IO) {
                // The repository call takes no input from this method, so repeated calls differ
                // only in what the server returns.
                mainRepository.getVipInfoData()
            }
            executeResponse(getVipInfoResponse, {
                getVipInfoData.value = getVipInfoResponse
            }, {
                getVipInfoData.value = getVipInfoResponse
            }) {
                getVipInfoData.value = getVipInfoResponse
            }
        })
    }

    /**
     * 消息提醒（未读数）
     */
    fun noticeUserMethod(source: String) {
        launch({
            val noticeUserResponse = withContext(Dispatchers.IO) {
                // source is forwarded unchanged to the repository; the unread data comes back as
                // NotReadInfoDataBean.
                mainRepository.noticeUserData(source)
            }
            executeResponse(noticeUserResponse, {
                noticeUserData.value = noticeUserResponse
            }, {
                noticeUserData.value = noticeUserResponse
            }) {
                noticeUserData.value = noticeUserResponse
            }
        })
    }

    /**
     * 获取积分
     */
    fun getPointNumMethod() {
        launch({
            val getPointNumResponse = withContext(Dispatchers.IO) {
                // Like getVipInfoMethod, this takes no arguments; the result is a
                // BaseResponse<String> published to getPointNumData.
                mainRepository.getPointNumData()
            }
            executeResponse(getPointNumResponse, {
                getPointNumData.value = getPointNumResponse
            }, {
                getPointNumData.value = getPointNumResponse
            }) {
                getPointNumData.value = getPointNumResponse
            }
        })
    }


    /**
     * 获取完善资料提醒
     */
    fun getOptimizeInfoMethod() {
        launch({
            val getOptimizeInfoResponse = withContext(Dispatchers.IO) {
                // The response is published to getOptimizeInfoData unchanged, as a
                // BaseResponse<UserNoInfoVo>.
                mainRepository.getOptimizeInfoData()
            }
            executeResponse(getOptimizeInfoResponse, {
                getOptimizeInfoData.value = getOptimizeInfoResponse
            }, {
                getOptimizeInfoData.value = getOptimizeInfoResponse
            }) {
                getOptimizeInfoData.value = getOptimizeInfoResponse
            }
        })
    }

    /**
     * 获取个人专区信息
     */
    fun getUserZoneInfoMethod(id: String) {
        launch({
            val getUserZoneInfoResponse = withContext(Dispatchers.IO) {
                // id is passed straight through as the repository's only argument.
                mainRepository.getUserZoneInfoData(id)
            }
            executeResponse(getUserZoneInfoResponse, {
                getUserZoneInfoData.value = getUserZoneInfoResponse
            }, {
                getUserZoneInfoData.value = getUserZoneInfoResponse
            }) {
                getUserZoneInfoData.value = getUserZoneInfoResponse
            }
        })
    }

    /**
     * 展示用户标签
     */
    fun getUserTypeMethod(json: String) {
        launch({
            val getUserTypeResponse = withContext(Dispatchers.IO) {
                // This reuses the getBaseInfoData repository call, the same one getBaseInfoMethod
                // makes, but publishes to getUserTypeData. A screen can therefore observe the tag
                // display separately from the base info.
                mainRepository.getBaseInfoData(json)
            }
            executeResponse(getUserTypeResponse, {
                getUserTypeData.value = getUserTypeResponse
            }, {
                getUserTypeData.value = getUserTypeResponse
            }) {
                getUserTypeData.value = getUserTypeResponse
            }
        })
    }

    /**
     * 是否有邀请有礼权限
     */
    fun getIsInviteMethod() {
        launch({
            val getIsInviteResponse = withContext(Dispatchers.IO) {
                // The Boolean payload reaches observers still wrapped in the BaseResponse; nothing
                // here unwraps or defaults it.
                mainRepository.getIsInviteData()
            }
            executeResponse(getIsInviteResponse, {
                getIsInviteData.value = getIsInviteResponse
            }, {
                getIsInviteData.value = getIsInviteResponse
            }) {
                getIsInviteData.value = getIsInviteResponse
            }
        })
    }

    /**
     * 注销账户
     */
    fun logOffUserMethod(id: Int) {
        launch({
            val logOffUserResponse = withContext(Dispatchers.IO) {
                // id goes straight to logOffUserData. This method clears no other field, so data
                // published earlier stays in the other LiveData fields after the call.
                mainRepository.logOffUserData(id)
            }
            executeResponse(logOffUserResponse, {
                logOffUserData.value = logOffUserResponse
            }, {
                logOffUserData.value = logOffUserResponse
            }) {
                logOffUserData.value = logOffUserResponse
            }
        })
    }
}
