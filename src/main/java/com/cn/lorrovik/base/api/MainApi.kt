/*
 * Declares the Retrofit service for the app's backend, and Retrofit generates the implementation
 * from the annotations. Each suspend method maps to one POST under the luu-api/ prefix, resolved
 * against BASE_URL. Request data is sent in one of three ways: a prebuilt RequestBody through
 * @Body, URL query parameters through @Query (even on POST), or form and multipart parts. Replies
 * are deserialized by the converter set on the Retrofit instance, into BaseResponse<T> for single
 * values or BaseListResponse<T> for lists. The interface holds no state; the only non-suspend
 * method, downloadFile, returns a Call for a streamed GET to any URL.
 */
package com.cn.lorrovik.base.api

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.bean.EditionDataBean
import com.cn.lorrovik.demo.main.bean.OssParamData
import com.cn.lorrovik.demo.main.home.bean.AccountInfoBean
import com.cn.lorrovik.demo.main.home.bean.AccountPage
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean
import com.cn.lorrovik.demo.main.home.bean.AdviserFindParam
import com.cn.lorrovik.demo.main.home.bean.AdviserJobParam
import com.cn.lorrovik.demo.main.home.bean.ArticleDetailShareVoList
import com.cn.lorrovik.demo.main.home.bean.ArticleDetailUpVoList
import com.cn.lorrovik.demo.main.home.bean.BeautifulDetailBean
import com.cn.lorrovik.demo.main.home.bean.CommentDataBeans
import com.cn.lorrovik.demo.main.home.bean.CompanyPageVoList
import com.cn.lorrovik.demo.main.home.bean.CourseDataBean
import com.cn.lorrovik.demo.main.home.bean.CourseDataBeans
import com.cn.lorrovik.demo.main.home.bean.HelpNum
import com.cn.lorrovik.demo.main.home.bean.IncomeDataBean
import com.cn.lorrovik.demo.main.home.bean.IndexSearchVo
import com.cn.lorrovik.demo.main.home.bean.IntegralTaskVo
import com.cn.lorrovik.demo.main.home.bean.InviteDataBean
import com.cn.lorrovik.demo.main.home.bean.LawyerCommentListBean
import com.cn.lorrovik.demo.main.home.bean.LawyerDetailVo
import com.cn.lorrovik.demo.main.home.bean.LawyerPlugCommentPageTo
import com.cn.lorrovik.demo.main.home.bean.ListByAreaCodeDataBean
import com.cn.lorrovik.demo.main.home.bean.LyyActivityUserDetailVo
import com.cn.lorrovik.demo.main.home.bean.LyyActivityUserPageVo
import com.cn.lorrovik.demo.main.home.bean.LyyActivityUserPageVoList
import com.cn.lorrovik.demo.main.home.bean.LyyActivityVo
import com.cn.lorrovik.demo.main.home.bean.LyyAdviserFindPageVoList
import com.cn.lorrovik.demo.main.home.bean.LyyAdviserJobPageVoList
import com.cn.lorrovik.demo.main.home.bean.LyyAskFeeDTO
import com.cn.lorrovik.demo.main.home.bean.LyyLoginIpVo
import com.cn.lorrovik.demo.main.home.bean.LyyVipEquityVo
import com.cn.lorrovik.demo.main.home.bean.LyyVipOrderDTO
import com.cn.lorrovik.demo.main.home.bean.OrderReviewRateVo
import com.cn.lorrovik.demo.main.home.bean.PointRecordListBean
import com.cn.lorrovik.demo.main.home.bean.UserVipVo
import com.cn.lorrovik.demo.main.home.bean.VajraDistrictVo
import com.cn.lorrovik.demo.main.home.bean.VipBean
import com.cn.lorrovik.demo.main.home.bean.WithdrawDataBean
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean
import com.cn.lorrovik.demo.main.learn.bean.LearnPageListBean
import com.cn.lorrovik.demo.main.learn.bean.SocialCommentPageTo
import com.cn.lorrovik.demo.main.mine.bean.AddressDataListBean
import com.cn.lorrovik.demo.main.mine.bean.BlackListDataBean
import com.cn.lorrovik.demo.main.mine.bean.CaseDetailVo
import com.cn.lorrovik.demo.main.mine.bean.CompNameListDataBean
import com.cn.lorrovik.demo.main.mine.bean.DefaultHeadBean
import com.cn.lorrovik.demo.main.mine.bean.EvaluateDetailBean
import com.cn.lorrovik.demo.main.mine.bean.ExchangeRecordListBean
import com.cn.lorrovik.demo.main.mine.bean.FansDataBean
import com.cn.lorrovik.demo.main.mine.bean.FeedbackListBean
import com.cn.lorrovik.demo.main.mine.bean.FollowDataBean
import com.cn.lorrovik.demo.main.mine.bean.HobbyListDataBean
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import com.cn.lorrovik.demo.main.mine.bean.LawyerFileInfoVo
import com.cn.lorrovik.demo.main.mine.bean.LicenseInfoBean
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.cn.lorrovik.demo.main.mine.bean.LyyConceptVo
import com.cn.lorrovik.demo.main.mine.bean.LyyCounselFeeDTO
import com.cn.lorrovik.demo.main.mine.bean.LyyPlugAuditVo
import com.cn.lorrovik.demo.main.mine.bean.LyyPlugVo
import com.cn.lorrovik.demo.main.mine.bean.LyyTagVoList
import com.cn.lorrovik.demo.main.mine.bean.MyInterestedUserNewVoBean
import com.cn.lorrovik.demo.main.mine.bean.NotReadInfoDataBean
import com.cn.lorrovik.demo.main.mine.bean.OrderCaseDetailVo
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList
import com.cn.lorrovik.demo.main.mine.bean.OrderDetailVo
import com.cn.lorrovik.demo.main.mine.bean.OrderPageVoList
import com.cn.lorrovik.demo.main.mine.bean.OrderPlatformVoList
import com.cn.lorrovik.demo.main.mine.bean.PayInfoVo
import com.cn.lorrovik.demo.main.mine.bean.PlatformVo
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVoList
import com.cn.lorrovik.demo.main.mine.bean.UserLikeVoList
import com.cn.lorrovik.demo.main.mine.bean.UserNoInfoVo
import com.cn.lorrovik.demo.main.mine.bean.UserScanVoList
import com.cn.lorrovik.demo.main.mine.bean.UserZoneVo
import com.cn.lorrovik.demo.main.msg.bean.CommonWordsListBean
import com.cn.lorrovik.demo.main.msg.bean.GonggaoDataBean
import com.cn.lorrovik.demo.main.msg.bean.MsgNotReadBean
import com.cn.lorrovik.demo.main.msg.bean.NoticeStatusVo
import com.cn.lorrovik.demo.main.msg.bean.OrderCaseAnswerListVo
import com.cn.lorrovik.demo.main.msg.bean.SystemMsgDataBean
import com.cn.lorrovik.demo.main.msg.bean.jubaoResultDataBean
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit resolves each method by its own Method object, so the Kotlin overloads that share a
 * name work as separate endpoints. Some overloads post to one path and differ only in whether a
 * query parameter is sent, such as the getAdviserDetailData and getAccountListData pairs. Some
 * distinct methods share one path: getCaseListData and getCaseListV2Data both post to
 * problem/v2/page, and getCollectionLawyerData and collectionListData both post to collect/page.
 * Suspend methods must run inside a coroutine. Network failures and non-2xx HTTP statuses surface
 * as exceptions at the call site, not as a null return.
 */
interface MainApi {

    /**
     * Keeping the base address in the interface's companion lets the code that builds Retrofit
     * read it as MainApi.BASE_URL. Because it is declared const, it is a compile-time constant and
     * can also be used where annotations or other constants need a fixed string.
     */
    companion object {
        const val BASE_URL = "https://api.service.example/"
    }

    /**
     * The Int type is sent as a "type" query parameter on the URL, using its toString form, and
     * the POST itself carries no body. The reply is parsed as a list wrapper of VajraDistrictVo,
     * not a single object, so callers read the list from BaseListResponse. The return type is
     * declared nullable, so callers handle a null result as well as an empty list.
     */
    @POST("luu-api/app/edition/get/vajra/list")
    suspend fun getVajraListData(@Query("type") type: Int): BaseListResponse<VajraDistrictVo>?

    /**
     * 案件列表
     */
    @POST("luu-api/problem/v2/page")
    suspend fun getCaseListData(@Body json: RequestBody): BaseResponse<OrderCasePageVoList>?

    /**
     * 案件列表V2
     */
    @POST("luu-api/problem/v2/page")
    suspend fun getCaseListV2Data(@Body json: RequestBody): BaseResponse<OrderCasePageVoList>?

    /**********************************************资讯**************************************************/

    /**
     * 课程列表
     */
    @POST("luu-api/course/classify/list")
    suspend fun getCourseListData(): BaseListResponse<LyyClassDTO>?

    /**
     * 课程列表
     */
    @POST("luu-api/course/page")
    suspend fun getCourseListData(@Body json: RequestBody): BaseResponse<CourseDataBeans>?

    /**
     * 课程详情
     */
    @POST("luu-api/course/detail")
    suspend fun getCourseDetailData(@Body json: RequestBody): BaseResponse<CourseDataBean>?

    /**
     * 课程评价列表
     */
    @POST("luu-api/course/review/page")
    suspend fun getCourseCommentListData(@Body json: RequestBody): BaseResponse<CommentDataBeans>?

    /**
     * 课程评价统计
     */
    @POST("luu-api/course/review/rate")
    suspend fun getTotalCommentData(@Body json: RequestBody): BaseResponse<OrderReviewRateVo>?

    /**
     * 课程评价详情
     */
    @POST("luu-api/course/review/detail")
    suspend fun evaluateDetailData(@Body json: RequestBody): BaseResponse<EvaluateDetailBean>?

    /**
     * 保存课程评价
     */
    @POST("luu-api/course/review/save")
    suspend fun saveCourseEvaluateData(@Body json: RequestBody): BaseResponse<Any>?

    /**
     * 律友圈列表
     */
    @POST("luu-api/community/posts/list")
    suspend fun circleSocialPageListData(@Body json: RequestBody): BaseResponse<LearnPageListBean>?

    /**
     * 学习系统-文章详情
     */
    @POST("luu-api/community/posts/info")
    suspend fun getArticleDetailNewData(@Query("articleId") articleId: String, @Query("source") source: String): BaseResponse<LearnDataBean>

    /**
     * 评论提交
     */
    @POST("luu-api/community/remark/save")
    suspend fun articleCommitData(@Body json: RequestBody): BaseResponse<Any>?

    /**
     * 评论列表
     */
    @POST("luu-api/community/remark/list")
    suspend fun articleCommentListData(@Body json: RequestBody): BaseResponse<SocialCommentPageTo>?

    /**
     * 评论删除
     */
    @POST("luu-api/community/remark/remove")
    suspend fun delArticleCommentData(@Query("id") id: String, @Query("source") source: String): BaseResponse<Any>?

    /**
     * 评论已读
     */
    @POST("luu-api/community/remark/read/status")
    suspend fun commentMyArticleIsUpData(@Query("source") source: String?): BaseResponse<Any>?

    /**
     * 转发提交
     */
    @POST("luu-api/community/save/split")
    suspend fun addShareData(@Body json: RequestBody): BaseResponse<Any>?

    /**
     * 转发列表
     */
    @POST("luu-api/community/mine/split/list")
    suspend fun shareArticleListData(@Body json: RequestBody): BaseResponse<LearnPageListBean>?

    /**
     * 转发已读
     */
    @POST("luu-api/community/split/read/status")
    suspend fun shareIsUpArticleData(@Query("source") source: String?): BaseResponse<Any>?

    /**
     * 收藏列表
     */
    @POST("luu-api/community/mine/collect/list")
    suspend fun collectionArticleListData(@Body json: RequestBody): BaseResponse<LearnPageListBean>?

    /**
     * 收藏删除
     */
    @POST("luu-api/community/collect/remove")
    suspend fun collectionArticleDeleteData(@Query("id") id: String, @Query("source") source: String?): BaseResponse<Any>?

    /**
     * 点赞
     */

    @POST("luu-api/community/like/save")
    suspend fun upArticleData(@Body json: RequestBody): BaseResponse<Any>?

    /**
     * 点赞列表
     */
    @POST("luu-api/community/mine/like/list")
    suspend fun zanArticleListData(@Body json: RequestBody): BaseResponse<LearnPageListBean>?

    /**
     * 评论列表
     */
    @POST("luu-api/community/mine/remark/list")
    suspend fun commentArticleListData(@Body json: RequestBody): BaseResponse<LearnPageListBean>?

    /**
     * 点赞已读
     */
    @POST("luu-api/community/like/read/status")
    suspend fun zanIsUpArticleData(@Query("source") source: String?): BaseResponse<Any>?



    @POST("luu-api/community/info/split/list")
    suspend fun getArticleForwardData(@Body json: RequestBody): BaseResponse<ArticleDetailShareVoList>?


    @POST("luu-api/community/posts/remove")
    suspend fun deleteArticleData(@Body json: RequestBody): BaseResponse<Any>?

    /**
     * 注册
     */
    @POST("luu-api/login/mobile")
    suspend fun phoneCodeData(@Body json: RequestBody): BaseResponse<Any>?

    /**
     * 增加课程分享
     */
    @POST("luu-api/course/share")
    suspend fun addCourseShareData(@Body json: RequestBody): BaseResponse<Any>?

    /**
     * 首次分享
     */
    @POST("luu-api/base/primary/split")
    suspend fun firstShare(): BaseResponse<String>?

    /**
     * 发布帖子
     */
    @POST("luu-api/community/posts/add")
    suspend fun articleCreateData(@Body json: RequestBody): BaseResponse<Any>?

    /**
     * 文章状态修改
     */
    @POST("luu-api/community/set/posts/status")
    suspend fun updateArticleStatusData(@Query("articleId") articleId: String, @Query("articleStatus") articleStatus: Int): BaseResponse<Any>?

    /**
     * 增加播放次数
     */
    @POST("luu-api/community/increase/playback")
    suspend fun addPlayTimeData(@Query("articleId") articleId: String): BaseResponse<Any>?

    /**
     * 保存收藏
     */
    @POST("luu-api/community/collect/save")
    suspend fun likeArticleData(@Body json: RequestBody): BaseResponse<Any>?

    /**
     * 启动页图片
     */
    @POST("luu-api/login/start/img")
    suspend fun getSplashData(@Query("areaCode") areaCode: String, @Query("cityCode") cityCode: String): BaseResponse<LyyLoginIpVo>?

    /**
     * 首页banner
     */
    @POST("luu-api/login/start/img/list")
    suspend fun getBannerListData(@Query("areaCode") areaCode: String, @Query("cityCode") cityCode: String): BaseListResponse<LyyLoginIpVo>?

    /**
     * 普惠律动banner
     */
    @POST("luu-api/login/plug/lawyer/list")
    suspend fun getPlugLawyerListData(@Query("areaCode") areaCode: String, @Query("type") type: Int): BaseListResponse<LyyLoginIpVo>?

    /**
     * 普惠律动banner
     */
    @POST("luu-api/login/plug/lawyer/detail")
    suspend fun getPlugLawyerDetailData(@Query("userId") userId: Int, @Query("type") type: Int): BaseResponse<LyyLoginIpVo>?

    /**
     * 地区列表
     */
    @POST("luu-api/area/getAreaCodeList")
    suspend fun getAddressListData(@Query("type") type: Int): BaseResponse<AddressDataListBean>?

    /**
     * 根据地区编码获取列表
     */
    @POST("luu-api/area/getListByAreaCode")
    suspend fun getListByAreaCodeData(@Query("areaCode") id: String): BaseResponse<ListByAreaCodeDataBean>?

    /**
     * 第一条未读消息
     */
    @POST("luu-api/inform/firstUnread")
    suspend fun getDefaultMsgData(): BaseResponse<MsgNotReadBean>?

    /**
     * 设置已读
     */
    @POST("luu-api/inform/ask/setReadState")
    suspend fun readAskSystemMsgData(@Query("source") source: String): BaseResponse<Any>

    /**
     * 设置已读
     */
    @POST("luu-api/inform/setReadState")
    suspend fun readSystemMsgData(@Query("source") source: String): BaseResponse<Any>

    /**
     * 系统消息列表
     */
    @POST("luu-api/inform/page")
    suspend fun getSystemMsgListData(@Body json: RequestBody): BaseResponse<SystemMsgDataBean>?


    /**
     * 公告详情
     */
    @POST("luu-api/inform/notice/detail")
    suspend fun gonggaoDetailData(@Body json: RequestBody): BaseResponse<GonggaoDataBean>?

    /**
     * 是否案件通知过来
     */
    @POST("luu-api/problem/case/status")
    suspend fun getIsNewAskData(): BaseResponse<Boolean>?


    /**
     * 顾问识律仕列表
     */
    @POST("luu-api/consultant/search")
    suspend fun getFindAdviserListData(@Body json: RequestBody): BaseResponse<LyyAdviserJobPageVoList>?

    /**
     * 顾问识律仕浏览列表
     */
    @POST("luu-api/consultant/search/list")
    suspend fun getFindAdviserScanListData(@Body json: RequestBody): BaseResponse<LyyAdviserFindPageVoList>?

    /**
     * 顾问识律仕搜索保存
     */
    @POST("luu-api/consultant/add/search")
    suspend fun saveFindAdviserData(@Body json: RequestBody): BaseResponse<Any>?

    /**
     * 顾问识律仕搜索详情
     */
    @POST("luu-api/consultant/search/info")
    suspend fun getAdviserDetailData(@Query("id") id: Long): BaseResponse<AdviserFindParam>?

    /**
     * 顾问识律仕搜索详情
     */
    @POST("luu-api/consultant/search/info")
    suspend fun getAdviserDetailData(): BaseResponse<AdviserFindParam>?

    /**
     * 顾问岗位列表
     */
    @POST("luu-api/consultant/post/list")
    suspend fun getApplicationAdviserListData(@Body json: RequestBody): BaseResponse<LyyAdviserFindPageVoList>?

    /**
     * 顾问岗位详情
     */
    @POST("luu-api/consultant/post/info")
    suspend fun getAdviserJobDetailData(): BaseResponse<AdviserJobParam>?

    /**
     * 保存顾问岗位
     */
    @POST("luu-api/consultant/add/post")
    suspend fun saveAdviserJobData(@Body json: RequestBody): BaseResponse<Any>?

    /**
     * 提交收货地址
     */
    @POST("luu-api/base/update/delivery/address")
    suspend fun saveDeliveryAddressData(@Query("address") address: String): BaseResponse<Any>

    /**
     * 意见反馈
     */
    @POST("luu-api/response/add")
    suspend fun saveFeedbackData(@Body json: RequestBody): BaseResponse<Any>?

    /**
     * 发送邮箱
     */
    @POST("luu-api/transmitting/email")
    suspend fun sendMailData(@Body json: RequestBody): BaseResponse<Any>?

    /**
     * IM账号校验
     */
    @POST("luu-api/transmitting/accountCheck")
    suspend fun saveUserImData(@Body json: RequestBody): BaseResponse<Any>?

    @POST("luu-api/transmitting/saveChatInfo")
    suspend fun saveChatInfoData(@Body json: RequestBody): BaseResponse<Any>?

    @POST("luu-api/transmitting/userSig")
    suspend fun getUserSigData(): BaseResponse<String>?

    @POST("luu-api/transmitting/history")
    suspend fun getRecordHistoryData(@Body json: RequestBody): BaseResponse<Boolean>

    /**
     * Both Ints go on the query string as lawyerId and type, and the request has no body. Unlike
     * most neighbouring methods, this one declares a non-null BaseResponse<String>, so callers do
     * not null-check the wrapper itself. The String payload inside still comes from the server
     * as-is. For example, lawyerId 42 and type 1 produce a request to
     * luu-api/transmitting/askStatus?lawyerId=42&type=1.
     */
    @POST("luu-api/transmitting/askStatus")
    suspend fun getAskStatusData(@Query("lawyerId") lawyerId: Int, @Query("type") type: Int): BaseResponse<String>

    /**
     * 理念列表
     */
    @POST("luu-api/values/list")
    suspend fun getConceptListData(@Body json: RequestBody): BaseListResponse<LyyConceptVo>?

    /**
     * 待完善信息数量
     */
    @POST("luu-api/lawyer/info/count")
    suspend fun getOptimizeInfoData(): BaseResponse<UserNoInfoVo>?

    /**
     * 保存理念
     */
    @POST("luu-api/values/add")
    suspend fun saveConceptData(@Body json: RequestBody): BaseResponse<Any>?

    /**
     * 标签
     */
    @POST("luu-api/tag/page")
    suspend fun getTagData(): BaseResponse<LyyTagVoList>?

    /**
     * 标签
     */
    @POST("luu-api/tag/add")
    suspend fun saveTagData(@Body json: RequestBody): BaseResponse<Any>?


    @FormUrlEncoded
    @POST("luu-api/base/get/lawyer/record")
    suspend fun getLawyerFileInfoData(@Field("userId") userId: String): BaseResponse<LawyerFileInfoVo>?

    /**
     * 律师建档
     */
    @POST("luu-api/base/add/lawyer/record")
    suspend fun saveLawyerFileInfoData(@Body json: RequestBody): BaseResponse<Any>?

    /**
     * 获取基本信息
     */
    @POST("luu-api/base/detail")
    suspend fun getBaseInfoData(@Body json: RequestBody): BaseResponse<String>?

    /**
     * 获取律师档案
     */
    @POST("luu-api/base/query/lawyer/record")
    suspend fun getLawyerFileV2Data(@Body json: RequestBody): BaseResponse<String>?

    /**
     * 保存基本信息
     */
    @POST("luu-api/base/update")
    suspend fun saveBaseInfoData(@Body json: RequestBody): BaseResponse<Any>?

    /**
     * 提交工作信息
     */
    @POST("luu-api/base/add/work/history")
    suspend fun saveWorkInfoData(@Body json: RequestBody): BaseResponse<Any>?

    /**
     * 提交教育经历
     */
    @POST("luu-api/base/add/edu/history")
    suspend fun saveEduInfoData(@Body json: RequestBody): BaseResponse<Any>?

    /**
     * 删除工作经历
     */
    @POST("luu-api/base/remove/work/history")
    suspend fun delWorkInfoData(@Query("id") id: String): BaseResponse<Any>?

    /**
     * 删除教育经历
     */
    @POST("luu-api/base/remove/edu/history")
    suspend fun delEduInfoData(@Query("id") id: String): BaseResponse<Any>?

    /**
     * 提交荣誉，标题，描述信息
     */
    @POST("luu-api/base/add/honorary")
    @FormUrlEncoded
    suspend fun saveTitleDescData(@Field("titleStr") titleStr: String): BaseResponse<Any>

    /**
     * 提交荣誉，标题，描述信息
     */
    @POST("luu-api/base/add/honor/type")
    suspend fun saveDescData(@Body json: RequestBody): BaseResponse<Any>//修改带标签的荣誉标题

    /**
     * 提交社会影响力
     */
    @POST("luu-api/base/add/lawyer/social/num")
    suspend fun saveSocialNumData(@Body json: RequestBody): BaseResponse<Any>

    /**
     * 常用语保存
     */
    @POST("luu-api/common/language/saveCommonLanguage")
    suspend fun commonUpData(@Body json: RequestBody): BaseResponse<Any>

    /**
     * 常用语排序
     */
    @POST("luu-api/common/language/exchangeSort")
    suspend fun commonSortData(@Body json: RequestBody): BaseResponse<Any>

    /**
     * 常用语删除
     */
    @POST("luu-api/common/language/deleteCommonLanguage")
    suspend fun commonDeleteData(@Query("id") id: Int): BaseResponse<Any>

    /**
     * 常用语列表
     */
    @POST("luu-api/common/language/getList")
    suspend fun getCommonListData(): BaseListResponse<CommonWordsListBean>?


    /**
     * 网页律师
     */
    @POST("luu-api/counsel/page")
    suspend fun getLawyerListData(@Body json: RequestBody): BaseResponse<RelationLawyerVoList>?

    /**
     * 关注与取消
     */
    @POST("luu-api/save/focus")
    suspend fun followUserData(@Body json: RequestBody): BaseResponse<Any>?

    /**
     * 喜欢与取消
     */
    @POST("luu-api/collect/save")
    suspend fun likeLawyerData(@Body json: RequestBody): BaseResponse<Any>?

    /**
     * 保存浏览记录
     */
    @POST("luu-api/footprint/add")
    suspend fun saveScanData(@Body json: RequestBody): BaseResponse<Any>?

    /**
     * 浏览记录列表
     */
    @POST("luu-api/footprint/list")
    suspend fun scanListData(@Body json: RequestBody): BaseResponse<UserScanVoList>?

    /**
     * 浏览记录列表
     */
    @POST("luu-api/footprint/pf/list")
    suspend fun scanCircleSocialPageListData(@Body json: RequestBody): BaseResponse<LearnPageListBean>?

    /**
     * 浏览记录删除
     */
    @POST("luu-api/footprint/remove")
    suspend fun delScanData(@Query("fromId") fromId: String, @Query("scanType") scanType: Int): BaseResponse<Any>?

    /**
     * 清空浏览记录
     */
    @POST("luu-api/footprint/clear")
    suspend fun delAllScanData(): BaseResponse<Any>?

    /**
     * 收藏的律师
     */
    @POST("luu-api/collect/page")
    suspend fun getCollectionLawyerData(@Body json: RequestBody): BaseResponse<UserLikeVoList>?

    /**
     * 收藏列表
     */
    @POST("luu-api/collect/page")
    suspend fun collectionListData(@Body json: RequestBody): BaseResponse<UserLikeVoList>?

    /**
     * 粉丝列表
     */
    @POST("luu-api/fans/page")
    suspend fun fansListData(@Body json: RequestBody): BaseResponse<FansDataBean>?

    /**
     * 关注列表
     */
    @POST("luu-api/focus/page")
    suspend fun followListData(@Body json: RequestBody): BaseResponse<FollowDataBean>?

    /**
     * 感兴趣的用户列表
     */
    @POST("luu-api/mine/zest")
    suspend fun interestedListPageData(@Body json: RequestBody): BaseResponse<MyInterestedUserNewVoBean>?

    /**
     * 取消关注
     */
    @POST("luu-api/cancel/focus")
    suspend fun cancelFollowData(@Body json: RequestBody): BaseResponse<Any>?

    /**
     * 取消喜欢
     */
    @POST("luu-api/collect/delete")
    suspend fun cancelCollectionData(@Body json: RequestBody): BaseResponse<Any>?

    /**
     * 案件详情
     */
    @POST("luu-api/problem/detail")
    suspend fun getAskDetailData(@Body json: RequestBody): BaseResponse<OrderCaseDetailVo>?

    /**
     * 回复列表
     */
    @POST("luu-api/problem/response/page")
    suspend fun getAnswerListData(@Body json: RequestBody): BaseResponse<OrderCasePageVoList>?

    /**
     * 回复列表
     */
    @POST("luu-api/problem/answer/list")
    suspend fun getAnswerListData(@Query("caseId") caseId: String, @Query("answerId") answerId: String): BaseListResponse<OrderCaseAnswerListVo>?

    /**
     * 是否有帮助
     */
    @POST("luu-api/problem/helpful")
    suspend fun beHelpData(@Query("answerId") answerId: String, @Query("beHelp") beHelp: Int): BaseResponse<Any>

    /**
     * 回复采纳
     */
    @POST("luu-api/problem/accept")
    suspend fun acceptCaseData(@Query("caseId") caseId: String): BaseResponse<Any>?

    /**
     * 删除回复
     */
    @POST("luu-api/problem/delete")
    suspend fun deleteAnswerData(@Body json: RequestBody): BaseResponse<Any>?

    /**
     * 保存回复
     */
    @POST("luu-api/problem/save")
    suspend fun saveAnswerData(@Body json: RequestBody): BaseResponse<Any>?

    /**
     * 结束案件
     */
    @POST("luu-api/problem/end")
    suspend fun overCaseData(@Query("caseId") caseId: String): BaseResponse<Any>?

    /**
     * 记录咨询时间
     */
    @POST("luu-api/problem/record/time")
    suspend fun recordAskTime(): BaseResponse<Any>?

    /**
     * 兴趣列表
     */
    @POST("luu-api/interest/page")
    suspend fun getHobbyListData(): BaseListResponse<HobbyListDataBean>?


    /**
     * 添加黑名单
     */
    @POST("luu-api/block/save")
    suspend fun saveBlackListData(@Query("blackUserId") blackUserId: String): BaseResponse<Any>?

    /**
     * 黑名单列表
     */
    @POST("luu-api/block/page")
    suspend fun getBlackListData(@Body json: RequestBody): BaseResponse<BlackListDataBean>?

    /**
     * 删除黑名单列表
     */
    @POST("luu-api/block/remove")
    suspend fun removeBlackListData(@Query("blackUserId") blackUserId: Int): BaseResponse<Any>?

    /**
     * 删除黑名单列表
     */
    @POST("luu-api/block/delete")
    suspend fun deleteBlackListData(@Query("id") id: String): BaseResponse<Any>?

    /**
     * 点击监控提交
     */
    @POST("luu-api/click/monitor/submit")
    suspend fun submitBackData(@Body json: RequestBody): BaseResponse<Any>?

    /**
     * 保存身份证
     */
    @POST("luu-api/base/storeLawyer")
    suspend fun saveLawyerInfoData(@Body json: RequestBody): BaseResponse<Any>?

    /**
     * 获取身份证
     */
    @POST("luu-api/base/gainLawyer")
    suspend fun getLawyerInfoData(@Body json: RequestBody): BaseResponse<String>?

    /**
     * 提交执业证
     */
    @POST("luu-api/lawyer/info/base/auth")
    suspend fun saveLawyerBaseInfoData(@Body json: RequestBody): BaseResponse<Any>?

    /**
     * 获取执业证
     */
    @POST("luu-api/lawyer/info/base/detail")
    suspend fun getLawyerBaseInfoData(@Body json: RequestBody): BaseResponse<String>?

    /**
     * 提交资质证书
     */
    @POST("luu-api/lawyer/info/supply/auth")
    suspend fun saveLawyerSupplyInfoData(@Body json: RequestBody): BaseResponse<Any>?

    /**
     * 获取资质证书
     */
    @POST("luu-api/lawyer/info/supply/detail")
    suspend fun getLawyerSupplyInfoData(@Body json: RequestBody): BaseResponse<String>?


    /**
     * 创建企业
     */
    @POST("luu-api/enterprise/save")
    suspend fun authCompanyData(@Body json: RequestBody): BaseResponse<String>?

    /**
     * 模糊查询企业
     */
    @POST("luu-api/enterprise/ename")
    suspend fun getCompanyListData(@Query("name") name: String): BaseListResponse<CompNameListDataBean>?

    /**
     * 企业认证 律师
     */
    @POST("luu-api/enterprise/lawyer/auth")
    suspend fun getLawyerStatusData(@Query("userId") id: String): BaseResponse<String>?

    /**
     * 案件列表详情
     */
    @POST("luu-api/problem/case/detail")
    suspend fun getCaseDetailData(
        @Query("caseId") caseId: String,
        @Query("source") source: String
    ): BaseResponse<CaseDetailVo>?

    /**
     * 回复帮助
     */
    @POST("luu-api/problem/help/quantity")
    suspend fun helpNumData(): BaseResponse<HelpNum>?

    /**
     * 收益记录
     */
    @POST("luu-api/income/record")
    suspend fun getIncomeListData(@Body json: RequestBody): BaseResponse<IncomeDataBean>?

    /**
     * 钱包
     */
    @POST("luu-api/purse/page")
    suspend fun getWalletListData(@Body json: RequestBody): BaseResponse<OrderPlatformVoList>?

    /**
     * 积分
     */
    @POST("luu-api/income/usable/point")
    suspend fun getPointNumData(): BaseResponse<String>

    /**
     * 结算记录
     */
    @POST("luu-api/taking/record")
    suspend fun getWithdrawListData(@Body json: RequestBody): BaseResponse<WithdrawDataBean>

    /**
     * 提现
     */
    @POST("luu-api/taking/submit")
    suspend fun withdrawData(@Body json: RequestBody): BaseResponse<Any>

    /**
     * 钱包余额
     */
    @POST("luu-api/purse/surplus")
    suspend fun tradeQueryData(): BaseResponse<PlatformVo>

    /**
     * 收益
     */
    @POST("luu-api/income/myHome")
    suspend fun accountPage(): BaseResponse<AccountPage>?

    /**
     * 首页banner
     */
    @POST("luu-api/banner/list")
    suspend fun getBannerData(@Body json: RequestBody): BaseListResponse<ActivityImgDataBean>?

    /**
     * 收益
     */
    @POST("luu-api/income/personal")
    suspend fun getAccountInfo(): BaseResponse<AccountInfoBean>?

    /**
     * 可用余额
     */
    @POST("luu-api/income/usable")
    suspend fun getBalanceData(): BaseResponse<Double?>

    /**
     * 支付账户保存
     */
    @POST("luu-api/payment/save")
    suspend fun savePayAccountData(@Body json: RequestBody): BaseResponse<Any>

    /**
     * 支付账户
     */
    @POST("luu-api/payment/list")
    suspend fun getAccountListData(@Query("payType") payType: String): BaseListResponse<PayInfoVo>?

    /**
     * 支付账户
     */
    @POST("luu-api/payment/list")
    suspend fun getAccountListData(): BaseListResponse<PayInfoVo>?

    /**
     * 支付账户删除
     */
    @POST("luu-api/payment/delete")
    suspend fun accountDeleteData(@Query("id") id: String): BaseResponse<Any>

    /**
     * 支付账户详情
     */
    @POST("luu-api/payment/get")
    suspend fun getAccountDetailData(@Query("id") id: String): BaseResponse<PayInfoVo>?

    /**
     * 邀请
     */
    @POST("luu-api/base/promotion")
    suspend fun getInviteListData(@Body json: RequestBody): BaseResponse<InviteDataBean>?

    /**
     * 会员套餐列表
     */
    @POST("luu-api/member/menu/all")
    suspend fun getAllVipListData(@Query("status") status: Int): BaseListResponse<VipBean>

    /**
     * 会员套餐列表
     */
    @POST("luu-api/member/menu")
    suspend fun getVipListData(@Query("mealType") mealType: Int?): BaseListResponse<VipBean>

    /**
     * 会员权益列表
     */
    @POST("luu-api/member/equity/list")
    suspend fun getVipPowerListData(@Query("type") type: Int, @Query("source") source: Int): BaseListResponse<LyyVipEquityVo>

    /**
     * 会员开通记录
     */
    @POST("luu-api/member/record")
    suspend fun getPayListData(@Query("type") type: Int): BaseListResponse<LyyVipOrderDTO>

    /**
     * 会员详情
     */
    @POST("luu-api/base/member/detail")
    suspend fun getVipInfoData(): BaseResponse<UserVipVo>

    /**
     * 普惠申请状态
     */
    @POST("luu-api/plug/common/status")
    suspend fun getPlugStatusData(@Query("type") type: Int): BaseResponse<String>

    /**
     * 普惠申请状态
     */
    @POST("luu-api/base/plug/status")
    suspend fun getPlugStatusData(): BaseResponse<String>

    /**
     * 记录来源
     */
    @POST("luu-api/base/source/set")
    suspend fun recordSource(@Query("source") source: Int): BaseResponse<String>

    /**
     * 邀请
     */
    @POST("luu-api/base/plug/promotion")
    suspend fun getPopularizeInviteListData(@Body json: RequestBody): BaseResponse<InviteDataBean>?

    /**
     * 法务价格
     */
    @POST("luu-api/legal/price")
    suspend fun getPopularizePriceData(): BaseResponse<List<String>>

    /**
     * 开通会员
     */
    @POST("luu-api/member/open")
    suspend fun openVipData(@Body json: RequestBody): BaseResponse<Any>

    /**
     * 积分记录
     */
    @POST("luu-api/score/record/list")
    suspend fun pointRecordListData(@Body json: RequestBody): BaseResponse<PointRecordListBean>?

    /**
     * 任务列表
     */
    @POST("luu-api/score/todo")
    suspend fun getTaskListData(@Query("source") source: String): BaseListResponse<IntegralTaskVo>?

    /**
     * 消息提醒设置
     */
    @POST("luu-api/base/getMsgFlag")
    suspend fun getMsgFlagData(@Query("merchantsId") merchantsId: Int): BaseResponse<NoticeStatusVo>

    /**
     * 保存消息提醒设置
     */
    @POST("luu-api/base/setMsgFlag")
    suspend fun setMsgFlagData(@Body json: RequestBody): BaseResponse<Any>

    @POST("luu-api/evaluate/saveEvaluate")
    suspend fun saveEvaluate(
        @Query("evaluateUserId") merchantsId: Int, @Query("satisfaction") type: Int
    ): BaseResponse<Any>

    /**
     * As in saveEvaluate, the Kotlin name merchantsId is sent as the evaluateUserId query
     * parameter, so both calls refer to the same user when given the same Int. The reply is a
     * non-null wrapper whose payload is parsed as an Int. The meaning of each Int value is defined
     * by the server, not here, so callers compare it against the same values they pass as
     * satisfaction when saving.
     */
    @POST("luu-api/evaluate/checkSatisfaction")
    suspend fun checkSatisfaction(
        @Query("evaluateUserId") merchantsId: Int
    ): BaseResponse<Int>

    /**
     * 兑换记录
     */
    @POST("luu-api/score/convert/list")
    suspend fun exchangeRecordListData(@Body json: RequestBody): BaseResponse<ExchangeRecordListBean>?

    /**
     * 功能状态列表
     */
    @POST("luu-api/base/fun/status/list")
    suspend fun getSendMsgStatusListData(@Body json: RequestBody): BaseResponse<JsonObject>

    /**
     * 功能状态
     */
    @POST("luu-api/base/fun/status")
    suspend fun getSendMsgStatusData(@Body json: RequestBody): BaseResponse<Int>

    /**
     * 提交状态
     */
    @POST("luu-api/base/fun/notice")
    suspend fun sendMsgStatusData(@Body json: RequestBody): BaseResponse<String>

    /**
     * 版本更新
     */
    @POST("luu-api/app/edition/get")
    suspend fun getUpdateVersionData(@Query("type") type: String): BaseResponse<EditionDataBean>?

    /**
     * 滑动验证
     */
    @POST("luu-api/sliding/verify")
    suspend fun shumeiTestVerifyLoginData(@Body json: RequestBody): BaseResponse<Any>

    /**
     * 美女律师-保存&参赛&修改
     */
    @POST("luu-api/best/beauty/lawyer/active/join")
    suspend fun joinBeautifulData(@Body json: RequestBody): BaseResponse<Any>

    /**
     * 美女律师-投票
     */
    @POST("luu-api/best/beauty/lawyer/active/vote")
    suspend fun beautifulVoteData(@Body json: RequestBody): BaseResponse<Any>

    /**
     * 美女律师-参与人展示列表
     */
    @POST("luu-api/best/beauty/lawyer/active/user/page")
    suspend fun beautifulListData(@Body json: RequestBody): BaseResponse<LyyActivityUserPageVoList>?

    /**
     * 美女律师-查看某个参与人信息详情
     */
    @POST("luu-api/best/beauty/lawyer/active/user/info")
    suspend fun beautifulDetailData(@Body json: RequestBody): BaseResponse<LyyActivityUserDetailVo>?

    /**
     * 美女律师-完成投票任务
     */
    @POST("luu-api/best/beauty/lawyer/active/join/verify")
    suspend fun beautifulVerifyData(@Body json: RequestBody): BaseResponse<Any>

    /**
     * 美女律师-活动详情
     */
    @POST("luu-api/best/beauty/lawyer/active/info")
    suspend fun activityDetailData(@Query("activityNo") activityNo: String): BaseResponse<LyyActivityVo>?

    /**
     * 美女律师-我的参赛信息
     */
    @POST("luu-api/best/beauty/lawyer/active/my/join/info")
    suspend fun getBeautifulDetailData(@Query("activityId") activityId: String): BaseResponse<BeautifulDetailBean>?

    /**
     * 美女律师-根据状态获取参与人信息
     */
    @POST("luu-api/best/beauty/lawyer/active/result")
    suspend fun getBeautifulResultData(@Body json: RequestBody): BaseListResponse<LyyActivityUserPageVo>?

    /**
     * 普惠律师-申请入驻
     */
    @POST("luu-api/plug/common/apply")
    suspend fun applyPlugData(@Query("type") type: Int): BaseResponse<String>

    /**
     * 普惠律师-申请详情
     */
    @POST("luu-api/plug/common/detail")
    suspend fun getPlugInfoData(): BaseResponse<LyyPlugVo>?

    /**
     * 普惠律师-评论列表
     */
    @POST("luu-api/plug/common/lawyer/comment/page")
    suspend fun getPlugCommonListData(@Body json: RequestBody): BaseResponse<LawyerPlugCommentPageTo>?


    /**
     * 普惠律师-审核状态
     */
    @POST("luu-api/plug/common/audit")
    suspend fun getPlugData(): BaseResponse<LyyPlugAuditVo>?

    /**
     * 普惠律师-开通
     */
    @POST("luu-api/plug/common/open")
    suspend fun openPlugData(@Body json: RequestBody): BaseResponse<Any>

    /**
     * 普惠律师-评论
     */
    @POST("luu-api/plug/common/lawyer/comment")
    suspend fun plugCommentData(@Body json: RequestBody): BaseResponse<Any>

    /**
     * 普惠律师-评论点赞
     */
    @POST("luu-api/plug/common/lawyer/up")
    suspend fun plugCommentUpData(@Body json: RequestBody): BaseResponse<Any>

    /**
     * 普惠律师-删除评论
     */
    @POST("luu-api/plug/common/lawyer/comment/delete")
    suspend fun delPlugCommentData(@Body json: RequestBody): BaseResponse<Any>

    /**
     * 下载文件
     */
    @Streaming  // 防止整个文件加载到内存中
    @GET
    fun downloadFile(@Url fileUrl: String): Call<ResponseBody>


    /**
     * 登录闪验
     */
    @POST("luu-api/login/one/pass")
    suspend fun appOneLoginData(@Body json: RequestBody): BaseResponse<Any>

    /**
     * 登录验证码
     */
    @POST("luu-api/login/mobile/code")
    suspend fun loginCodeData(@Body json: RequestBody): BaseResponse<String>

    /**
     * 首次登录
     */
    @POST("luu-api/login/first")
    suspend fun loginActiveData(@Body json: RequestBody): BaseResponse<String>

    /**
     * 注销账号
     */
    @POST("luu-api/base/logout")
    suspend fun logOffUserData(@Query("type") type: Int): BaseResponse<Any>

    /**
     * 注销账号
     */
    @POST("luu-api/base/logout")
    suspend fun logOffUserData(): BaseResponse<Any>

    /**
     * 认证状态
     */
    @POST("luu-api/plug/common/auth/status")
    suspend fun getIsInviteData(): BaseResponse<Boolean>?

    /**
     * 文件上传
     */
    @Multipart
    @POST("luu-api/enterprise/upload")
    suspend fun uploadLicenseMethod(
        @Part file: MultipartBody.Part, @Query("id") id: String, @Query("companyName") companyName: String
    ): BaseResponse<Any>

    /**
     * 获取营业执照信息
     */
    @POST("luu-api/enterprise/info")
    suspend fun getLicenseInfoMethod(@Query("userId") id: String): BaseResponse<LicenseInfoBean>

    /**
     * 意见反馈列表
     */
    @POST("luu-api/response/list")
    suspend fun getFeedbackMethod(@Body json: RequestBody): BaseResponse<FeedbackListBean>

    /**
     * 意见反馈数量
     */
    @POST("luu-api/response/num")
    suspend fun getFeedBackCountMethod(): BaseResponse<Int>

    /**
     * 是否展示律所
     */
    @POST("luu-api/enterprise/get/show/status")
    suspend fun getBossShowStatusData(): BaseResponse<String>

    /**
     * 设置是否展示律所
     */
    @POST("luu-api/enterprise/set/show/status")
    suspend fun setBossShowStatusData(@Query("showStatus") showStatus: Int): BaseResponse<String>

    /**
     * 查询律所
     */
    @POST("luu-api/enterprise/city/page")
    suspend fun getBossListData(@Body json: RequestBody): BaseResponse<CompanyPageVoList>

    /**
     * 是否展示网页
     */
    @POST("luu-api/counsel/set/show/status")
    suspend fun setLawyerShowStatusData(@Query("showStatus") showStatus: Int): BaseResponse<String>

    /**
     * This reads the value that setLawyerShowStatusData writes. The setter sends showStatus as an
     * Int query parameter, but this getter returns the state as a String payload. Callers
     * comparing the two must convert between String and Int themselves. The getter takes no
     * parameters, so the server works out whose status to return from the request itself, for
     * example from headers added by the HTTP client.
     */
    @POST("luu-api/counsel/get/show/status")
    suspend fun getLawyerShowStatusData(): BaseResponse<String>

    /**
     * 社交未读标识
     */
    @POST("luu-api/inform/getUnreadFlag/social")
    suspend fun noticeUserData(@Query("source") source: String): BaseResponse<NotReadInfoDataBean>

    /**
     * 绑定微信
     */
    @POST("luu-api/user/cash/openId")
    suspend fun bindWXData(@Query("type") type: Int, @Query("code") code: String): BaseResponse<Any>


    /**
     * 法务费用
     */
    @POST("luu-api/legal/list")
    suspend fun getAskFeeData(): BaseListResponse<LyyAskFeeDTO>?


    /**
     * 申请退款
     */
    @POST("luu-api/indent/apply/refund")
    suspend fun applyRefundData(@Body json: RequestBody): BaseResponse<Any>

    /**
     * 提交订单
     */
    @POST("luu-api/indent/submit")
    suspend fun submitOrderData(@Body json: RequestBody): BaseResponse<Any>

    /**
     * 订单列表
     */
    @POST("luu-api/indent/page")
    suspend fun getOrderListData(@Body json: RequestBody): BaseResponse<OrderPageVoList>?

    /**
     * 取消订单
     */
    @POST("luu-api/indent/cancel")
    suspend fun cancelOrderData(@Body json: RequestBody): BaseResponse<Any>

    /**
     * 订单详情
     */
    @POST("luu-api/indent/detail")
    suspend fun getOrderDetailData(@Body json: RequestBody): BaseResponse<OrderDetailVo>

    /**
     * 继续支付
     */
    @POST("luu-api/indent/rePay")
    suspend fun continuePayData(@Body json: RequestBody): BaseResponse<Any>

    /**
     * 评价列表
     */
    @POST("luu-api/indent/page/review")
    suspend fun getCommentListData(@Body json: RequestBody): BaseResponse<LawyerCommentListBean>


    /**
     * The order to delete is identified only through the caller-built RequestBody, the same
     * pattern used by the cancel, detail and re-pay calls next to it. Retrofit sends that body
     * unchanged, with whatever media type it was created with. The caller is responsible for the
     * JSON content and for setting its content type. The non-null BaseResponse<Any> return means
     * the payload is not typed, so callers usually check only the wrapper's status fields.
     */
    @POST("luu-api/indent/delete")
    suspend fun deleteOrderData(@Body json: RequestBody): BaseResponse<Any>

    /**
     * 保存评价
     */
    @POST("luu-api/indent/save/review")
    suspend fun saveReviewData(@Body json: RequestBody): BaseResponse<Any>

    /**
     * 接单
     */
    @POST("luu-api/indent/take")
    suspend fun acceptEntrustData(@Body json: RequestBody): BaseResponse<Any>

    /**
     * 拒单
     */
    @POST("luu-api/indent/refuse")
    suspend fun refuseEntrustData(@Body json: RequestBody): BaseResponse<Any>

    /**
     * 完成委托
     */
    @POST("luu-api/indent/take/complete")
    suspend fun finishEntrustData(@Body json: RequestBody): BaseResponse<Any>

    /**
     * 确认完成
     */
    @POST("luu-api/indent/affirm/complete")
    suspend fun confirmFinishEntrustData(@Body json: RequestBody): BaseResponse<Any>


    // 获取OSS参数
    @POST("luu-api/common/oss")
    suspend fun getOssParamData(): BaseResponse<OssParamData>

    //类别
    @POST("luu-api/categorize/ls")
    suspend fun getLawyerTypeData(): BaseListResponse<LyyClassDTO>?

    // 联系电话
    @POST("luu-api/common/tel")
    suspend fun getCommonTelData(): BaseResponse<String>

    //类别
    @POST("luu-api/categorize/ly")
    suspend fun getCaseTypeData(@Query("status") status: Int): BaseListResponse<LyyClassDTO>

    // 律师详情
    @POST("luu-api/counsel/detail")
    suspend fun getLawyerDetailData(@Body json: RequestBody): BaseResponse<LawyerDetailVo>

    // 默认头像
    @POST("luu-api/head/img")
    suspend fun getDefaultImgData(@Query("imgType") imgType: Int): BaseListResponse<DefaultHeadBean>

    //查询律师检索信息
    @POST("luu-api/counsel/search")
    suspend fun getSearchLawyerListData(
        @Body json: RequestBody,
    ): BaseResponse<IndexSearchVo>


    // 普惠律友报价
    @POST("luu-api/advising/table")
    suspend fun getFeeListData(@Body json: RequestBody): BaseListResponse<LyyCounselFeeDTO>?

    // 普惠律友报价
    @POST("luu-api/advising/files")
    suspend fun getFeeListData(
        @Query("workLimit") workLimit: String, @Query("workNature") workNature: Int,
    ): BaseListResponse<LyyCounselFeeDTO>?

    // 图片上传
    @Multipart
    @POST("luu-api/sys/oss/uploadOne")
    suspend fun uploadImgData(@Part file: MultipartBody.Part): BaseResponse<ImgUpBean>

    // 图片上传带水印
    @Multipart
    @POST("luu-api/sys/oss/uploadOne/add/watermark")
    suspend fun uploadSyImgData(
        @Part file: MultipartBody.Part, @Query("type") type: Int,
    ): BaseResponse<ImgUpBean>

    // 获取来源
    @POST("luu-api/base/source/get")
    suspend fun getRecordSource(): BaseResponse<Int>

    // 用户主页
    @POST("luu-api/community/zone")
    suspend fun getUserZoneInfoData(@Query("userId") id: String): BaseResponse<UserZoneVo>

    // 点赞
    @POST("luu-api/community/info/like/list")
    suspend fun getArticleUpData(@Body json: RequestBody): BaseResponse<ArticleDetailUpVoList>?


    @POST("luu-api/inform/tip/detail")
    suspend fun jubaoResultData(@Body json: RequestBody): BaseResponse<jubaoResultDataBean>?

    @POST("luu-api/interact/addTip")
    suspend fun reportData(@Body json: RequestBody): BaseResponse<Any>?

}
