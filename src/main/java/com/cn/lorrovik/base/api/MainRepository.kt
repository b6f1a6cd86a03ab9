/*
 * Wraps each MainApi endpoint in a suspend function, so callers pass plain strings, numbers or
 * file paths instead of OkHttp types. JSON text becomes a UTF-8 application/json body through
 * toJsonBody, and a file path becomes a multipart part named "file" through toFilePart. The
 * MainApi call then runs inside BaseRepository's apiCall or apiListCall, depending on whether the
 * declared result is BaseResponse or BaseListResponse. The service is fetched from MainRetrofit on
 * every access, and no state is kept between calls. A few overloads build the JSON themselves with
 * Gson and delegate to the String version.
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
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * MainRepository  数据仓库
 *
 * 每个方法对应 MainApi 的同名接口：JSON 字符串转成 RequestBody，文件路径转成 MultipartBody.Part。
 */
class MainRepository : BaseRepository() {

    /**
     * Read through MainRetrofit.service on each access rather than stored, so every call uses
     * whatever service instance that property returns at that moment.
     */
    private val api: MainApi
        get() = MainRetrofit.service

    /**
     * The string is sent verbatim and is not checked to be JSON. OkHttp encodes it in the charset
     * named by the media type, here UTF-8, so an empty string yields an empty body with that
     * content type.
     */
    private fun String.toJsonBody(): RequestBody = toRequestBody("application/json; charset=utf-8".toMediaType())

    /**
     * Turns a local file path into a multipart form part. The part's file name is the last path
     * segment, so "/tmp/photo.jpg" is sent as "photo.jpg" under the field "file".
     */
    private fun String.toFilePart(): MultipartBody.Part {
        val file = File(this)
        // asRequestBody only wraps the File, and OkHttp reads the contents when it writes the
        // request. A missing or unreadable path therefore does not fail here but when the upload
        // is sent. The part is labelled multipart/form-data whatever the file holds.
        return MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("multipart/form-data".toMediaType()))
    }

    suspend fun getVajraListData(type: Int): BaseListResponse<VajraDistrictVo> {
        // The !! turns a null service result into a NullPointerException raised inside the block
        // passed to apiListCall. What the caller then sees depends on how apiListCall treats
        // thrown exceptions.
        return apiListCall { api.getVajraListData(type)!! }
    }

    /**
     * 案件列表
     */
    suspend fun getCaseListData(json: String): BaseResponse<OrderCasePageVoList> {
        // The caller supplies the complete JSON request text. Nothing is added or validated here
        // before it becomes the body.
        return apiCall { api.getCaseListData(json.toJsonBody())!! }
    }

    /**
     * 案件列表V2
     */
    suspend fun getCaseListV2Data(json: String): BaseResponse<OrderCasePageVoList> {
        // Same JSON handling and the same OrderCasePageVoList result type as getCaseListData, but
        // it calls the V2 service method, so the two can differ only on the service side.
        return apiCall { api.getCaseListV2Data(json.toJsonBody())!! }
    }

    /**
     * 课程列表
     */
    suspend fun getCourseListData(): BaseListResponse<LyyClassDTO> {
        // This no-argument overload returns a BaseListResponse of LyyClassDTO through apiListCall.
        // The JSON overload below instead yields a single CourseDataBeans object through apiCall.
        return apiListCall { api.getCourseListData()!! }
    }

    /**
     * 课程列表
     */
    suspend fun getCourseListData(json: String): BaseResponse<CourseDataBeans> {
        // Overload resolution picks this version whenever a String is passed. An empty argument
        // list selects the LyyClassDTO list above.
        return apiCall { api.getCourseListData(json.toJsonBody())!! }
    }

    /**
     * 课程详情
     */
    suspend fun getCourseDetailData(json: String): BaseResponse<CourseDataBean> {
        // Takes the request as JSON text. The HashMap overload below serialises its map and ends
        // up here, so both share one service call.
        return apiCall { api.getCourseDetailData(json.toJsonBody())!! }
    }

    /**
     * 课程详情（参数以 map 给出时）
     */
    suspend fun getCourseDetailData(map: HashMap<String, Any>): BaseResponse<CourseDataBean> {
        // A new Gson serialises the map, so a map of "id" to 5 becomes {"id":5}, and the String
        // overload then sends it. An empty map sends {}. Key order follows the HashMap's iteration
        // order.
        return getCourseDetailData(Gson().toJson(map))
    }

    /**
     * 课程评价列表
     */
    suspend fun getCourseCommentListData(json: String): BaseResponse<CommentDataBeans> {
        // The comment list arrives wrapped in a single CommentDataBeans object, hence apiCall
        // rather than apiListCall.
        return apiCall { api.getCourseCommentListData(json.toJsonBody())!! }
    }

    /**
     * 课程评价统计
     */
    suspend fun getTotalCommentData(json: String): BaseResponse<OrderReviewRateVo> {
        // The result is one OrderReviewRateVo. The method itself only converts the text to a body
        // and asserts the service result is non-null.
        return apiCall { api.getTotalCommentData(json.toJsonBody())!! }
    }

    /**
     * 课程评价详情
     */
    suspend fun evaluateDetailData(json: String): BaseResponse<EvaluateDetailBean> {
        // Yields an EvaluateDetailBean. A null service result becomes an exception through !!
        // before apiCall receives a value.
        return apiCall { api.evaluateDetailData(json.toJsonBody())!! }
    }

    /**
     * 保存课程评价
     */
    suspend fun saveCourseEvaluateData(json: String): BaseResponse<Any> {
        // The payload is typed Any and nothing here interprets it. Callers get whatever the
        // wrapper carries.
        return apiCall { api.saveCourseEvaluateData(json.toJsonBody())!! }
    }

    /**
     * 律友圈列表
     */
    suspend fun circleSocialPageListData(json: String): BaseResponse<LearnPageListBean> {
        // Feed pages arrive as LearnPageListBean. The share, collection, like, comment and scan
        // lists further down return the same type.
        return apiCall { api.circleSocialPageListData(json.toJsonBody())!! }
    }

    /**
     * 学习系统-文章详情
     */
    suspend fun getArticleDetailNewData(articleId: String, source: String): BaseResponse<LearnDataBean> {
        // Passes the two strings straight to the service with no JSON body and without !!, so the
        // service result reaches apiCall exactly as returned.
        return apiCall { api.getArticleDetailNewData(articleId, source) }
    }

    /**
     * 评论提交
     */
    suspend fun articleCommitData(json: String): BaseResponse<Any> {
        // Everything the server needs travels in the caller's JSON. The Any payload is left
        // uninterpreted.
        return apiCall { api.articleCommitData(json.toJsonBody())!! }
    }

    /**
     * 评论列表
     */
    suspend fun articleCommentListData(json: String): BaseResponse<SocialCommentPageTo> {
        // Returns SocialCommentPageTo, a different type from commentArticleListData below, which
        // yields LearnPageListBean.
        return apiCall { api.articleCommentListData(json.toJsonBody())!! }
    }

    /**
     * 评论删除
     */
    suspend fun delArticleCommentData(id: String, source: String): BaseResponse<Any> {
        // Identifies the comment by id and source, passed as separate values rather than a JSON
        // body. Both must be non-null Strings.
        return apiCall { api.delArticleCommentData(id, source)!! }
    }

    /**
     * 评论已读
     */
    suspend fun commentMyArticleIsUpData(source: String? = null): BaseResponse<Any> {
        // source defaults to null, so a call with no argument forwards null to the service. How a
        // null source is encoded is decided by MainApi.
        return apiCall { api.commentMyArticleIsUpData(source)!! }
    }

    /**
     * 转发提交
     */
    suspend fun addShareData(json: String): BaseResponse<Any> {
        // Posts the caller's JSON. It follows the same pattern as the other write calls: !! on the
        // result and an Any payload.
        return apiCall { api.addShareData(json.toJsonBody())!! }
    }

    /**
     * 转发列表
     */
    suspend fun shareArticleListData(json: String): BaseResponse<LearnPageListBean> {
        // The result type matches circleSocialPageListData, so these pages have the same shape as
        // feed pages.
        return apiCall { api.shareArticleListData(json.toJsonBody())!! }
    }

    /**
     * 转发已读
     */
    suspend fun shareIsUpArticleData(source: String? = null): BaseResponse<Any> {
        // Like commentMyArticleIsUpData, omitting source forwards null.
        return apiCall { api.shareIsUpArticleData(source)!! }
    }

    /**
     * 收藏列表
     */
    suspend fun collectionArticleListData(json: String): BaseResponse<LearnPageListBean> {
        // Collection pages also use LearnPageListBean.
        return apiCall { api.collectionArticleListData(json.toJsonBody())!! }
    }

    /**
     * 收藏删除
     */
    suspend fun collectionArticleDeleteData(id: String, source: String? = null): BaseResponse<Any> {
        // id is required and source is optional. When source is omitted, null reaches the
        // service's collectionArticleDeleteData.
        return apiCall { api.collectionArticleDeleteData(id, source)!! }
    }

    /**
     * 点赞
     */
    suspend fun upArticleData(json: String): BaseResponse<Any> {
        // Posts the caller's JSON unchanged. Nothing in this method decides what the request does;
        // only its content does.
        return apiCall { api.upArticleData(json.toJsonBody())!! }
    }

    /**
     * 点赞列表
     */
    suspend fun zanArticleListData(json: String): BaseResponse<LearnPageListBean> {
        return apiCall { api.zanArticleListData(json.toJsonBody())!! }
    }

    /**
     * 评论列表
     */
    suspend fun commentArticleListData(json: String): BaseResponse<LearnPageListBean> {
        // This has a name like articleCommentListData but returns LearnPageListBean rather than
        // SocialCommentPageTo, so the two results are not interchangeable.
        return apiCall { api.commentArticleListData(json.toJsonBody())!! }
    }

    /**
     * 点赞已读
     */
    suspend fun zanIsUpArticleData(source: String? = null): BaseResponse<Any> {
        // Defaults source to null, like the other read-marking calls.
        return apiCall { api.zanIsUpArticleData(source)!! }
    }

    /**
     * The result arrives as ArticleDetailShareVoList. The request is the caller's JSON, sent
     * unchanged.
     */
    suspend fun getArticleForwardData(json: String): BaseResponse<ArticleDetailShareVoList> {
        return apiCall { api.getArticleForwardData(json.toJsonBody())!! }
    }

    /**
     * The deletion target travels in the JSON body. delArticleCommentData, by contrast, takes id
     * and source as separate arguments.
     */
    suspend fun deleteArticleData(json: String): BaseResponse<Any> {
        return apiCall { api.deleteArticleData(json.toJsonBody())!! }
    }

    /**
     * 注册
     */
    suspend fun phoneCodeData(json: String): BaseResponse<Any> {
        // Sends the caller's JSON as-is. The outcome comes back only through the wrapper, since
        // the payload is Any.
        return apiCall { api.phoneCodeData(json.toJsonBody())!! }
    }

    /**
     * 增加课程分享
     */
    suspend fun addCourseShareData(json: String): BaseResponse<Any> {
        return apiCall { api.addCourseShareData(json.toJsonBody())!! }
    }

    /**
     * 首次分享
     */
    suspend fun firstShare(): BaseResponse<String> {
        // Takes no input. The String payload is passed through unparsed.
        return apiCall { api.firstShare()!! }
    }

    /**
     * 发布帖子
     */
    suspend fun articleCreateData(json: String): BaseResponse<Any> {
        // The post content is entirely in the caller's JSON. No length or emptiness check happens
        // here.
        return apiCall { api.articleCreateData(json.toJsonBody())!! }
    }

    /**
     * 文章状态修改
     */
    suspend fun updateArticleStatusData(articleId: String, articleStatus: Int): BaseResponse<Any> {
        // articleStatus is an Int code forwarded without range checks. Its meaning lives on the
        // service side.
        return apiCall { api.updateArticleStatusData(articleId, articleStatus)!! }
    }

    /**
     * 增加播放次数
     */
    suspend fun addPlayTimeData(articleId: String): BaseResponse<Any> {
        // Only the article id is sent. Repeated calls are not deduplicated here.
        return apiCall { api.addPlayTimeData(articleId)!! }
    }

    /**
     * 保存收藏
     */
    suspend fun likeArticleData(json: String): BaseResponse<Any> {
        // The request JSON is forwarded unchanged, and the Any payload is not read.
        return apiCall { api.likeArticleData(json.toJsonBody())!! }
    }

    /**
     * 启动页图片
     */
    suspend fun getSplashData(areaCode: String, cityCode: String): BaseResponse<LyyLoginIpVo> {
        // The area and city codes go to the service as given. Empty strings are not replaced by
        // defaults here.
        return apiCall { api.getSplashData(areaCode, cityCode)!! }
    }

    /**
     * 首页banner
     */
    suspend fun getBannerListData(areaCode: String, cityCode: String): BaseListResponse<LyyLoginIpVo> {
        // Same inputs as getSplashData, but the result is a list, so apiListCall wraps it. The
        // items are LyyLoginIpVo as well.
        return apiListCall { api.getBannerListData(areaCode, cityCode)!! }
    }

    /**
     * 普惠律动banner
     */
    suspend fun getPlugLawyerListData(areaCode: String, type: Int): BaseListResponse<LyyLoginIpVo> {
        // Takes areaCode with an Int type instead of a city code. The result items are also
        // LyyLoginIpVo.
        return apiListCall { api.getPlugLawyerListData(areaCode, type)!! }
    }

    /**
     * 普惠律动banner
     */
    suspend fun getPlugLawyerDetailData(userId: Int, type: Int): BaseResponse<LyyLoginIpVo> {
        // This detail variant is keyed by an Int userId and type. It returns a single LyyLoginIpVo
        // through apiCall.
        return apiCall { api.getPlugLawyerDetailData(userId, type)!! }
    }

    /**
     * 地区列表
     */
    suspend fun getAddressListData(type: Int): BaseResponse<AddressDataListBean> {
        // The region data arrives as one AddressDataListBean object, so apiCall is used even
        // though it holds a list.
        return apiCall { api.getAddressListData(type)!! }
    }

    /**
     * 根据地区编码获取列表
     */
    suspend fun getListByAreaCodeData(id: String): BaseResponse<ListByAreaCodeDataBean> {
        // id is forwarded untouched as the only argument, with no trimming or validation.
        return apiCall { api.getListByAreaCodeData(id)!! }
    }

    /**
     * 第一条未读消息
     */
    suspend fun getDefaultMsgData(): BaseResponse<MsgNotReadBean> {
        // Returns one MsgNotReadBean. The service decides which message that is.
        return apiCall { api.getDefaultMsgData()!! }
    }

    /**
     * 设置已读
     */
    suspend fun readAskSystemMsgData(source: String): BaseResponse<Any> {
        // There is no !! here, so whatever the service returns goes to apiCall unchanged.
        // readSystemMsgData below has the same shape but calls a different service method.
        return apiCall { api.readAskSystemMsgData(source) }
    }

    /**
     * 设置已读
     */
    suspend fun readSystemMsgData(source: String): BaseResponse<Any> {
        // Same shape as readAskSystemMsgData, with source required and forwarded as is.
        return apiCall { api.readSystemMsgData(source) }
    }

    /**
     * 系统消息列表
     */
    suspend fun getSystemMsgListData(json: String): BaseResponse<SystemMsgDataBean> {
        // System messages come back as one SystemMsgDataBean wrapping the items.
        return apiCall { api.getSystemMsgListData(json.toJsonBody())!! }
    }

    /**
     * 公告详情
     */
    suspend fun gonggaoDetailData(json: String): BaseResponse<GonggaoDataBean> {
        // Looks up one announcement through a JSON body and returns GonggaoDataBean.
        return apiCall { api.gonggaoDetailData(json.toJsonBody())!! }
    }

    /**
     * 是否案件通知过来
     */
    suspend fun getIsNewAskData(): BaseResponse<Boolean> {
        // The payload is a Boolean flag. No arguments are sent.
        return apiCall { api.getIsNewAskData()!! }
    }

    /**
     * 顾问识律仕列表
     */
    suspend fun getFindAdviserListData(json: String): BaseResponse<LyyAdviserJobPageVoList> {
        // This list yields LyyAdviserJobPageVoList. getFindAdviserScanListData and
        // getApplicationAdviserListData below both yield LyyAdviserFindPageVoList instead.
        return apiCall { api.getFindAdviserListData(json.toJsonBody())!! }
    }

    /**
     * 顾问识律仕浏览列表
     */
    suspend fun getFindAdviserScanListData(json: String): BaseResponse<LyyAdviserFindPageVoList> {
        return apiCall { api.getFindAdviserScanListData(json.toJsonBody())!! }
    }

    /**
     * 顾问识律仕搜索保存
     */
    suspend fun saveFindAdviserData(json: String): BaseResponse<Any> {
        // The caller's JSON is sent unchanged, and the payload is typed Any.
        return apiCall { api.saveFindAdviserData(json.toJsonBody())!! }
    }

    /**
     * 顾问识律仕搜索详情
     */
    suspend fun getAdviserDetailData(id: Long): BaseResponse<AdviserFindParam> {
        // This overload takes a Long id. The no-argument overload below returns the same
        // AdviserFindParam type from a separate service method.
        return apiCall { api.getAdviserDetailData(id)!! }
    }

    /**
     * 顾问识律仕搜索详情
     */
    suspend fun getAdviserDetailData(): BaseResponse<AdviserFindParam> {
        return apiCall { api.getAdviserDetailData()!! }
    }

    /**
     * 顾问岗位列表
     */
    suspend fun getApplicationAdviserListData(json: String): BaseResponse<LyyAdviserFindPageVoList> {
        return apiCall { api.getApplicationAdviserListData(json.toJsonBody())!! }
    }

    /**
     * 顾问岗位详情
     */
    suspend fun getAdviserJobDetailData(): BaseResponse<AdviserJobParam> {
        // No identifier is sent with this request. The result is one AdviserJobParam.
        return apiCall { api.getAdviserJobDetailData()!! }
    }

    /**
     * 保存顾问岗位
     */
    suspend fun saveAdviserJobData(json: String): BaseResponse<Any> {
        // The job data comes entirely from the caller's JSON.
        return apiCall { api.saveAdviserJobData(json.toJsonBody())!! }
    }

    /**
     * 提交收货地址
     */
    suspend fun saveDeliveryAddressData(address: String): BaseResponse<Any> {
        // The address goes to the service as a plain String, not through toJsonBody, and without
        // !!.
        return apiCall { api.saveDeliveryAddressData(address) }
    }

    /**
     * 意见反馈
     */
    suspend fun saveFeedbackData(json: String): BaseResponse<Any> {
        // The feedback content is whatever the caller's JSON holds. No check happens here.
        return apiCall { api.saveFeedbackData(json.toJsonBody())!! }
    }

    /**
     * 发送邮箱
     */
    suspend fun sendMailData(json: String): BaseResponse<Any> {
        return apiCall { api.sendMailData(json.toJsonBody())!! }
    }

    /**
     * IM账号校验
     */
    suspend fun saveUserImData(json: String): BaseResponse<Any> {
        // The JSON is forwarded unchanged, and the payload is typed Any.
        return apiCall { api.saveUserImData(json.toJsonBody())!! }
    }

    /**
     * Forwards the caller's JSON to the service's saveChatInfoData. The payload is typed Any.
     */
    suspend fun saveChatInfoData(json: String): BaseResponse<Any> {
        return apiCall { api.saveChatInfoData(json.toJsonBody())!! }
    }

    /**
     * Returns a String payload. No request data is sent.
     */
    suspend fun getUserSigData(): BaseResponse<String> {
        return apiCall { api.getUserSigData()!! }
    }

    /**
     * Despite the get prefix, this posts a JSON body. It has no !! and yields a Boolean payload.
     */
    suspend fun getRecordHistoryData(json: String): BaseResponse<Boolean> {
        return apiCall { api.getRecordHistoryData(json.toJsonBody()) }
    }

    /**
     * The two Int values go straight through. The String payload is returned without
     * interpretation.
     */
    suspend fun getAskStatusData(lawyerId: Int, type: Int): BaseResponse<String> {
        return apiCall { api.getAskStatusData(lawyerId, type) }
    }

    /**
     * 理念列表
     */
    suspend fun getConceptListData(json: String): BaseListResponse<LyyConceptVo> {
        // Besides getConceptListData, only getBannerData, getBeautifulResultData and the JSON
        // getFeeListData pair a JSON body with apiListCall.
        return apiListCall { api.getConceptListData(json.toJsonBody())!! }
    }

    /**
     * 待完善信息数量
     */
    suspend fun getOptimizeInfoData(): BaseResponse<UserNoInfoVo> {
        // Returns a single UserNoInfoVo and takes no input.
        return apiCall { api.getOptimizeInfoData()!! }
    }

    /**
     * 保存理念
     */
    suspend fun saveConceptData(json: String): BaseResponse<Any> {
        // The concept text comes entirely from the caller's JSON.
        return apiCall { api.saveConceptData(json.toJsonBody())!! }
    }

    /**
     * 标签
     */
    suspend fun getTagData(): BaseResponse<LyyTagVoList> {
        // Reads the tags as one LyyTagVoList. saveTagData below writes from caller JSON.
        return apiCall { api.getTagData()!! }
    }

    /**
     * 标签
     */
    suspend fun saveTagData(json: String): BaseResponse<Any> {
        return apiCall { api.saveTagData(json.toJsonBody())!! }
    }

    /**
     * userId is a String here, while getPlugLawyerDetailData takes it as an Int. The value is
     * forwarded as is.
     */
    suspend fun getLawyerFileInfoData(userId: String): BaseResponse<LawyerFileInfoVo> {
        return apiCall { api.getLawyerFileInfoData(userId)!! }
    }

    /**
     * 律师建档
     */
    suspend fun saveLawyerFileInfoData(json: String): BaseResponse<Any> {
        // The caller's JSON is forwarded unchanged, and the payload is typed Any.
        return apiCall { api.saveLawyerFileInfoData(json.toJsonBody())!! }
    }

    /**
     * 获取基本信息
     */
    suspend fun getBaseInfoData(json: String): BaseResponse<String> {
        // Although it reads data, it posts a JSON body and returns the result as a raw String.
        // Parsing is left to the caller.
        return apiCall { api.getBaseInfoData(json.toJsonBody())!! }
    }

    /**
     * 获取律师档案
     */
    suspend fun getLawyerFileV2Data(json: String): BaseResponse<String> {
        // Follows the same String-payload pattern as getBaseInfoData.
        return apiCall { api.getLawyerFileV2Data(json.toJsonBody())!! }
    }

    /**
     * 保存基本信息
     */
    suspend fun saveBaseInfoData(json: String): BaseResponse<Any> {
        return apiCall { api.saveBaseInfoData(json.toJsonBody())!! }
    }

    /**
     * 提交工作信息
     */
    suspend fun saveWorkInfoData(json: String): BaseResponse<Any> {
        // Like the neighbouring profile save calls, it takes caller JSON and returns an Any
        // payload.
        return apiCall { api.saveWorkInfoData(json.toJsonBody())!! }
    }

    /**
     * 提交教育经历
     */
    suspend fun saveEduInfoData(json: String): BaseResponse<Any> {
        return apiCall { api.saveEduInfoData(json.toJsonBody())!! }
    }

    /**
     * 删除工作经历
     */
    suspend fun delWorkInfoData(id: String): BaseResponse<Any> {
        // Deletes by a String id passed directly, not inside a JSON body.
        return apiCall { api.delWorkInfoData(id)!! }
    }

    /**
     * 删除教育经历
     */
    suspend fun delEduInfoData(id: String): BaseResponse<Any> {
        // Deletes by String id, the same way as delWorkInfoData.
        return apiCall { api.delEduInfoData(id)!! }
    }

    /**
     * 提交荣誉，标题，描述信息
     */
    suspend fun saveTitleDescData(titleStr: String): BaseResponse<Any> {
        // Sends titleStr as a plain String argument, not a JSON body. saveDescData below is the
        // JSON-body variant.
        return apiCall { api.saveTitleDescData(titleStr) }
    }

    /**
     * 提交荣誉，标题，描述信息
     */
    suspend fun saveDescData(json: String): BaseResponse<Any> {
        // This and the next several calls have no !!, so the service result reaches apiCall as
        // returned.
        return apiCall { api.saveDescData(json.toJsonBody()) }
    }

    /**
     * 提交社会影响力
     */
    suspend fun saveSocialNumData(json: String): BaseResponse<Any> {
        return apiCall { api.saveSocialNumData(json.toJsonBody()) }
    }

    /**
     * 常用语保存
     */
    suspend fun commonUpData(json: String): BaseResponse<Any> {
        // Saves a phrase from the caller's JSON.
        return apiCall { api.commonUpData(json.toJsonBody()) }
    }

    /**
     * 常用语排序
     */
    suspend fun commonSortData(json: String): BaseResponse<Any> {
        // The new order is whatever the caller's JSON carries. Nothing is sorted here.
        return apiCall { api.commonSortData(json.toJsonBody()) }
    }

    /**
     * 常用语删除
     */
    suspend fun commonDeleteData(id: Int): BaseResponse<Any> {
        // Takes an Int id, unlike most deletes here, which take String ids.
        return apiCall { api.commonDeleteData(id) }
    }

    /**
     * 常用语列表
     */
    suspend fun getCommonListData(): BaseListResponse<CommonWordsListBean> {
        // The phrase list arrives as a BaseListResponse of CommonWordsListBean.
        return apiListCall { api.getCommonListData()!! }
    }

    /**
     * 网页律师
     */
    suspend fun getLawyerListData(json: String): BaseResponse<RelationLawyerVoList> {
        // The result is one RelationLawyerVoList.
        return apiCall { api.getLawyerListData(json.toJsonBody())!! }
    }

    /**
     * 关注与取消
     */
    suspend fun followUserData(json: String): BaseResponse<Any> {
        // This is the full-JSON variant. The Int overload below builds the body from a single user
        // id and calls this one.
        return apiCall { api.followUserData(json.toJsonBody())!! }
    }

    /**
     * 关注（只给用户 id 时）
     */
    suspend fun followUserData(beUserId: Int): BaseResponse<Any> {
        // Gson serialises a one-entry map, so beUserId 12 becomes {"beUserId":12}, which then goes
        // through the String overload. No other fields are sent.
        return followUserData(Gson().toJson(mapOf("beUserId" to beUserId)))
    }

    /**
     * 喜欢与取消
     */
    suspend fun likeLawyerData(json: String): BaseResponse<Any> {
        // Forwards the caller's JSON. The Any payload is not read here.
        return apiCall { api.likeLawyerData(json.toJsonBody())!! }
    }

    /**
     * 保存浏览记录
     */
    suspend fun saveScanData(json: String): BaseResponse<Any> {
        // The caller's JSON becomes the body unchanged.
        return apiCall { api.saveScanData(json.toJsonBody())!! }
    }

    /**
     * 浏览记录列表
     */
    suspend fun scanListData(json: String): BaseResponse<UserScanVoList> {
        return apiCall { api.scanListData(json.toJsonBody())!! }
    }

    /**
     * 浏览记录列表
     */
    suspend fun scanCircleSocialPageListData(json: String): BaseResponse<LearnPageListBean> {
        // This shares an existing comment with scanListData but yields LearnPageListBean instead
        // of UserScanVoList, so the two results have different shapes.
        return apiCall { api.scanCircleSocialPageListData(json.toJsonBody())!! }
    }

    /**
     * 浏览记录删除
     */
    suspend fun delScanData(fromId: String, scanType: Int): BaseResponse<Any> {
        // Deletes one record identified by fromId together with the Int scanType. delAllScanData
        // below takes no arguments.
        return apiCall { api.delScanData(fromId, scanType)!! }
    }

    /**
     * 清空浏览记录
     */
    suspend fun delAllScanData(): BaseResponse<Any> {
        // Sends no identifier at all.
        return apiCall { api.delAllScanData()!! }
    }

    /**
     * 收藏的律师
     */
    suspend fun getCollectionLawyerData(json: String): BaseResponse<UserLikeVoList> {
        return apiCall { api.getCollectionLawyerData(json.toJsonBody())!! }
    }

    /**
     * 收藏列表
     */
    suspend fun collectionListData(json: String): BaseResponse<UserLikeVoList> {
        // Returns UserLikeVoList, the same type as getCollectionLawyerData, but calls a separate
        // service method.
        return apiCall { api.collectionListData(json.toJsonBody())!! }
    }

    /**
     * 粉丝列表
     */
    suspend fun fansListData(json: String): BaseResponse<FansDataBean> {
        // Fans arrive as one FansDataBean.
        return apiCall { api.fansListData(json.toJsonBody())!! }
    }

    /**
     * 关注列表
     */
    suspend fun followListData(json: String): BaseResponse<FollowDataBean> {
        // Followed users arrive as one FollowDataBean.
        return apiCall { api.followListData(json.toJsonBody())!! }
    }

    /**
     * 感兴趣的用户列表
     */
    suspend fun interestedListPageData(json: String): BaseResponse<MyInterestedUserNewVoBean> {
        // Returns one MyInterestedUserNewVoBean that wraps the users.
        return apiCall { api.interestedListPageData(json.toJsonBody())!! }
    }

    /**
     * 取消关注
     */
    suspend fun cancelFollowData(json: String): BaseResponse<Any> {
        // This is the full-JSON variant. The Int overload below builds {"beUserId":n} and
        // delegates here, mirroring followUserData.
        return apiCall { api.cancelFollowData(json.toJsonBody())!! }
    }

    /**
     * 取消关注（只给用户 id 时）
     */
    suspend fun cancelFollowData(beUserId: Int): BaseResponse<Any> {
        // beUserId 7 becomes {"beUserId":7}. A new Gson is created on each call.
        return cancelFollowData(Gson().toJson(mapOf("beUserId" to beUserId)))
    }

    /**
     * 取消喜欢
     */
    suspend fun cancelCollectionData(json: String): BaseResponse<Any> {
        // Forwards the caller's JSON. The payload is typed Any.
        return apiCall { api.cancelCollectionData(json.toJsonBody())!! }
    }

    /**
     * 案件详情
     */
    suspend fun getAskDetailData(json: String): BaseResponse<OrderCaseDetailVo> {
        // The case is selected by the caller's JSON and returned as OrderCaseDetailVo.
        return apiCall { api.getAskDetailData(json.toJsonBody())!! }
    }

    /**
     * 回复列表
     */
    suspend fun getAnswerListData(json: String): BaseResponse<OrderCasePageVoList> {
        // This JSON overload returns an OrderCasePageVoList through apiCall. The two-String
        // overload below returns a list of OrderCaseAnswerListVo through apiListCall, so the
        // overloads differ in result shape.
        return apiCall { api.getAnswerListData(json.toJsonBody())!! }
    }

    /**
     * 回复列表
     */
    suspend fun getAnswerListData(caseId: String, answerId: String): BaseListResponse<OrderCaseAnswerListVo> {
        // caseId and answerId are forwarded by position. Since both are Strings, swapping them
        // would still compile.
        return apiListCall { api.getAnswerListData(caseId, answerId)!! }
    }

    /**
     * 是否有帮助
     */
    suspend fun beHelpData(answerId: String, beHelp: Int): BaseResponse<Any> {
        // beHelp is an Int passed without checks, and there is no !! on the result.
        return apiCall { api.beHelpData(answerId, beHelp) }
    }

    /**
     * 回复采纳
     */
    suspend fun acceptCaseData(caseId: String): BaseResponse<Any> {
        // Only the case id is sent.
        return apiCall { api.acceptCaseData(caseId)!! }
    }

    /**
     * 删除回复
     */
    suspend fun deleteAnswerData(json: String): BaseResponse<Any> {
        return apiCall { api.deleteAnswerData(json.toJsonBody())!! }
    }

    /**
     * 保存回复
     */
    suspend fun saveAnswerData(json: String): BaseResponse<Any> {
        // The reply content comes entirely from the caller's JSON.
        return apiCall { api.saveAnswerData(json.toJsonBody())!! }
    }

    /**
     * 结束案件
     */
    suspend fun overCaseData(caseId: String): BaseResponse<Any> {
        // Only the case id is sent.
        return apiCall { api.overCaseData(caseId)!! }
    }

    /**
     * 记录咨询时间
     */
    suspend fun recordAskTime(): BaseResponse<Any> {
        // Takes no arguments. The payload is typed Any.
        return apiCall { api.recordAskTime()!! }
    }

    /**
     * 兴趣列表
     */
    suspend fun getHobbyListData(): BaseListResponse<HobbyListDataBean> {
        // The hobby options come as a BaseListResponse.
        return apiListCall { api.getHobbyListData()!! }
    }

    /**
     * 添加黑名单
     */
    suspend fun saveBlackListData(blackUserId: String): BaseResponse<Any> {
        // Adds by a String user id, while removeBlackListData takes the same kind of id as an Int.
        return apiCall { api.saveBlackListData(blackUserId)!! }
    }

    /**
     * 黑名单列表
     */
    suspend fun getBlackListData(json: String): BaseResponse<BlackListDataBean> {
        // Blocked users arrive in one BlackListDataBean.
        return apiCall { api.getBlackListData(json.toJsonBody())!! }
    }

    /**
     * 删除黑名单列表
     */
    suspend fun removeBlackListData(blackUserId: Int): BaseResponse<Any> {
        return apiCall { api.removeBlackListData(blackUserId)!! }
    }

    /**
     * 删除黑名单列表
     */
    suspend fun deleteBlackListData(id: String): BaseResponse<Any> {
        // Removes by a String record id, a different key from removeBlackListData's Int
        // blackUserId.
        return apiCall { api.deleteBlackListData(id)!! }
    }

    /**
     * 点击监控提交
     */
    suspend fun submitBackData(json: String): BaseResponse<Any> {
        // The click data comes fully formed in the caller's JSON.
        return apiCall { api.submitBackData(json.toJsonBody())!! }
    }

    /**
     * 保存身份证
     */
    suspend fun saveLawyerInfoData(json: String): BaseResponse<Any> {
        return apiCall { api.saveLawyerInfoData(json.toJsonBody())!! }
    }

    /**
     * 获取身份证
     */
    suspend fun getLawyerInfoData(json: String): BaseResponse<String> {
        // The read calls in this group post JSON and return the data as a raw String, leaving
        // parsing to the caller.
        return apiCall { api.getLawyerInfoData(json.toJsonBody())!! }
    }

    /**
     * 提交执业证
     */
    suspend fun saveLawyerBaseInfoData(json: String): BaseResponse<Any> {
        return apiCall { api.saveLawyerBaseInfoData(json.toJsonBody())!! }
    }

    /**
     * 获取执业证
     */
    suspend fun getLawyerBaseInfoData(json: String): BaseResponse<String> {
        // Returns a raw String payload, like getLawyerInfoData.
        return apiCall { api.getLawyerBaseInfoData(json.toJsonBody())!! }
    }

    /**
     * 提交资质证书
     */
    suspend fun saveLawyerSupplyInfoData(json: String): BaseResponse<Any> {
        return apiCall { api.saveLawyerSupplyInfoData(json.toJsonBody())!! }
    }

    /**
     * 获取资质证书
     */
    suspend fun getLawyerSupplyInfoData(json: String): BaseResponse<String> {
        // Returns a raw String payload, like the other reads in this group.
        return apiCall { api.getLawyerSupplyInfoData(json.toJsonBody())!! }
    }

    /**
     * 创建企业
     */
    suspend fun authCompanyData(json: String): BaseResponse<String> {
        // Creates the record from the caller's JSON. The String payload is passed back unparsed.
        return apiCall { api.authCompanyData(json.toJsonBody())!! }
    }

    /**
     * 模糊查询企业
     */
    suspend fun getCompanyListData(name: String): BaseListResponse<CompNameListDataBean> {
        // The name is sent as a plain String. An empty name is forwarded as is.
        return apiListCall { api.getCompanyListData(name)!! }
    }

    /**
     * 企业认证 律师
     */
    suspend fun getLawyerStatusData(id: String): BaseResponse<String> {
        // id is forwarded as a String, and the result is a String.
        return apiCall { api.getLawyerStatusData(id)!! }
    }

    /**
     * 案件列表详情
     */
    suspend fun getCaseDetailData(caseId: String, source: String): BaseResponse<CaseDetailVo> {
        // caseId and source are both required Strings here.
        return apiCall { api.getCaseDetailData(caseId, source)!! }
    }

    /**
     * 回复帮助
     */
    suspend fun helpNumData(): BaseResponse<HelpNum> {
        // Returns one HelpNum and takes no input.
        return apiCall { api.helpNumData()!! }
    }

    /**
     * 收益记录
     */
    suspend fun getIncomeListData(json: String): BaseResponse<IncomeDataBean> {
        return apiCall { api.getIncomeListData(json.toJsonBody())!! }
    }

    /**
     * 钱包
     */
    suspend fun getWalletListData(json: String): BaseResponse<OrderPlatformVoList> {
        // Wallet entries come as one OrderPlatformVoList.
        return apiCall { api.getWalletListData(json.toJsonBody())!! }
    }

    /**
     * 积分
     */
    suspend fun getPointNumData(): BaseResponse<String> {
        // There is no !! here. Returns a String payload and takes no input.
        return apiCall { api.getPointNumData() }
    }

    /**
     * 结算记录
     */
    suspend fun getWithdrawListData(json: String): BaseResponse<WithdrawDataBean> {
        // Settlement records are requested through a JSON body and returned as one
        // WithdrawDataBean.
        return apiCall { api.getWithdrawListData(json.toJsonBody()) }
    }

    /**
     * 提现
     */
    suspend fun withdrawData(json: String): BaseResponse<Any> {
        // The request is built entirely by the caller. Nothing here checks the JSON before
        // sending.
        return apiCall { api.withdrawData(json.toJsonBody()) }
    }

    /**
     * 钱包余额
     */
    suspend fun tradeQueryData(): BaseResponse<PlatformVo> {
        // The balance is returned as one PlatformVo.
        return apiCall { api.tradeQueryData() }
    }

    /**
     * 收益
     */
    suspend fun accountPage(): BaseResponse<AccountPage> {
        return apiCall { api.accountPage()!! }
    }

    /**
     * 首页banner
     */
    suspend fun getBannerData(json: String): BaseListResponse<ActivityImgDataBean> {
        // This JSON-body call yields a list, so apiListCall is used. Its items are
        // ActivityImgDataBean, unlike the LyyLoginIpVo items of getBannerListData.
        return apiListCall { api.getBannerData(json.toJsonBody())!! }
    }

    /**
     * 收益
     */
    suspend fun getAccountInfo(): BaseResponse<AccountInfoBean> {
        // Shares an existing label with accountPage but returns AccountInfoBean from a different
        // service method.
        return apiCall { api.getAccountInfo()!! }
    }

    /**
     * 可用余额
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getBalanceData(): BaseResponse<Double> {
        // The cast checks only that the result is a BaseResponse. The Double type argument is
        // erased, so the payload's real type is not checked until code reads it as a Double. No !!
        // is applied.
        return apiCall { api.getBalanceData() as BaseResponse<Double> }
    }

    /**
     * 支付账户保存
     */
    suspend fun savePayAccountData(json: String): BaseResponse<Any> {
        // Sends the caller's JSON, with no !! on the result.
        return apiCall { api.savePayAccountData(json.toJsonBody()) }
    }

    /**
     * 支付账户
     */
    suspend fun getAccountListData(payType: String): BaseListResponse<PayInfoVo> {
        // This overload takes payType. The no-argument overload below calls a separate service
        // method and returns the same PayInfoVo list type.
        return apiListCall { api.getAccountListData(payType)!! }
    }

    /**
     * 支付账户
     */
    suspend fun getAccountListData(): BaseListResponse<PayInfoVo> {
        return apiListCall { api.getAccountListData()!! }
    }

    /**
     * 支付账户删除
     */
    suspend fun accountDeleteData(id: String): BaseResponse<Any> {
        // Deletes by String id, with no !! on the result.
        return apiCall { api.accountDeleteData(id) }
    }

    /**
     * 支付账户详情
     */
    suspend fun getAccountDetailData(id: String): BaseResponse<PayInfoVo> {
        // Returns a single account as PayInfoVo, the same type as the list items above.
        return apiCall { api.getAccountDetailData(id)!! }
    }

    /**
     * 邀请
     */
    suspend fun getInviteListData(json: String): BaseResponse<InviteDataBean> {
        // Invitation data comes as one InviteDataBean. getPopularizeInviteListData returns the
        // same type from another service method.
        return apiCall { api.getInviteListData(json.toJsonBody())!! }
    }

    /**
     * 会员套餐列表
     */
    suspend fun getVipListData(mealType: Int? = null): BaseListResponse<VipBean> {
        // mealType defaults to null, so a no-argument call forwards null to the service.
        return apiListCall { api.getVipListData(mealType) }
    }

    /**
     * 会员权益列表
     */
    suspend fun getVipPowerListData(type: Int, source: Int): BaseListResponse<LyyVipEquityVo> {
        // Both type and source are Int codes passed through without checks.
        return apiListCall { api.getVipPowerListData(type, source) }
    }

    /**
     * 会员开通记录
     */
    suspend fun getPayListData(type: Int): BaseListResponse<LyyVipOrderDTO> {
        // The records come as a BaseListResponse of LyyVipOrderDTO.
        return apiListCall { api.getPayListData(type) }
    }

    /**
     * 会员详情
     */
    suspend fun getVipInfoData(): BaseResponse<UserVipVo> {
        // Takes no input and returns a UserVipVo payload.
        return apiCall { api.getVipInfoData() }
    }

    /**
     * 普惠申请状态
     */
    suspend fun getPlugStatusData(type: Int): BaseResponse<String> {
        // This Int overload and the no-argument overload below both yield a String payload from
        // separate service methods.
        return apiCall { api.getPlugStatusData(type) }
    }

    /**
     * 普惠申请状态
     */
    suspend fun getPlugStatusData(): BaseResponse<String> {
        return apiCall { api.getPlugStatusData() }
    }

    /**
     * 记录来源
     */
    suspend fun recordSource(source: Int): BaseResponse<String> {
        // source is sent as an Int, and a String payload comes back.
        return apiCall { api.recordSource(source) }
    }

    /**
     * 邀请
     */
    suspend fun getPopularizeInviteListData(json: String): BaseResponse<InviteDataBean> {
        // Returns the same InviteDataBean type as getInviteListData.
        return apiCall { api.getPopularizeInviteListData(json.toJsonBody())!! }
    }

    /**
     * 法务价格
     */
    suspend fun getPopularizePriceData(): BaseResponse<List<String>> {
        // The payload is a list, but it is wrapped in BaseResponse through apiCall rather than in
        // BaseListResponse. Each price is a String.
        return apiCall { api.getPopularizePriceData() }
    }

    /**
     * 开通会员
     */
    suspend fun openVipData(json: String): BaseResponse<Any> {
        // The JSON is passed unchanged, with no !! on the result.
        return apiCall { api.openVipData(json.toJsonBody()) }
    }

    /**
     * 积分记录
     */
    suspend fun pointRecordListData(json: String): BaseResponse<PointRecordListBean> {
        // The point records come as one PointRecordListBean.
        return apiCall { api.pointRecordListData(json.toJsonBody())!! }
    }

    /**
     * 任务列表
     */
    suspend fun getTaskListData(source: String): BaseListResponse<IntegralTaskVo> {
        // source is a String, and the items are IntegralTaskVo.
        return apiListCall { api.getTaskListData(source)!! }
    }

    /**
     * 消息提醒设置
     */
    suspend fun getMsgFlagData(merchantsId: Int): BaseResponse<NoticeStatusVo> {
        // merchantsId is the only argument, and the result is one NoticeStatusVo.
        return apiCall { api.getMsgFlagData(merchantsId) }
    }

    /**
     * 保存消息提醒设置
     */
    suspend fun setMsgFlagData(json: String): BaseResponse<Any> {
        // Writes the settings from the caller's JSON.
        return apiCall { api.setMsgFlagData(json.toJsonBody()) }
    }

    /**
     * Sends merchantsId and type as Ints. The payload is typed Any.
     */
    suspend fun saveEvaluate(merchantsId: Int, type: Int): BaseResponse<Any> {
        return apiCall { api.saveEvaluate(merchantsId, type) }
    }

    /**
     * Returns an Int payload for the given merchantsId.
     */
    suspend fun checkSatisfaction(merchantsId: Int): BaseResponse<Int> {
        return apiCall { api.checkSatisfaction(merchantsId) }
    }

    /**
     * 兑换记录
     */
    suspend fun exchangeRecordListData(json: String): BaseResponse<ExchangeRecordListBean> {
        // The exchange records come as one ExchangeRecordListBean.
        return apiCall { api.exchangeRecordListData(json.toJsonBody())!! }
    }

    /**
     * 功能状态列表
     */
    suspend fun getSendMsgStatusListData(json: String): BaseResponse<JsonObject> {
        // The payload is a raw Gson JsonObject, so no bean mapping happens here and its members
        // are read by key.
        return apiCall { api.getSendMsgStatusListData(json.toJsonBody()) }
    }

    /**
     * 提交状态
     */
    suspend fun sendMsgStatusData(json: String): BaseResponse<String> {
        // Returns a String payload for the submitted JSON.
        return apiCall { api.sendMsgStatusData(json.toJsonBody()) }
    }

    /**
     * 版本更新
     */
    suspend fun getUpdateVersionData(type: String): BaseResponse<EditionDataBean> {
        // type is a String forwarded unchanged, and the result is an EditionDataBean.
        return apiCall { api.getUpdateVersionData(type)!! }
    }

    /**
     * 滑动验证
     */
    suspend fun shumeiTestVerifyLoginData(json: String): BaseResponse<Any> {
        // The verification data is the caller's JSON, with no !! on the result.
        return apiCall { api.shumeiTestVerifyLoginData(json.toJsonBody()) }
    }

    /**
     * 美女律师-保存&参赛&修改
     */
    suspend fun joinBeautifulData(json: String): BaseResponse<Any> {
        // A single call covers saving, joining and editing. Which one happens depends on the JSON,
        // not on this method.
        return apiCall { api.joinBeautifulData(json.toJsonBody()) }
    }

    /**
     * 美女律师-投票
     */
    suspend fun beautifulVoteData(json: String): BaseResponse<Any> {
        // The vote content travels in the caller's JSON.
        return apiCall { api.beautifulVoteData(json.toJsonBody()) }
    }

    /**
     * 美女律师-参与人展示列表
     */
    suspend fun beautifulListData(json: String): BaseResponse<LyyActivityUserPageVoList> {
        // The participants come as one LyyActivityUserPageVoList.
        return apiCall { api.beautifulListData(json.toJsonBody())!! }
    }

    /**
     * 美女律师-查看某个参与人信息详情
     */
    suspend fun beautifulDetailData(json: String): BaseResponse<LyyActivityUserDetailVo> {
        // The detail comes back as a LyyActivityUserDetailVo.
        return apiCall { api.beautifulDetailData(json.toJsonBody())!! }
    }

    /**
     * 美女律师-完成投票任务
     */
    suspend fun beautifulVerifyData(json: String): BaseResponse<Any> {
        return apiCall { api.beautifulVerifyData(json.toJsonBody()) }
    }

    /**
     * 美女律师-活动详情
     */
    suspend fun activityDetailData(activityNo: String): BaseResponse<LyyActivityVo> {
        // Looks up by the activityNo String.
        return apiCall { api.activityDetailData(activityNo)!! }
    }

    /**
     * 美女律师-我的参赛信息
     */
    suspend fun getBeautifulDetailData(activityId: String): BaseResponse<BeautifulDetailBean> {
        // Keyed by activityId, a separate String from the activityNo used above.
        return apiCall { api.getBeautifulDetailData(activityId)!! }
    }

    /**
     * 美女律师-根据状态获取参与人信息
     */
    suspend fun getBeautifulResultData(json: String): BaseListResponse<LyyActivityUserPageVo> {
        // Unlike beautifulListData, this returns a BaseListResponse of LyyActivityUserPageVo items
        // through apiListCall.
        return apiListCall { api.getBeautifulResultData(json.toJsonBody())!! }
    }

    /**
     * 普惠律师-申请入驻
     */
    suspend fun applyPlugData(type: Int): BaseResponse<String> {
        // type is an Int. The payload is a String, and there is no !! on the result.
        return apiCall { api.applyPlugData(type) }
    }

    /**
     * 普惠律师-申请详情
     */
    suspend fun getPlugInfoData(): BaseResponse<LyyPlugVo> {
        // Takes no input and returns a LyyPlugVo.
        return apiCall { api.getPlugInfoData()!! }
    }

    /**
     * 普惠律师-评论列表
     */
    suspend fun getPlugCommonListData(json: String): BaseResponse<LawyerPlugCommentPageTo> {
        // The comments come as one LawyerPlugCommentPageTo.
        return apiCall { api.getPlugCommonListData(json.toJsonBody())!! }
    }

    /**
     * 普惠律师-审核状态
     */
    suspend fun getPlugData(): BaseResponse<LyyPlugAuditVo> {
        // Takes no input and returns a LyyPlugAuditVo.
        return apiCall { api.getPlugData()!! }
    }

    /**
     * 普惠律师-开通
     */
    suspend fun openPlugData(json: String): BaseResponse<Any> {
        // The caller's JSON is passed through unchanged.
        return apiCall { api.openPlugData(json.toJsonBody()) }
    }

    /**
     * 普惠律师-评论
     */
    suspend fun plugCommentData(json: String): BaseResponse<Any> {
        return apiCall { api.plugCommentData(json.toJsonBody()) }
    }

    /**
     * 普惠律师-评论点赞
     */
    suspend fun plugCommentUpData(json: String): BaseResponse<Any> {
        // The target of the like is carried in the caller's JSON.
        return apiCall { api.plugCommentUpData(json.toJsonBody()) }
    }

    /**
     * 普惠律师-删除评论
     */
    suspend fun delPlugCommentData(json: String): BaseResponse<Any> {
        // The comment to delete is named in the JSON body, not passed as an argument.
        return apiCall { api.delPlugCommentData(json.toJsonBody()) }
    }

    /**
     * 登录闪验
     */
    suspend fun appOneLoginData(json: String): BaseResponse<Any> {
        // The whole request is the caller's JSON.
        return apiCall { api.appOneLoginData(json.toJsonBody()) }
    }

    /**
     * 登录验证码
     */
    suspend fun loginCodeData(json: String): BaseResponse<String> {
        // The String payload is returned unparsed.
        return apiCall { api.loginCodeData(json.toJsonBody()) }
    }

    /**
     * 首次登录
     */
    suspend fun loginActiveData(json: String): BaseResponse<String> {
        // The String payload is returned unparsed.
        return apiCall { api.loginActiveData(json.toJsonBody()) }
    }

    /**
     * 注销账号
     */
    suspend fun logOffUserData(type: Int): BaseResponse<Any> {
        // This Int overload and the no-argument overload below call separate service methods.
        return apiCall { api.logOffUserData(type) }
    }

    /**
     * 注销账号
     */
    suspend fun logOffUserData(): BaseResponse<Any> {
        return apiCall { api.logOffUserData() }
    }

    /**
     * 认证状态
     */
    suspend fun getIsInviteData(): BaseResponse<Boolean> {
        // Returns a Boolean payload and takes no input.
        return apiCall { api.getIsInviteData()!! }
    }

    /**
     * 文件上传
     */
    suspend fun uploadLicenseMethod(file: String, id: String, companyName: String): BaseResponse<Any> {
        // The path becomes a multipart part through toFilePart, while id and companyName are
        // passed as separate String arguments. The file is read only when the request is written.
        return apiCall { api.uploadLicenseMethod(file.toFilePart(), id, companyName) }
    }

    /**
     * 获取营业执照信息
     */
    suspend fun getLicenseInfoMethod(id: String): BaseResponse<LicenseInfoBean> {
        // id is forwarded as is, and the result is a LicenseInfoBean.
        return apiCall { api.getLicenseInfoMethod(id) }
    }

    /**
     * 意见反馈列表
     */
    suspend fun getFeedbackMethod(json: String): BaseResponse<FeedbackListBean> {
        // The feedback list is requested through a JSON body and returned as one FeedbackListBean.
        return apiCall { api.getFeedbackMethod(json.toJsonBody()) }
    }

    /**
     * 意见反馈数量
     */
    suspend fun getFeedBackCountMethod(): BaseResponse<Int> {
        // Returns an Int payload and takes no input.
        return apiCall { api.getFeedBackCountMethod() }
    }

    /**
     * 是否展示律所
     */
    suspend fun getBossShowStatusData(): BaseResponse<String> {
        return apiCall { api.getBossShowStatusData() }
    }

    /**
     * 设置是否展示律所
     */
    suspend fun setBossShowStatusData(showStatus: Int): BaseResponse<String> {
        // showStatus is an Int code sent without checks. The payload is a String.
        return apiCall { api.setBossShowStatusData(showStatus) }
    }

    /**
     * 查询律所
     */
    suspend fun getBossListData(json: String): BaseResponse<CompanyPageVoList> {
        // The firms come as one CompanyPageVoList.
        return apiCall { api.getBossListData(json.toJsonBody()) }
    }

    /**
     * 是否展示网页
     */
    suspend fun setLawyerShowStatusData(showStatus: Int): BaseResponse<String> {
        // showStatus is sent as an Int, and a String payload comes back.
        return apiCall { api.setLawyerShowStatusData(showStatus) }
    }

    /**
     * This read counterpart takes no input.
     */
    suspend fun getLawyerShowStatusData(): BaseResponse<String> {
        return apiCall { api.getLawyerShowStatusData() }
    }

    /**
     * 社交未读标识
     */
    suspend fun noticeUserData(source: String): BaseResponse<NotReadInfoDataBean> {
        // source is a String, and the result is a NotReadInfoDataBean.
        return apiCall { api.noticeUserData(source) }
    }

    /**
     * 绑定微信
     */
    suspend fun bindWXData(type: Int, code: String): BaseResponse<Any> {
        // type and code go to the service as given. The payload is typed Any.
        return apiCall { api.bindWXData(type, code) }
    }

    /**
     * 法务费用
     */
    suspend fun getAskFeeData(): BaseListResponse<LyyAskFeeDTO> {
        // The fee items come through apiListCall.
        return apiListCall { api.getAskFeeData()!! }
    }

    /**
     * 申请退款
     */
    suspend fun applyRefundData(json: String): BaseResponse<Any> {
        return apiCall { api.applyRefundData(json.toJsonBody()) }
    }

    /**
     * 提交订单
     */
    suspend fun submitOrderData(json: String): BaseResponse<Any> {
        // The order content is entirely in the caller's JSON.
        return apiCall { api.submitOrderData(json.toJsonBody()) }
    }

    /**
     * 订单列表
     */
    suspend fun getOrderListData(json: String): BaseResponse<OrderPageVoList> {
        // The orders come as one OrderPageVoList.
        return apiCall { api.getOrderListData(json.toJsonBody())!! }
    }

    /**
     * 取消订单
     */
    suspend fun cancelOrderData(json: String): BaseResponse<Any> {
        return apiCall { api.cancelOrderData(json.toJsonBody()) }
    }

    /**
     * 订单详情
     */
    suspend fun getOrderDetailData(json: String): BaseResponse<OrderDetailVo> {
        // The detail is requested through a JSON body, with no !! on the result.
        return apiCall { api.getOrderDetailData(json.toJsonBody()) }
    }

    /**
     * 继续支付
     */
    suspend fun continuePayData(json: String): BaseResponse<Any> {
        return apiCall { api.continuePayData(json.toJsonBody()) }
    }

    /**
     * 评价列表
     */
    suspend fun getCommentListData(json: String): BaseResponse<LawyerCommentListBean> {
        return apiCall { api.getCommentListData(json.toJsonBody()) }
    }

    /**
     * The order to delete is named in the JSON body.
     */
    suspend fun deleteOrderData(json: String): BaseResponse<Any> {
        return apiCall { api.deleteOrderData(json.toJsonBody()) }
    }

    /**
     * 保存评价
     */
    suspend fun saveReviewData(json: String): BaseResponse<Any> {
        return apiCall { api.saveReviewData(json.toJsonBody()) }
    }

    /**
     * 接单
     */
    suspend fun acceptEntrustData(json: String): BaseResponse<Any> {
        // The order to accept is identified inside the caller's JSON.
        return apiCall { api.acceptEntrustData(json.toJsonBody()) }
    }

    /**
     * 拒单
     */
    suspend fun refuseEntrustData(json: String): BaseResponse<Any> {
        // The caller's JSON is sent unchanged, and the payload is typed Any.
        return apiCall { api.refuseEntrustData(json.toJsonBody()) }
    }

    /**
     * 完成委托
     */
    suspend fun finishEntrustData(json: String): BaseResponse<Any> {
        // The caller's JSON is sent unchanged, and the payload is typed Any.
        return apiCall { api.finishEntrustData(json.toJsonBody()) }
    }

    /**
     * 确认完成
     */
    suspend fun confirmFinishEntrustData(json: String): BaseResponse<Any> {
        // The caller's JSON is sent unchanged, with no !! on the result.
        return apiCall { api.confirmFinishEntrustData(json.toJsonBody()) }
    }

    // 获取OSS参数
    suspend fun getOssParamData(): BaseResponse<OssParamData> {
        // Takes no input and returns OssParamData.
        return apiCall { api.getOssParamData() }
    }

    //类别
    suspend fun getLawyerTypeData(): BaseListResponse<LyyClassDTO> {
        // Returns a LyyClassDTO list, the same item type as getCourseListData() and
        // getCaseTypeData.
        return apiListCall { api.getLawyerTypeData()!! }
    }

    // 联系电话
    suspend fun getCommonTelData(): BaseResponse<String> {
        return apiCall { api.getCommonTelData() }
    }

    //类别
    suspend fun getCaseTypeData(status: Int): BaseListResponse<LyyClassDTO> {
        // status is an Int, and there is no !! on this list call.
        return apiListCall { api.getCaseTypeData(status) }
    }

    // 律师详情
    suspend fun getLawyerDetailData(json: String): BaseResponse<LawyerDetailVo> {
        return apiCall { api.getLawyerDetailData(json.toJsonBody()) }
    }

    // 默认头像
    suspend fun getDefaultImgData(imgType: Int): BaseListResponse<DefaultHeadBean> {
        // imgType is an Int, and the result is a list of DefaultHeadBean.
        return apiListCall { api.getDefaultImgData(imgType) }
    }

    //查询律师检索信息
    suspend fun getSearchLawyerListData(json: String): BaseResponse<IndexSearchVo> {
        // The search criteria come from the caller's JSON, and the result is one IndexSearchVo.
        return apiCall { api.getSearchLawyerListData(json.toJsonBody()) }
    }

    // 普惠律友报价
    suspend fun getFeeListData(json: String): BaseListResponse<LyyCounselFeeDTO> {
        return apiListCall { api.getFeeListData(json.toJsonBody())!! }
    }

    // 普惠律友报价
    suspend fun getFeeListData(workLimit: String, workNature: Int): BaseListResponse<LyyCounselFeeDTO> {
        // workLimit (a String) and workNature (an Int) are forwarded by position. The result is
        // the same LyyCounselFeeDTO list as the JSON overload.
        return apiListCall { api.getFeeListData(workLimit, workNature)!! }
    }

    // 图片上传
    suspend fun uploadImgData(file: String): BaseResponse<ImgUpBean> {
        // The path becomes a part through toFilePart, and the file is read only when the request
        // is sent.
        return apiCall { api.uploadImgData(file.toFilePart()) }
    }

    // 图片上传带水印
    suspend fun uploadSyImgData(file: String, type: Int): BaseResponse<ImgUpBean> {
        // Builds the same part as uploadImgData and adds an Int type.
        return apiCall { api.uploadSyImgData(file.toFilePart(), type) }
    }

    // 获取来源
    suspend fun getRecordSource(): BaseResponse<Int> {
        // Returns an Int payload and takes no input.
        return apiCall { api.getRecordSource() }
    }

    // 用户主页
    suspend fun getUserZoneInfoData(id: String): BaseResponse<UserZoneVo> {
        // id is a String, and the result is a UserZoneVo.
        return apiCall { api.getUserZoneInfoData(id) }
    }

    // 点赞
    suspend fun getArticleUpData(json: String): BaseResponse<ArticleDetailUpVoList> {
        // The result is one ArticleDetailUpVoList.
        return apiCall { api.getArticleUpData(json.toJsonBody())!! }
    }

    /**
     * Sends a JSON body, and the result is one jubaoResultDataBean.
     */
    suspend fun jubaoResultData(json: String): BaseResponse<jubaoResultDataBean> {
        return apiCall { api.jubaoResultData(json.toJsonBody())!! }
    }

    suspend fun reportData(json: String): BaseResponse<Any> {
        // Sends a JSON body, applies !! to the result, and returns an Any payload.
        return apiCall { api.reportData(json.toJsonBody())!! }
    }

}
