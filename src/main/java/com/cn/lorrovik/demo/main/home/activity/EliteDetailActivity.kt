/*
 * Shows one profile, chosen by the userId launch extra, with its header details, a like button and
 * a short comment preview, and lets the viewer like, reply to, report or delete comments and share
 * an invite link. Every action goes through BeautyDetailViewModel; startObserver reacts to each
 * result, and after any like, comment or delete it reloads the detail and page 1 of the comments.
 * One comment request feeds two adapters: the inline list shows at most the first three items,
 * while the full-screen comment popup shows the whole page and appends later pages. The reply box,
 * report/delete sheet, share sheet and comment popup are CommonPopupWindow instances whose
 * contents are wired in getChildView. Those popups read the selection that click handlers store
 * beforehand in fields such as commentId, ansid, ansname, commentType and actionType.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cn.lorrovik.R
import com.cn.lorrovik.application.LuuApplication
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityEliteDetailBinding
import com.cn.lorrovik.demo.main.home.adapter.PlugCommonAdapter
import com.cn.lorrovik.demo.main.home.bean.LawyerCommentPageVo
import com.cn.lorrovik.demo.main.home.bean.LyyLoginIpVo
import com.cn.lorrovik.demo.main.mine.activity.UserSpaceActivity
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.PermissionCheckUtil
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.VersionUtils
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * Implements CommonPopupWindow.ViewInterface because every popup built here is given this activity
 * through setViewOnclickListener, and getChildView wires each popup's views by the layout id it
 * was built with.
 */
class EliteDetailActivity : BaseVMActivity<BeautyDetailViewModel, ActivityEliteDetailBinding>(),
        CommonPopupWindow.ViewInterface {

    private var popupWindowShare: CommonPopupWindow? = null       //分享
    /**
     * This one slot holds both the report/delete sheet from showVoltage and the reply box from
     * showReply, so each show method's guard checks the same window and only one of the two can be
     * open at a time.
     */
    private var popupWindowVoltage: CommonPopupWindow? = null       //评论
    private var popupWindowBoard: CommonPopupWindow? = null       //评论列表

    /**
     * The profile being viewed, taken from the launch extras; not the same as userid, which is the
     * logged-in user read from preferences.
     */
    // android-all（编译用的android.jar）里Context有隐藏的getUserId()，换个JVM名免得冲突
    @get:JvmName("getPlugUserId")
    var userId: Int = 0

    /**
     * Assigned only when the comment popup is built in getChildView. It is read only for results
     * beyond page 1, and only the popup's load-more raises the page number, so it is set by the
     * time it is used.
     */
    lateinit var bot_notice: TextView

    /**
     * Backed by Preference under the "user_id" key, with an empty default. It is the logged-in
     * user's id, used as the inviter in share links and compared against comment authors in
     * selfUserNew.
     */
    var userid: String by Preference("user_id", "")
    /**
     * Text of the comment last picked for an action; it is passed to the report screen and cleared
     * when the action sheet is closed without acting.
     */
    var reportComment = ""
    var actionType = 0  //评论操作类型 1=举报 2=删除
    /**
     * Set to 1 when a comment is long-pressed or opened through the action event, 2 when replying
     * from a list row, and 3 when replying through the RxBus reply event; commitReply sends
     * whichever value is current.
     */
    var commentType = 0
    /**
     * Reset to 0 when the action sheet is closed without acting; jubao and delQA send it as a
     * string.
     */
    var commentId=0L  //评论id
    /**
     * Used by commitReply as both the commentId and the fromId of a reply, and cleared after a
     * reply is submitted or the reply box is dismissed.
     */
    var ansid = ""  //被回复评论ID
    var ansUserid = ""  //被回复人ID
    /**
     * Decides the reply box mode: when non-empty the box replies to this person, and when empty it
     * posts a new top-level comment. That is why every "new comment" entry point clears it before
     * calling showReply.
     */
    var ansname = ""  //评论人名字
    /**
     * Comes from the detail's commentCount. A value above 3 reveals the "see all" link, and the
     * same number fills the popup header.
     */
    var liyanNum = 0  //留言数量
    /**
     * Shared by the inline list and the popup. Any page-1 result replaces both adapters, and only
     * the popup's load-more moves it past 1.
     */
    var commentPageNo=1//评论分页no
    /**
     * Assigned only while the comment popup is being built.
     */
    lateinit var refreshLayout_pop: SmartRefreshLayout
    /**
     * Stays null until the comment popup is first built, so the count event can update the header
     * only after that.
     */
    var top_notice: TextView? = null
    private val mAdapterNew: PlugCommonAdapter by lazy { PlugCommonAdapter() }
    /**
     * Initial backing list for the inline adapter; later results are applied with replaceData.
     */
    var mList= ArrayList<LawyerCommentPageVo>()
    override fun getLayoutId(): Int {
        return R.layout.activity_elite_detail
    }

    override fun attachVMClass(): Class<BeautyDetailViewModel> {
        return BeautyDetailViewModel::class.java
    }

    /**
     * Wires the inline list, popup triggers and pull-refresh, requests the profile detail, and
     * subscribes to RxBus. Comments are not requested here; onResume loads them.
     */
    override fun initView() {
        // Bundle.getInt yields 0 when the "userId" key is absent.
        userId =  intent.extras!!.getInt("userId")
        binding.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.ivShare.setOnClickListener {
            showShare()
        }
        //刷新
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapterNew
        mAdapterNew.setNewInstance(mList)
        // Registering these child view ids is what routes taps on those views to the listener
        // below.
        mAdapterNew.addChildClickViewIds(R.id.useransImgUrl)
        mAdapterNew.addChildClickViewIds(R.id.im_qa_zan)
        mAdapterNew.addChildClickViewIds(R.id.llgoodmsg)
        mAdapterNew.addChildClickViewIds(R.id.companyName)
        // Like taps send a like for that row. Taps on the name or the message area store the row
        // as the reply target with commentType 2 and open the reply box. Avatar taps open a
        // profile screen.
        mAdapterNew.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.im_qa_zan -> {//点赞/取消点赞
                    articleCommentUp(mAdapterNew.data[position])
                }
                R.id.companyName, R.id.llgoodmsg -> {//评论回复
                    commentId = mAdapterNew.data[position].id.toLong()
                    ansid = "" + mAdapterNew.data[position].id
                    ansUserid = "" + mAdapterNew.data[position].userId
                    ansname = mAdapterNew.data[position].userName
                    commentType = 2
                    reportComment = mAdapterNew.data[position].commentContent
                    showReply()
                }
                R.id.useransImgUrl -> {//查看用户信息
                    // A row author with userType 1 and a workNature above 0 opens
                    // LawyerDetailActivity; every other author opens UserSpaceActivity. Both
                    // receive the author's userId.
                    if (mAdapterNew.data[position].userType == 1) {
                        if (mAdapterNew.data[position].workNature>0) {
                            val bundle = Bundle()
                            bundle.putInt("userId", mAdapterNew.data[position].userId)
                            openActivityWithExtras(LawyerDetailActivity::class.java, bundle)
                        } else {
                            val bundle = Bundle()
                            bundle.putInt("userId", mAdapterNew.data[position].userId)
                            openActivityWithExtras(UserSpaceActivity::class.java, bundle)
                        }
                    } else {
                        val bundle = Bundle()
                        bundle.putInt("userId", mAdapterNew.data[position].userId)
                        openActivityWithExtras(UserSpaceActivity::class.java, bundle)
                    }
                }
            }
        }
        mAdapterNew.addChildLongClickViewIds(R.id.companyName)
        // A long-press on the name area selects that comment for the action sheet: the viewer's
        // own comment gets actionType 2 (delete) and anyone else's gets actionType 1 (report).
        mAdapterNew.setOnItemChildLongClickListener { adapter, view, position ->
            if (view.id == R.id.companyName) {
                commentId = mAdapterNew.data[position].id.toLong()
                commentType = 1
                reportComment = mAdapterNew.data[position].commentContent
                if (selfUserNew(mAdapterNew.data[position].userId)) {
                    actionType = 2
                    showVoltage()
                } else {
                    actionType = 1
                    showVoltage()
                }
            }
            false
        }
        //评论点击触发回复
        binding.etMsg.setOnClickListener {
            ansname=""
            showReply()
        }
        binding.tvComment.setOnClickListener {
            ansname=""
            showReply()
        }
        // Opens the full comment popup, which fetches page 1 again when it is built.
        binding.tvSeeAll.setOnClickListener {
            showPopPage()
        }


        initRefreshLayout()
        //获取详情数据
        mViewModel.getPlugLawyerDetailMethod(userId, 4)


        //订阅
        addDisposable(RxBus.getDefault()
                .toObservable(RxBusBean::class.java)
                .compose(SchedulerTransformer())
                .subscribe { t ->
                    //点赞留言
                    if (t.id == 146 && t.sign == 146) {
                        articleCommentUp(t.anyBean as LawyerCommentPageVo)
                    }
                    //点赞留言回复
                    else if (t.id == 145 && t.sign == 145) {
                        articleCommentUp(t.anyBean as LawyerCommentPageVo)
                    }
                    //弹出举报框
                    else if (t.id == 147 && t.sign == 147) {
                        dealAction(t.anyBean as LawyerCommentPageVo)
                    }
                    //评论留言回复
                    else if (t.id == 148 && t.sign == 148) {
                        dealAnsAction(t.anyBean as LawyerCommentPageVo)
                    }
                    else if (t.id == 149 && t.sign == 149) {
                        // Code 149 carries an Int. This activity posts it itself after each detail
                        // load, so the popup header follows the latest comment count.
                        val num = t.anyBean as Int
                        top_notice?.text = "评论（" + num + "）"
                    }
                })

    }

    /**
     * 分享弹框
     */
    private fun showShare() {
        // Returns early while the share sheet is already showing, so repeated taps do not stack
        // windows.
        if (popupWindowShare != null && popupWindowShare!!.isShowing) return
        val builder = CommonPopupWindow.Builder(this)
        popupWindowShare = builder.setView(R.layout.dialog_share)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.4f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .create()
        popupWindowShare?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
        // Restores full window brightness after the sheet, built with a 0.4 background level, is
        // dismissed.
        popupWindowShare?.setOnDismissListener { initBackGround(1.0f) }
    }

    /**
     * 下拉刷新
     */
    private fun initRefreshLayout() {
        val refreshLayout = binding.refreshLayout
        // Pull-to-refresh on the main layout reloads the detail and resets the comments to page 1.
        // Its load-more callback is empty because load-more is disabled.
        RefreshHelper.initRefreshLayout(refreshLayout, object : CustomRefreshListener() {
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {

            }

            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                //获取详情数据
                mViewModel.getPlugLawyerDetailMethod(userId, 4)
                commentPageNo=1
                commentInitData()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Comments load here, so each return to this screen, for example from the report screen or
        // a user page, shows page 1 fresh.
        commentPageNo=1
        commentInitData()
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {
            //错误信息
            errorMsg.observe(this@EliteDetailActivity, {
                binding.refreshLayout.finishRefresh()
                showMsg(it)
            })
            //再次登录
            againLoginMsg.observe(this@EliteDetailActivity, {
                binding.refreshLayout.finishRefresh()
                ResponseCode.againGoToLoginActivity(this@EliteDetailActivity)
            })
            //详情数据
            getPlugLawyerDetailData.observe(this@EliteDetailActivity, {
                binding.refreshLayout.finishRefresh()
                // The avatar's click listener is rebound on each detail load, so it always opens
                // the userId of the latest data.
                GlideUtil.ImageLoadRound(this@EliteDetailActivity, it.data.userImg, binding.ivLawyerImg)
                binding.ivLawyerImg.setOnClickListener { _ ->
                    val bundle = Bundle()
                    bundle.putInt("userId", it.data.userId)
                    openActivityWithExtras(LawyerDetailActivity::class.java, bundle)
                }
                // Blank or null fields leave the previous text in place instead of clearing it.
                if (!it.data.workLimitNum.isNullOrBlank())binding.tvPracticingYear.text=it.data.workLimitNum
                if(!it.data.name.isNullOrBlank())binding.tvLawyerName.text=it.data.name
                // The role label comes from workNature, and a vipStatus of 2 appends " | VIP". Any
                // other workNature, including 0, gets the unverified label.
                when(it.data.workNature){
                    1->{//1-律师
                        if (it.data.vipStatus==2){
                            binding.tvLawyerAuthInfo.text= "律师 | VIP"
                        }else{
                            binding.tvLawyerAuthInfo.text= "律师"
                        }
                    }
                    2->{//2-法律工作者
                        if (it.data.vipStatus==2){
                            binding.tvLawyerAuthInfo.text= "法律工作者 | VIP"
                        }else{
                            binding.tvLawyerAuthInfo.text= "法律工作者"
                        }
                    }
                    3->{//3-实习律师
                        if (it.data.vipStatus==2){
                            binding.tvLawyerAuthInfo.text= "实习律师 | VIP"
                        }else{
                            binding.tvLawyerAuthInfo.text= "实习律师"
                        }
                    }
                    else -> {//未认证
                        binding.tvLawyerAuthInfo.text= "未认证"
                    }
                }
                if (!it.data.field.isNullOrBlank()){
                    binding.tvLawyerType.visibility= View.VISIBLE
                    // The span covers indices 0 to 3, exactly the three-character prefix, so only
                    // the label is grey and the field text keeps the TextView's colour.
                    val spannableString = SpannableString("擅长：" + it.data.field)
                    val foregroundColorSpan1 = ForegroundColorSpan(Color.parseColor("#666666"))
                    spannableString.setSpan(foregroundColorSpan1, 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    binding.tvLawyerType.text=spannableString
                }else{
                    binding.tvLawyerType.visibility= View.GONE
                }

                if (!it.data.plugElite.isNullOrBlank()){
                    binding.tvEliteDesc.text=it.data.plugElite
                }

                binding.tvHelpNum.text=it.data.counselNum.toString()
                binding.tvUp.text=it.data.upCount.toString()

                // isUp chooses between the filled and empty like icons; the count and icon change
                // only after the detail is reloaded.
                if (it.data.isUp){
                    binding.ivUp.setImageResource(R.mipmap.board_zan_true)
                }else{
                    binding.ivUp.setImageResource(R.mipmap.board_zan_false)
                }
                //点赞
                binding.ivUp.setOnClickListener { _ ->
                    upPlugLawyer(it.data)
                }
                // The count shown on the comment button also seeds liyanNum for the popup header
                // and the see-all threshold.
                binding.tvComment.text=it.data.commentCount.toString()
                liyanNum=it.data.commentCount
                RxBus.getDefault().post(RxBusBean(149,149,liyanNum))
                // The inline list holds at most three comments, so the link appears only when more
                // exist. For example, a commentCount of 5 shows "查看全部评论 (5)", while 3 hides it.
                if (liyanNum>3){
                    binding.tvSeeAll.visibility= View.VISIBLE
                    binding.tvSeeAll.text="查看全部评论 ("+liyanNum+")"
                }else{
                    binding.tvSeeAll.visibility= View.GONE
                }
            })

            //评论点赞
            plugCommentUpData.observe(this@EliteDetailActivity, {
                // Profile likes and comment likes both report here, so either one reloads the
                // detail (like count and icon) and page 1 of the comments.
                mViewModel.getPlugLawyerDetailMethod(userId, 4)
                commentPageNo=1
                commentInitData()
            })


            //留言回复
            plugCommentData.observe(this@EliteDetailActivity, {
                mViewModel.getPlugLawyerDetailMethod(userId, 4)
                commentPageNo=1
                commentInitData()
            })

            //删除留言回复
            delPlugCommentData.observe(this@EliteDetailActivity, {
                mViewModel.getPlugLawyerDetailMethod(userId, 4)
                commentPageNo=1
                commentInitData()
            })
            getPlugCommonListData.observe(this@EliteDetailActivity, {

                // The popup's spinner is finished only while that popup is showing, because its
                // layout exists only after the popup is built.
                if (popupWindowBoard!=null&&popupWindowBoard!!.isShowing){
                    RefreshHelper.finishRefresh(refreshLayout_pop,commentPageNo)
                }
                binding.refreshLayout.finishRefresh()
                // A page-1 result feeds both lists: the inline adapter gets a capped copy, and the
                // popup adapter gets the full page.
                if (commentPageNo==1){
                    if (it.data.commentPage.list.isNotEmpty()){
                        binding.rvList.visibility= View.VISIBLE
                        binding.linearEmpty.visibility= View.GONE
                        // For example, a first page of 7 comments puts items 0 to 2 in the inline
                        // list and all 7 in the popup.
                        if (it.data.commentPage.list.size>3){
                            mAdapterNew.replaceData(it.data.commentPage.list.subList(0,3))
                        }else{
                            mAdapterNew.replaceData(it.data.commentPage.list)
                        }
                        mAdapterNew.notifyDataSetChanged()
                        mAdapterNewPop.replaceData(it.data.commentPage.list)
                        mAdapterNewPop.notifyDataSetChanged()
                    }else{
                        mAdapterNew.replaceData(it.data.commentPage.list)
                        mAdapterNewPop.replaceData(it.data.commentPage.list)
                        mAdapterNewPop.notifyDataSetChanged()
                        binding.rvList.visibility= View.GONE
                        binding.linearEmpty.visibility= View.VISIBLE
                    }
                }else{
                    // Later pages are appended to the popup adapter only. Paging stops when the
                    // returned list is shorter than the page limit, which ends loading and shows
                    // the bottom notice.
                    mAdapterNewPop.addData(it.data.commentPage.list)
                    mAdapterNewPop.notifyDataSetChanged()
                    // For example, with a pageSize of 10, a page that returns 4 items is treated
                    // as the last one.
                    if (it.data.commentPage.list.size<pageSize){
                        refreshLayout_pop.finishLoadMoreWithNoMoreData()
                        bot_notice.visibility= View.VISIBLE
                    }
                }
            })
        }
    }


    /**
     * 评论初始化
     */
    private fun commentInitData(){
        // Builds the comment-page request for this profile, using its id as both fromId and
        // lawyerId. The page number comes from commentPageNo, so callers set that first.
        val map=HashMap<String,Any>()
        map["pageNo"]=commentPageNo
        map["pageSize"]=pageSize
        map["fromId"]=userId
        map["lawyerId"]=userId
        map["source"]=2
        mViewModel.getPlugCommonListMethod(GsonUtil.mapToJsonStrObj(map))
    }
    /**
     * 留言架展开评论
     */
    private fun dealAction(item: LawyerCommentPageVo) {
        commentId = item.id.toLong()
        commentType = 1
        reportComment = item.commentContent
        if (selfUserNew(item.userId)) {
            actionType = 2
        } else {
            actionType = 1
        }
        showVoltage()
    }
    /**
     * 判断当前是否是自己的评论
     * @param actionuserid Int
     * @return Boolean
     */
    private fun selfUserNew(actionuserid: Int): Boolean {
        // Returns false when no user id is stored, so the comment is treated as someone else's and
        // offered for reporting. For example, a stored "25" matches a comment with userId 25 and
        // selects delete.
        return !TextUtils.isEmpty(userid) && Integer.parseInt(userid) == actionuserid
    }


    /**
     * 留言架展开回复
     */
    private fun dealAnsAction(item: LawyerCommentPageVo) {
        // Handler for the RxBus reply event: it sets the reply target like a row tap does, but
        // with commentType 3.
        commentId = item.id.toLong()
        ansid = "" + item.id
        commentType = 3
        reportComment = item.commentContent
        ansname = item.userName
        ansUserid = "" + item.userId
        showReply()
    }

    /**
     * 评论点赞
     */
    private fun articleCommentUp(bean: LawyerCommentPageVo) {
        // Likes or unlikes a comment. The author goes in beUserId, the comment id goes in fromId,
        // and upType is 2. It uses the same view-model call as the profile like, so the result
        // arrives at plugCommentUpData.
        val map=HashMap<String,Any>()
        map["beUserId"]=bean.userId
        map["fromId"]=bean.id
        map["source"]=2
        map["upType"]=2
        mViewModel.plugCommentUpDataMethod(GsonUtil.mapToJsonStrObj(map))
    }
    /**
     * 点赞或取消点赞律师
     */
    private fun upPlugLawyer(data:LyyLoginIpVo){
        // Likes or unlikes the profile itself, with the profile id as both beUserId and fromId and
        // upType 1.
        val map=HashMap<String,Any>()
        map["beUserId"]=data.userId
        map["fromId"]=data.userId
        map["source"]=2
        map["upType"]=1
        mViewModel.plugCommentUpDataMethod(GsonUtil.mapToJsonStrObj(map))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results to UMShareAPI so the share SDK gets the outcome of the QQ and
        // Weibo shares it starts.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }


    /**
     * All callbacks are empty, so share success, failure and cancel produce no feedback in this
     * screen.
     */
    private var shareListener: UMShareListener = object : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA?) {}
        override fun onResult(share_media: SHARE_MEDIA?) {}
        override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {}
        override fun onCancel(share_media: SHARE_MEDIA?) {}
    }

    /**
     * Shares a web link through the WeChat SDK, with the logged-in user's id as its inviter
     * parameter. An index of 1 targets a chat session, and any other value targets the timeline.
     */
    fun shareType(index: Int) {
        val url = "https://share.legal-platform.example/registerText/?flagSys=h5&inviterId=" + userid + "&activeId=1"
        //用WXWebpageObject对象初始化一个WXWebpageObject，填写url
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        //用WXWebpageObject对象初始化一个WXMediaMessage对象，填写标题、描述
        val msg = WXMediaMessage(webpage)
        msg.title = "中国专业的法律平台。"
        msg.description = "服务于5000万中小企业的法律平台。"
        val thumb = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        msg.setThumbImage(thumb)
        //构造一个Req
        val req = SendMessageToWX.Req()
        // The current time in milliseconds, as a string, serves as the request's transaction tag.
        req.transaction = System.currentTimeMillis().toString() //transaction字段用于唯一标识一个请求
        req.message = msg
        req.scene = if (index == 1) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        //调用api接口，发送数据到微信
        LuuApplication.getWxApi()!!.sendReq(req)
    }

    /**
     * 分享
     */
    fun shareQQ() {
        // Shares the same invite link to QQ through the UMeng ShareAction, then closes the share
        // sheet.
        val web = UMWeb("https://share.legal-platform.example/registerText/?flagSys=h5&inviterId=" + userid + "&activeId=1")
        web.title = "中国专业的法律平台。"
        web.description = "服务于5000万中小企业的法律平台。"
        web.setThumb(UMImage(this, R.mipmap.ic_launcher))
        ShareAction(this).setPlatform(SHARE_MEDIA.QQ)
                .withMedia(web)
                .setCallback(shareListener).share()
        if (popupWindowShare != null) {
            popupWindowShare?.dismiss()
        }
    }

    /**
     * 初始化PopWindow布局
     *
     * @param view
     * @param layoutResId
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        // Runs once for each popup built here. It binds that popup's views according to its layout
        // id, so listeners and texts reflect the field values at the moment the popup was created.
        when (layoutResId) {
            R.layout.dialog_reply ->
                    //回复框
                    run {
                        val etSearch = view!!.findViewById<EditText>(R.id.et_search)
                        val tvBtnRight = view.findViewById<TextView>(R.id.tv_btn_right)
                        val llBlank = view.findViewById<View>(R.id.llblank)
                        // The hint shows who is being replied to. An empty ansname means a new
                        // comment, so the generic hint is shown.
                        if (!TextUtils.isEmpty(ansname)) {
                            etSearch.hint = "回复 $ansname"
                        } else {
                            etSearch.hint = "觉得不错说两句~"
                        }
                        etSearch.requestFocus()
                        val inputManager = etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // Focuses the input and forces the soft keyboard open so the user can type
                        // straight away.
                        inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED)
                        tvBtnRight?.setOnClickListener {
                            // Empty input shows a prompt and keeps the box open without sending
                            // anything.
                            if (TextUtils.isEmpty(etSearch.text.toString())) {
                                showMsg("请输入回复内容")
                                return@setOnClickListener
                            }
                            // Non-empty ansname sends a reply through commitReply. Otherwise it
                            // posts a top-level comment whose target, source and lawyer ids are
                            // all this profile's userId.
                            if (!TextUtils.isEmpty(ansname)) {
                                commitReply("" + ansid, etSearch.text.trim().toString())
                            } else {
                                val map=HashMap<String,Any>()
                                map["commentType"]=1
                                map["commentContent"]=etSearch.text.trim().toString()
                                map["beUserId"]=userId
                                map["fromId"]=userId
                                map["source"]=2
                                map["lawyerId"]=userId
                                mViewModel.plugCommentMethod(GsonUtil.mapToJsonStrObj(map))
                            }
                            // After sending, it hides the keyboard, clears the text and the reply
                            // target ids, then closes the box. The result arrives later at
                            // plugCommentData, which reloads the lists.
                            val inputManager1 = etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            inputManager1.hideSoftInputFromWindow(etSearch.windowToken, 0)
                            etSearch.setText("")
                            etSearch.clearFocus()
                            ansid = ""
                            ansUserid = ""
                            closeReply()
                        }
                        // Tapping the blank area discards the draft and the reply target the same
                        // way a submit does, but sends nothing.
                        llBlank?.setOnClickListener {
                            ansid = ""
                            ansUserid = ""
                            val inputManager2 = etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            inputManager2.hideSoftInputFromWindow(etSearch.windowToken, 0)
                            etSearch.setText("")
                            etSearch.clearFocus()
                            closeReply()
                        }
                    }
            R.layout.dialog_share ->
                    //分享
                    run {
                        // Both WeChat buttons check that the client is installed first. The first
                        // button shares to a chat with index 1, and the second to the timeline
                        // with index 2.
                        view!!.findViewById<TextView>(R.id.tv_btn_share_wx)?.setOnClickListener {
                            if (VersionUtils.isWxInstall(this)) {
                                shareType(1)
                                popupWindowShare?.dismiss()
                            } else {
                                showMsg("请安装微信")
                            }
                        }
                        view.findViewById<TextView>(R.id.tv_btn_share_wx_)?.setOnClickListener {
                            if (VersionUtils.isWxInstall(this)) {
                                shareType(2)
                                popupWindowShare?.dismiss()
                            } else {
                                showMsg("请安装微信")
                            }
                        }
                        view.findViewById<TextView>(R.id.tv_btn_share_wb)?.setOnClickListener {
                            // Weibo sharing uses the same link, title, description and thumbnail
                            // as the QQ share, only with a different platform.
                            if (!VersionUtils.isWbInstall(this)) {
                                showMsg("请安装微博")
                                return@setOnClickListener
                            }
                            val web = UMWeb("https://share.legal-platform.example/registerText/?flagSys=h5&inviterId=" + userid + "&activeId=1")
                            web.title = "中国专业的法律平台。"
                            web.description = "服务于5000万中小企业的法律平台。"
                            web.setThumb(UMImage(this, R.mipmap.ic_launcher))
                            ShareAction(this).setPlatform(SHARE_MEDIA.SINA.toSnsPlatform().mPlatform)
                                    .withMedia(web)
                                    .setCallback(shareListener).share()
                            if (popupWindowShare != null) {
                                popupWindowShare!!.dismiss()
                            }
                        }
                        val storagePermissions = PermissionHelper.storagePermissions
                        view.findViewById<TextView>(R.id.tv_btn_share_qq)?.setOnClickListener(label@ View.OnClickListener {
                            if (!VersionUtils.isQQClientAvailable(this)) {
                                showMsg("请安装QQ")
                                return@OnClickListener
                            }
                            // Without storage permission the click only requests it, with request
                            // code 100, and stops. shareQQ runs only on a click where the
                            // permissions are already granted.
                            if (!PermissionCheckUtil.checkPermissions(this, storagePermissions)) {
                                ActivityCompat.requestPermissions(this, storagePermissions, 100)
                                return@OnClickListener
                            }
                            shareQQ()
                        })
                        val tvBtnReport = view.findViewById<TextView>(R.id.tv_btn_report)
                        // The report entry in the share layout is always hidden on this screen.
                        tvBtnReport?.visibility = View.GONE
                        view.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener(label@ View.OnClickListener {
                            if (popupWindowShare != null) {
                                popupWindowShare!!.dismiss()
                            }
                        })
                    }
            R.layout.dialog_comp_list ->
                    //举报评论
                    run {
                        val tvVoltage1 = view!!.findViewById<TextView>(R.id.tv_voltage_1)
                        val llBlank = view.findViewById<LinearLayout>(R.id.ll_blank)
                        // The sheet's single action reads "举报" for actionType 1 and "删除" for 2,
                        // matching what jubao does on tap.
                        if (actionType == 1) {
                            tvVoltage1.text = "举报"
                        } else if (actionType == 2) {
                            tvVoltage1.text = "删除"
                        }
                        tvVoltage1?.setOnClickListener {
                            jubao()
                            popupWindowVoltage?.dismiss()
                        }
                        val tvBtnClose = view.findViewById<TextView>(R.id.tv_btn_close)
                        // Closing without acting resets the whole selection so a later action
                        // cannot reuse a stale comment.
                        tvBtnClose?.setOnClickListener(label@ View.OnClickListener {
                            actionType = 0
                            commentId = 0
                            commentType = 0
                            reportComment = ""
                            popupWindowVoltage?.dismiss()
                        })
                        llBlank?.setOnClickListener(label@ View.OnClickListener {
                            actionType = 0
                            commentId = 0
                            commentType = 0
                            reportComment = ""
                            popupWindowVoltage?.dismiss()
                        })
                    }
            R.layout.pw_search_coursemsgfragment ->
                //评论列表
                run {
                    // Binds the shared popup adapter, which keeps its data between openings until
                    // the page-1 request issued at the end of this block replaces it.
                    val rvList_pop = view!!.findViewById<RecyclerView>(R.id.rv_list_pop)
                    rvList_pop.layoutManager = LinearLayoutManager(this)
                    rvList_pop.adapter = mAdapterNewPop
                    top_notice=view.findViewById<TextView>(R.id.top_notice)
                    // Filled from liyanNum when the popup opens; later count events update it
                    // through top_notice.
                    top_notice!!.text = "评论（" + liyanNum + "）"
                    mAdapterNewPop.notifyDataSetChanged()
                    mAdapterNewPop.addChildClickViewIds(R.id.useransImgUrl)
                    mAdapterNewPop.addChildClickViewIds(R.id.im_qa_zan)
                    mAdapterNewPop.addChildClickViewIds(R.id.companyName)
                    mAdapterNewPop.addChildClickViewIds(R.id.llgoodmsg)
                    mAdapterNewPop.setOnItemChildClickListener { adapter, view, position ->
                        when (view.id) {
                            R.id.im_qa_zan -> {//点赞/不点赞
                                articleCommentUp(mAdapterNewPop.data[position])
                            }
                            R.id.companyName, R.id.llgoodmsg -> {//评论回复
                                commentId = mAdapterNewPop.data[position].id.toLong()
                                ansid = "" + mAdapterNewPop.data[position].id
                                ansUserid = "" + mAdapterNewPop.data[position].userId
                                ansname = "" + mAdapterNewPop.data[position].userName
                                commentType = 2
                                reportComment = mAdapterNewPop.data[position].commentContent
                                showReply()
                            }
                            R.id.useransImgUrl -> {//查看用户
                                if (mAdapterNewPop.data[position].userType == 1) {
                                    if (mAdapterNewPop.data[position].workNature>0) {
                                        val bundle = Bundle()
                                        bundle.putInt("userId", mAdapterNewPop.data[position].userId)
                                        openActivityWithExtras(LawyerDetailActivity::class.java, bundle)
                                    } else {
                                        val bundle = Bundle()
                                        bundle.putInt("userId", mAdapterNewPop.data[position].userId)
                                        openActivityWithExtras(UserSpaceActivity::class.java, bundle)
                                    }
                                } else {
                                    val bundle = Bundle()
                                    bundle.putInt("userId", mAdapterNewPop.data[position].userId)
                                    openActivityWithExtras(UserSpaceActivity::class.java, bundle)
                                }
                            }
                        }
                    }
                    // Unlike the inline list, the popup also offers the report/delete sheet on a
                    // long-press of the message area.
                    mAdapterNewPop.addChildLongClickViewIds(R.id.companyName)
                    mAdapterNewPop.addChildLongClickViewIds(R.id.llgoodmsg)
                    mAdapterNewPop.setOnItemChildLongClickListener { adapter, view, position ->
                        if (view.id == R.id.companyName || view.id == R.id.llgoodmsg) {
                            commentId = mAdapterNewPop.data[position].id.toLong()
                            commentType = 1
                            reportComment = mAdapterNewPop.data[position].commentContent
                            if (selfUserNew(mAdapterNewPop.data[position].userId)) {
                                actionType = 2
                                showVoltage()
                            } else {
                                actionType = 1
                                showVoltage()
                            }
                        }
                        false
                    }
                    //评论点击触发回复
                    val etQaAsk = view.findViewById<TextView>(R.id.et_qa_ask)
                    etQaAsk.setOnClickListener {
                        ansname=""
                        showReply()
                    }

                    bot_notice=view.findViewById<TextView>(R.id.bot_notice)
                    refreshLayout_pop = view.findViewById<SmartRefreshLayout>(R.id.refreshLayout_pop)
                    refreshLayout_pop.setEnableLoadMore(true)
                    refreshLayout_pop.setEnableOverScrollBounce(true)
                    pageNo = 1
                    initRefreshLayoutPop(refreshLayout_pop)

                    view.findViewById<ImageView>(R.id.im_close_pop).setOnClickListener {
                        chosePopPage()
                    }
                    etQaAsk.clearFocus()
                    // Each opening resets to page 1 and fetches it, which also refreshes the
                    // inline preview, since a page-1 result replaces both adapters.
                    commentPageNo=1
                    commentInitData()
                }
            else -> {
            }
        }
    }


    /**
     * 评论回复
     * @param idsss String
     * @param ansstr String
     */
    private fun commitReply(idsss: String, ansstr: String) {
        // Sends a reply to the stored target: idsss is sent as both commentId and fromId,
        // ansUserid as the user being replied to, and commentType as last set by the chosen entry
        // point.
        val map=HashMap<String,Any>()
        map["commentType"]=commentType
        map["commentContent"]=ansstr
        map["commentId"]=idsss
        map["fromId"]=idsss
        map["beUserId"]=ansUserid
        map["source"]=2
        map["lawyerId"]=userId
        mViewModel.plugCommentMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * 举报
     */
    private fun jubao() {
        // actionType 1 opens the report screen with the comment's id as a string, the fixed
        // commentType 18 and its text. actionType 2 deletes the comment, and any other value does
        // nothing.
        if (actionType == 1) {
            val bundle = Bundle()
            bundle.putString("commentId", "" + commentId)
            bundle.putInt("commentType", 18)
            bundle.putString("reportComment", reportComment)
            openActivityWithExtras(JubaoActivity::class.java, bundle)
        } else if (actionType == 2) {
            delQA()
        }
    }


    /**
     * 删除回复
     */
    private fun delQA() {
        // Deletes the selected comment by id; the result arrives at delPlugCommentData, which
        // reloads the detail and page 1.
        val map=HashMap<String,Any>()
        map["id"]=commentId.toString()
        map["source"]=2
        mViewModel.delPlugCommentMethod(GsonUtil.mapToJsonStrObj(map))
    }
    /**
     * 评论留言显示
     */
    private fun showVoltage() {
        // Opens the report/delete sheet, whose label and action come from the actionType already
        // stored. It returns early if the shared slot is showing.
        if (popupWindowVoltage != null && popupWindowVoltage!!.isShowing) {
            return
        }
        val builder = CommonPopupWindow.Builder(this)
        popupWindowVoltage = builder.setView(R.layout.dialog_comp_list)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.AnimUp)
                .setBackGroundLevel(0.4f)
                .setViewOnclickListener(this)
                .create()
        popupWindowVoltage?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
        popupWindowVoltage?.setOnDismissListener { initBackGround(1.0f) }
    }
    /**
     * 回复留言显示
     */
    private fun showReply() {
        // Shares the same slot and guard as the action sheet, so it does nothing while either the
        // action sheet or an earlier reply box is open.
        if (popupWindowVoltage != null && popupWindowVoltage!!.isShowing) {
            return
        }
        val builder = CommonPopupWindow.Builder(this)
        popupWindowVoltage = builder.setView(R.layout.dialog_reply)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .create()
        popupWindowVoltage?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
    }
    /**
     * 关闭回复框
     */
    private fun closeReply() {
        // Dismisses whatever window occupies the shared slot, but only if it is showing.
        if (popupWindowVoltage != null && popupWindowVoltage!!.isShowing) {
            popupWindowVoltage!!.dismiss()
        }
    }
    /**
     * 评论列表显示
     */
    private fun showPopPage() {
        // Returns early if the comment popup is already open. Building a new one runs
        // getChildView, which reloads page 1.
        if (popupWindowBoard != null && popupWindowBoard!!.isShowing) {
            return
        }
        val builder = CommonPopupWindow.Builder(this)
        popupWindowBoard = builder.setView(R.layout.pw_search_coursemsgfragment)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .create()
        popupWindowBoard?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
    }
    /**
     * 关闭评论列表
     */
    private fun chosePopPage() {
        if (popupWindowBoard != null && popupWindowBoard!!.isShowing) {
            popupWindowBoard!!.dismiss()
        }
    }
    //评论列表弹框适配器
    private val mAdapterNewPop: PlugCommonAdapter by lazy { PlugCommonAdapter() }

    /**
     * In the popup, pull-to-refresh resets the comments to page 1, and load-more advances
     * commentPageNo before requesting, so a result above page 1 is appended there.
     */
    private fun initRefreshLayoutPop(refreshLayout_pop:SmartRefreshLayout) {
        RefreshHelper.initRefreshLayout(refreshLayout_pop, object : CustomRefreshListener() {
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                commentPageNo+=1
                commentInitData()
            }

            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                commentPageNo=1
                commentInitData()
            }
        })
    }

}
