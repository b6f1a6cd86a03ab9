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
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cn.lorrovik.R
import com.cn.lorrovik.application.LuuApplication
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityDirectorDetailBinding
import com.cn.lorrovik.demo.main.home.adapter.PlugCommonAdapter
import com.cn.lorrovik.demo.main.home.adapter.ShowAllPicDelAdapter
import com.cn.lorrovik.demo.main.home.bean.LawyerCommentPageVo
import com.cn.lorrovik.demo.main.home.bean.LawyerPlugCommentPageTo
import com.cn.lorrovik.demo.main.home.bean.LyyLoginIpVo
import com.cn.lorrovik.demo.main.mine.activity.UserSpaceActivity
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.PermissionCheckUtil
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.StringUtil
import com.cn.lorrovik.tools.utils.VersionUtils
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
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
 * 类描述:导演名片界面
 */
class DirectorDetailActivity : BaseVMActivity<DirectorDetailViewModel, ActivityDirectorDetailBinding>(), CommonPopupWindow.ViewInterface {

    /**
     * Read by jubao and by the dialog_comp_list popup to choose the action label and what its
     * button does; dealAction and the popup long-press set it, and the popup's close button and
     * blank area reset it to 0.
     */
    var actionType: Int = 0//0之前状态    1举报    2删除
    /**
     * Stored user id as a string, read through Preference under the key user_id; selfUserNew
     * compares it with a comment's author, and every share link embeds it as the inviter id.
     */
    var userid: String by Preference("user_id", "")
    // android-all（编译用的android.jar）里Context有隐藏的getUserId()，换个JVM名免得冲突
    @get:JvmName("getPlugUserId")
    final var userId: Int = 0
    /**
     * Text of the comment last chosen, passed to JubaoActivity when reporting; cleared with the
     * other action fields when the report/delete popup is closed without acting.
     */
    var reportComment:String = ""
    /**
     * Id of the comment last tapped or long-pressed; delQA sends it as the id to delete, and jubao
     * sends it as the commentId to report.
     */
    var commentId: Long = 0
    /**
     * Sent as commentType by commitReply: 2 after a comment row is tapped for reply, 3 when the
     * RxBus 148 path opens a reply, 1 after a long press. A new top-level comment sends 1 directly
     * rather than this field.
     */
    var commentType = 0
    /**
     * Target comment id as a string, which the reply dialog passes to commitReply; reset to empty
     * after each send or cancel.
     */
    var ansid = ""
    /**
     * User id of the comment author being replied to; commitReply sends it as beUserId.
     */
    var ansUserid = ""
    /**
     * Author name of the comment being replied to. A non-empty value makes the reply dialog name
     * that author in its hint and send through commitReply; an empty value means a new top-level
     * comment.
     */
    var ansname = ""
    /**
     * Page of the comment list to request next. Only the popup's load-more raises it above 1, so
     * any list result with a page above 1 comes from the popup.
     */
    var commentPageNo = 1
    /**
     * Count header inside the all-comments popup; null until getChildView wires that popup, so the
     * RxBus 149 update is skipped before then.
     */
    var top_notice: TextView? = null
    /**
     * Total comment count from the latest detail result; used for the popup header and to decide
     * whether the see-all link is shown.
     */
    var liyanNum = 0
    var userImg: String = ""
    private var popupWindowAmplify: CommonPopupWindow? = null
    /**
     * Full-screen all-comments popup; its isShowing state guards the popup refresh call in the
     * comment list observer.
     */
    private var popupWindowBoard: CommonPopupWindow? = null
    /**
     * Share popup; the share buttons and shareListener dismiss it once a share starts or ends.
     */
    private var popupWindowShare: CommonPopupWindow? = null
    /**
     * Holds whichever of the reply popup or the report/delete popup was built last; because both
     * use this field, showReply and showVoltage each return early while the other is showing.
     */
    private var popupWindowVoltage: CommonPopupWindow? = null

    //屏幕上留言的数据适配器
    private val mAdapterNew: PlugCommonAdapter by lazy { PlugCommonAdapter() }
    /**
     * Handed to mAdapterNew through setNewInstance in initView; later updates go through
     * replaceData on the adapter.
     */
    var mList: ArrayList<LawyerCommentPageVo> = ArrayList()

    //弹框里留言的数据适配器
    private val mAdapterNewPop: PlugCommonAdapter by lazy { PlugCommonAdapter() }
    /**
     * Set only when getChildView wires the all-comments popup. The list observer uses it only
     * while that popup shows, or when the page number is above 1, which only that popup's
     * load-more causes.
     */
    lateinit var refreshLayout_pop: SmartRefreshLayout
    /**
     * Footer that is revealed when a popup page returns fewer items than pageSize; assigned
     * together with refreshLayout_pop.
     */
    lateinit var bot_notice: TextView
    //播放视频 适配器
    val adapterVideo: ShowAllPicDelAdapter by lazy { ShowAllPicDelAdapter() }
    /**
     * Filled from the comma-separated plugHeadVideo field of the detail result, with each entry
     * tagged video/mp4.
     */
    private var selectVideoList: ArrayList<LocalMedia> = ArrayList()
    //播放图片 适配器
    val adapter: ShowAllPicDelAdapter by lazy { ShowAllPicDelAdapter() }
    /**
     * Filled from the comma-separated plugHeadLife field of the detail result; serves both the
     * thumbnail grid and the full-screen preview.
     */
    private var selectList: ArrayList<LocalMedia> = ArrayList()
    //分享监听
    private var shareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA?) {
        }

        override fun onResult(platform: SHARE_MEDIA?) {
            showMsg("分享成功")
            popupWindowShare?.dismiss()
        }

        // Messages containing either of the two markers checked here get the install prompt; any
        // other error, and a null or empty message, get the generic failure text.
        override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {
            if (throwable?.message != null && !throwable.message!!.isEmpty() && (throwable.message!!.contains("2008") || throwable.message!!.contains("没有安装应用"))) {
                showMsg("请安装分享应用")
            } else {
                showMsg("分享失败")
            }
            popupWindowShare?.dismiss()
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
            popupWindowShare?.dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_director_detail
    }

    /**
     * Reads the profile's user id, wires the back, share and compose controls, and sets up the
     * picture, video and comment lists before requesting the profile detail.
     */
    override fun initView() {
        // Bundle.getInt returns 0 when the userId extra is absent; the value feeds every detail,
        // comment and like request below.
        userId = intent.extras!!.getInt("userId")
        binding.relativeTopLeft.setOnClickListener {
            finish()
        }

        binding.ivShare.setOnClickListener {
            showShare()
        }

        // The main page only supports pull-to-refresh; paging through comments happens in the
        // all-comments popup.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableOverScrollBounce(true)

        // Four thumbnails per row; the video grid below uses the same layout.
        binding.recyclerviewPic.layoutManager = GridLayoutManager(this, 4)
        adapter.setList(selectList)
        adapter.isVisible = false
        binding.recyclerviewPic.adapter = adapter
        // Opens the preview at the tapped index over the whole selectList, so swiping moves
        // between all photos.
        adapter.setOnItemClickListener { adapter, view, position ->//图片放大
            if (selectList.size > 0) {
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, selectList)
            }
        }

        binding.recyclerviewVideo.layoutManager = GridLayoutManager(this, 4)
        adapterVideo.setList(selectVideoList)
        adapterVideo.isVisible = false
        binding.recyclerviewVideo.adapter = adapterVideo
        adapterVideo.setOnItemClickListener { adapter, view, position ->
            if (selectVideoList.size > 0) {//视频放大
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, selectVideoList);
            }
        }

        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapterNew
        mAdapterNew.setNewInstance(mList)
        // Only these four child views report taps to the listener below; taps elsewhere on a row
        // do nothing here.
        mAdapterNew.addChildClickViewIds(R.id.useransImgUrl, R.id.im_qa_zan, R.id.llgoodmsg, R.id.companyName)
        mAdapterNew.setOnItemChildClickListener { baseAdapter, view, position ->
            if (view.id == R.id.im_qa_zan) {//点击点赞
                articleCommentUp((mAdapterNew.data[position]))
            } else if (view.id == R.id.companyName || view.id == R.id.llgoodmsg) {//点击评论区
                // Stores the tapped comment as the reply target before showReply, because the
                // reply dialog reads these fields when it is wired and again when its send button
                // is pressed.
                commentId = mAdapterNew.data[position].id
                ansid = mAdapterNew.data[position].id.toString() + ""
                ansUserid = mAdapterNew.data[position].userId.toString() + ""
                ansname = mAdapterNew.data[position].userName
                commentType = 2
                reportComment = mAdapterNew.data[position].commentContent
                //点击弹出评论弹框
                showReply()
            } else if (view.id == R.id.useransImgUrl) {//点击头像
                // Avatar routing: userType 1 with workNature above 0 opens LawyerDetailActivity;
                // userType 1 with workNature 0 or below, and every other userType, opens
                // UserSpaceActivity. For example, userType 1 with workNature 2 goes to
                // LawyerDetailActivity.
                if (mAdapterNew.data[position].userType == 1) {//律师
                    if (mAdapterNew.data[position].workNature > 0) {//有律师标签的律师进入认证品牌
                        val bundle =
                            Bundle().apply { putInt("userId", mAdapterNew.data[position].userId) }
                        openActivity(LawyerDetailActivity()::class.java, bundle)
                    } else {//无律师标签的律师进入个人中心
                        val bundle =
                            Bundle().apply { putInt("userId", mAdapterNew.data[position].userId) }
                        openActivity(UserSpaceActivity()::class.java, bundle)
                    }
                } else {//普通用户
                    val bundle =
                        Bundle().apply { putInt("userId", mAdapterNew.data[position].userId) }
                    openActivity(UserSpaceActivity()::class.java, bundle)
                }
            }
        }
        mAdapterNew.addChildLongClickViewIds(R.id.companyName)
        // On the main list only a long press on the company name opens the report/delete popup;
        // the popup list also accepts llgoodmsg.
        mAdapterNew.setOnItemChildLongClickListener { baseAdapter, view, position ->
            if (view.id == R.id.companyName) {
                dealAction(mAdapterNew.data[position])
            }
            // Returns false, so the long press is reported as not consumed.
            false
        }
        //点击编辑留言
        binding.etMsg.setOnClickListener {
            // Clearing ansname makes the reply dialog show the generic hint and post a new
            // top-level comment rather than a reply.
            ansname = ""
            showReply()
        }
        //点击编辑留言
        binding.tvComment.setOnClickListener {
            ansname = ""
            showReply()
        }

        //点击查看全部留言弹框
        binding.tvSeeAll.setOnClickListener {
            showPopPage()
        }

        initRefreshLayout()
        // The comment list is not requested here; onResume loads page one.
        mViewModel.getPlugLawyerDetailMethod(userId, 6)

        // Events act only when id and sign are equal: 145 and 146 like the carried comment, 147
        // opens report/delete for it, 148 opens a reply to it, and 149 carries the comment count
        // for the popup header. anyBean is cast without a check, so each id must carry the
        // matching type.
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java).compose(SchedulerTransformer())
            .subscribe {
                if (it.id == 146 && it.sign == 146) {
                    articleCommentUp(it.anyBean as LawyerCommentPageVo)
                } else if (it.id == 145 && it.sign == 145){
                    articleCommentUp(it.anyBean as LawyerCommentPageVo)
                }else if (it.id == 147 && it.sign == 147) {
                    dealAction(it.anyBean as LawyerCommentPageVo)
                }else if (it.id == 148 && it.sign == 148) {
                    dealAnsAction(it.anyBean as LawyerCommentPageVo)
                }else if (it.id == 149 && it.sign == 149) {
                    val notice = it.anyBean as Int
                    top_notice?.text = "评论（${notice}）"
                }
            })

    }

    //    type =1 点赞     type =2评论点赞
    private fun articleCommentUp(bean: LawyerCommentPageVo) {
        // beUserId is the comment's author and fromId is the comment's id; upType 2 marks a
        // comment like, while upPlugLawyer sends 1 for the profile. The plugCommentUpData observer
        // reloads everything when the request answers.
        val hashMap = hashMapOf<String, Any>()
        hashMap["beUserId"] = bean.userId
        hashMap["fromId"] = bean.id
        hashMap["source"] = 3
        hashMap["upType"] = 2
        mViewModel.plugCommentUpDataMethod(GsonUtil.mapToJsonStrObj(hashMap))
    }

    private fun initRefreshLayout() {
        // Pull-down reloads the profile detail and resets comments to page one, which also
        // rebuilds the three-item preview list.
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                mViewModel.getPlugLawyerDetailMethod(userId, 6)
                commentPageNo = 1
                commentInitData()
            }

            // Left empty because initView disables load-more on this layout.
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
            }
        })
    }

    /**
     * Acts on the actionType set before the popup opened: 1 opens JubaoActivity with the stored
     * comment id and text and a fixed commentType of 21, 2 deletes, and 0 does nothing.
     */
    private fun jubao() {
        if (actionType == 1) {
            val bundle = Bundle().apply {
                putString("commentId", "$commentId")
                putInt("commentType", 21)
                putString("reportComment",reportComment)
            }
            openActivity(JubaoActivity()::class.java, bundle)
        } else if (actionType == 2) {
            delQA()
        }
    }

    //删除提问 和回答
    private fun delQA() {
        // The id travels as a string; the delPlugCommentData observer reloads the detail and the
        // comments when the request answers.
        val map = hashMapOf<String, Any>()
        map["id"] = commentId.toString()
        map["source"] = 3
        mViewModel.delPlugCommentMethod(GsonUtil.mapToJsonStrObj(map))
    }

    private fun dealAction(item: LawyerCommentPageVo) {
        // Captures the comment for the report/delete popup; the user's own comment gets the delete
        // action and anyone else's gets the report action.
        commentId = item.id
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
     * Prepares a reply with commentType 3 and opens the reply dialog, whose hint then names the
     * comment's author.
     */
    private fun dealAnsAction(item: LawyerCommentPageVo) {
        commentId = item.id
        ansid = item.id.toString() + ""
        commentType = 3
        reportComment = item.commentContent
        ansname = item.userName
        ansUserid = item.userId.toString() + ""
        showReply()
    }

    private fun selfUserNew(actionuserid: Int): Boolean {
        // An empty stored id never matches, so the action falls back to report.
        return userid.isNotEmpty() && userid.toInt() == actionuserid
    }

    private fun commitReply(idsss: String, ansstr: String) {
        // The same comment id fills both commentId and fromId; beUserId comes from ansUserid and
        // lawyerId from the profile's userId. Replying to comment 42 by user 7 sends commentId and
        // fromId "42" and beUserId "7".
        val hashMap = hashMapOf<String, Any>()
        hashMap["commentType"] = commentType
        hashMap["commentContent"] = ansstr
        hashMap["commentId"] = idsss
        hashMap["fromId"] = idsss
        hashMap["beUserId"] = ansUserid
        hashMap["source"] = 3
        hashMap["lawyerId"] = userId
        mViewModel.plugCommentMethod(GsonUtil.mapToJsonStrObj(hashMap))
    }

    /**
     * 获取评论列表
     */
    private fun commentInitData() {
        // Builds the page request from commentPageNo and pageSize, with the profile's userId in
        // both fromId and lawyerId. Callers must set commentPageNo first, because the list
        // observer uses it to decide between replacing and appending.
        val hashMap = hashMapOf<String, Any>()
        hashMap["pageNo"] = commentPageNo
        hashMap["pageSize"] = pageSize
        hashMap["fromId"] = userId
        hashMap["lawyerId"] = userId
        hashMap["source"] = 3
        mViewModel.getPlugCommonListMethod(GsonUtil.mapToJsonStrObj(hashMap))
    }

    /**
     * @内容:显示导演名片回复
     */
    private fun showPopPage() {
        // Returning while the popup shows keeps a second tap from stacking another full-screen
        // window.
        if (popupWindowBoard?.isShowing == true) {
            return
        }
        // Full-screen and anchored at the bottom of the content view; this activity, as the
        // ViewInterface passed to setViewOnclickListener, wires the contents in getChildView.
        popupWindowBoard = CommonPopupWindow.Builder(this)
            .setView(R.layout.pw_search_coursemsgfragment)
            .setWidthAndHeight(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()
        popupWindowBoard?.showAtLocation(
            findViewById<View>(android.R.id.content),
            Gravity.BOTTOM,
            0,
            0
        )
    }

    /**
     * @内容:关闭回复弹窗
     */
    private fun chosePopPage() {
        // Checks isShowing first, so a second call does nothing.
        if (popupWindowBoard?.isShowing == true) {
            popupWindowBoard?.dismiss()
        }
    }

    /**
     * @内容:展示回复弹窗
     */
    private fun showReply() {
        // Also returns while the report/delete popup is open, because both popups use
        // popupWindowVoltage.
        if (popupWindowVoltage?.isShowing == true) {
            return
        }
        popupWindowVoltage = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_reply)
            .setWidthAndHeight(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()
        popupWindowVoltage?.showAtLocation(
            findViewById<View>(android.R.id.content),
            Gravity.BOTTOM,
            0,
            0
        )
    }

    /**
     * Dismisses whatever popupWindowVoltage holds, which after showReply is the reply dialog.
     */
    private fun closeReply() {
        if (popupWindowVoltage?.isShowing == true) {
            popupWindowVoltage?.dismiss()
        }
    }

    /**
     * @内容:展示删除或举报回复弹窗
     */
    private fun showVoltage() {
        // Unlike the reply dialog, this popup dims the background to 0.4; on dismissal its
        // listener passes 1.0f to initBackGround.
        if (popupWindowVoltage?.isShowing == true) {
            return
        }
        popupWindowVoltage = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_comp_list)
            .setWidthAndHeight(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            .setAnimationStyle(R.style.AnimUp)
            .setBackGroundLevel(0.4f)
            .setViewOnclickListener(this)
            .create()
        popupWindowVoltage?.showAtLocation(
            findViewById<View>(android.R.id.content),
            Gravity.BOTTOM,
            0,
            0
        )
        //监听弹框关闭
        popupWindowVoltage?.setOnDismissListener { initBackGround(1.0f) }
    }


    /**
     * Wires a popup's inflated view, with the branch chosen by the layout id the popup was built
     * with; the four layouts built in this class each have a branch. Fields set before the popup
     * opened, such as actionType, ansname and liyanNum, decide labels and hints, so callers set
     * them before showing.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            // All-comments popup: binds the popup adapter, shows the count from liyanNum, resets
            // paging and requests page one.
            R.layout.pw_search_coursemsgfragment -> {
                val recycler = view!!.findViewById<RecyclerView>(R.id.rv_list_pop)
                recycler.layoutManager = LinearLayoutManager(this)
                recycler.adapter = mAdapterNewPop
                top_notice = view.findViewById<TextView>(R.id.top_notice)
                top_notice!!.text = "评论（$liyanNum）"
                mAdapterNewPop.notifyDataSetChanged()

                mAdapterNewPop.addChildClickViewIds(R.id.useransImgUrl, R.id.im_qa_zan, R.id.companyName, R.id.llgoodmsg)
                // Same tap routing as the main list in initView, but against the popup adapter's
                // data.
                mAdapterNewPop.setOnItemChildClickListener { baseAdapter, view, position ->
                    if (view.id == R.id.im_qa_zan) {//点击点赞
                        articleCommentUp((mAdapterNewPop.data[position]))
                    } else if (view.id == R.id.companyName || view.id == R.id.llgoodmsg) {//点击评论区
                        commentId = mAdapterNewPop.data[position].id
                        ansid = mAdapterNewPop.data[position].id.toString() + ""
                        ansUserid = mAdapterNewPop.data[position].userId.toString() + ""
                        ansname = "" + mAdapterNewPop.data[position].userName
                        commentType = 2
                        reportComment =mAdapterNewPop.data[position].commentContent
                        //点击弹出评论弹框
                        showReply()
                    } else if (view.id == R.id.useransImgUrl) {//点击头像
                        if (mAdapterNewPop.data[position].userType == 1) {//律师
                            if (mAdapterNewPop.data[position].workNature > 0) {//有律师标签的律师进入认证品牌
                                val bundle =
                                    Bundle().apply { putInt(
                                        "userId",
                                        mAdapterNewPop.data[position].userId
                                    ) }
                                openActivity(LawyerDetailActivity()::class.java, bundle)
                            } else {//无律师标签的律师进入个人中心
                                val bundle =
                                    Bundle().apply { putInt(
                                        "userId",
                                        mAdapterNewPop.data[position].userId
                                    ) }
                                openActivity(UserSpaceActivity()::class.java, bundle)
                            }
                        } else {//普通用户
                            val bundle =
                                Bundle().apply { putInt("userId", mAdapterNewPop.data[position].userId) }
                            openActivity(UserSpaceActivity()::class.java, bundle)
                        }
                    }
                }
                // Here long presses on both the company name and llgoodmsg open report/delete,
                // with actionType 2 for the user's own comment and 1 for anyone else's.
                mAdapterNewPop.addChildLongClickViewIds(R.id.companyName, R.id.llgoodmsg)
                mAdapterNewPop.setOnItemChildLongClickListener { baseAdapter, view, position ->
                    if (view.id == R.id.companyName || view.id == R.id.llgoodmsg) {
                        val item = mAdapterNewPop.data[position]
                        commentId = item.id
                        commentType = 1
                        reportComment =item.commentContent
                        if (selfUserNew(item.userId)) {
                            actionType = 2
                            showVoltage()
                        } else {
                            actionType = 1
                            showVoltage()
                        }
                    }
                    false
                }

                // The ask field only serves as a tap target that opens the reply dialog for a new
                // top-level comment.
                val etsearch = view.findViewById<TextView>(R.id.et_qa_ask)
                etsearch.setOnClickListener {
                    ansname = ""
                    showReply()
                }

                bot_notice = view.findViewById(R.id.bot_notice) as TextView
                refreshLayout_pop = view.findViewById(R.id.refreshLayout_pop) as SmartRefreshLayout
                refreshLayout_pop.setEnableLoadMore(true)
                refreshLayout_pop.setEnableOverScrollBounce(true)
                // pageNo is passed to RefreshHelper.finishRefresh in the list observer; it is
                // reset here each time the popup opens.
                pageNo = 1
                initRefreshLayoutPop(refreshLayout_pop)

                val imageClose: ImageView = view.findViewById(R.id.im_close_pop) as ImageView
                imageClose.setOnClickListener {
                    chosePopPage()
                }
                // Page one is requested each time the popup opens, so the list observer replaces
                // the popup data instead of appending to an earlier session.
                etsearch.clearFocus()
                commentPageNo = 1
                commentInitData()
            }
            // Report/delete popup: the single action label reads 举报 for actionType 1 and 删除 for 2,
            // and tapping it runs jubao before dismissing.
            R.layout.dialog_comp_list -> {
                val tvVoltage1 = view?.findViewById<TextView>(R.id.tv_voltage_1)
                val llBlank = view?.findViewById<LinearLayout>(R.id.ll_blank)
                if (actionType == 1) {
                    tvVoltage1!!.text = "举报"
                } else if (actionType == 2) {
                    tvVoltage1!!.text = "删除"
                }

                tvVoltage1?.setOnClickListener {
                    jubao()
                    popupWindowVoltage?.dismiss()
                }
                // Closing without acting clears the action fields, so stale values do not carry
                // over to the next popup.
                view?.findViewById<TextView>(R.id.tv_btn_close)?.setOnClickListener {
                    actionType = 0
                    commentId = 0
                    commentType = 0
                    reportComment = ""
                    popupWindowVoltage?.dismiss()
                }
                llBlank?.setOnClickListener {
                    actionType = 0
                    commentId = 0
                    commentType = 0
                    reportComment = ""
                    popupWindowVoltage?.dismiss()
                }
            }
            // Reply dialog: the hint names ansname when it is set, and the send button posts
            // either a reply or a new top-level comment.
            R.layout.dialog_reply -> {
                val etSearch = view!!.findViewById<EditText>(R.id.et_search)
                val tv_btn_right = view.findViewById<TextView>(R.id.tv_btn_right)
                val llblank = view.findViewById<View>(R.id.llblank)
                if (!TextUtils.isEmpty(ansname)) {
                    etSearch.hint = "回复 $ansname"
                } else {
                    etSearch.hint = "觉得不错说两句~"
                }

                // Focuses the field and toggles the soft keyboard so typing can start at once.
                etSearch.requestFocus()
                val imm3: InputMethodManager =
                    etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm3.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)

                // On send, a non-empty ansname routes to commitReply with ansid; otherwise
                // commentType 1 is posted with the profile's userId as beUserId, fromId and
                // lawyerId. Either way, the plugCommentData observer reloads the detail and the
                // comments.
                tv_btn_right?.setOnClickListener {
                    if (TextUtils.isEmpty(etSearch.text.toString())) {
                        showMsg("请输入回复内容")
                    } else {
                        if (!TextUtils.isEmpty(ansname)) {
                            commitReply("" + ansid, etSearch.text.trim().toString())
                        } else {
                            val map = hashMapOf<String, Any>()
                            map["commentType"] = 1
                            map["commentContent"] = etSearch.text.trim().toString()
                            map["beUserId"] = userId
                            map["fromId"] = userId
                            map["lawyerId"] = userId
                            map["source"] = 3
                            mViewModel.plugCommentMethod(GsonUtil.mapToJsonStrObj(map))
                        }
                        // Hides the keyboard and clears the reply target ids before closing;
                        // ansname keeps its value until a compose tap or another reply target
                        // changes it.
                        val imm2: InputMethodManager =
                            etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm2.hideSoftInputFromWindow(etSearch.windowToken, 0)

                        etSearch.setText("")
                        etSearch.clearFocus()
                        ansid = ""
                        ansUserid = ""
                        closeReply()
                    }
                }

                // Tapping the blank area cancels with the same cleanup as after sending, but sends
                // no request.
                llblank?.setOnClickListener {
                    ansid = ""
                    ansUserid = ""

                    val imm2: InputMethodManager =
                        etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm2.hideSoftInputFromWindow(etSearch.windowToken, 0)

                    etSearch.setText("")
                    etSearch.clearFocus()
                    closeReply()
                }
            }
            R.layout.dialog_amplify -> {
                val imageView = view!!.findViewById<ImageView>(R.id.iv_pic)
                val linearlayout = view.findViewById<LinearLayout>(R.id.linear_full)
                Glide.with(this).load(userImg).into(imageView)
                linearlayout.setOnClickListener {
                    popupWindowAmplify?.dismiss()
                }
            }
            // Share popup: the two WeChat entries go through shareType, and Weibo and QQ go
            // through ShareAction with shareListener; each entry checks that its client is
            // installed first.
            R.layout.dialog_share -> {
                view?.findViewById<TextView>(R.id.tv_btn_share_wx)
                    ?.setOnClickListener {
                        // shareType(1) targets a chat session, and the popup is dismissed once the
                        // request has been handed off.
                        if (VersionUtils.isWxInstall(this)) {
                            shareType(1)
                            popupWindowShare?.dismiss()
                        } else {
                            showMsg("请安装微信")
                        }
                    }
                view?.findViewById<TextView>(R.id.tv_btn_share_wx_)
                    ?.setOnClickListener {
                        // shareType(2) targets the timeline.
                        if (VersionUtils.isWxInstall(this)) {
                            shareType(2)
                            popupWindowShare?.dismiss()
                        } else {
                            showMsg("请安装微信")
                        }
                    }
                view?.findViewById<TextView>(R.id.tv_btn_share_wb)
                    ?.setOnClickListener {
                        if (VersionUtils.isWbInstall(this)) {
                            val web = UMWeb("https://app.example/registerText/?flagSys=h5&inviterId=$userid&activeId=1")
                            web.title = "中国专业的法律平台。"//标题
                            web.description = "服务于5000万中小企业的法律平台。"//描述
                            web.setThumb(UMImage(this, R.mipmap.ic_launcher))
                            ShareAction(this)
                                .setPlatform(SHARE_MEDIA.SINA.toSnsPlatform().mPlatform)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .share()
                            popupWindowShare?.dismiss()
                        } else {
                            showMsg("请安装微博")
                        }
                    }

                // QQ sharing needs these storage permissions; without them, the permission prompt
                // with request code 100 is shown instead of sharing.
                val storagePermissions = PermissionHelper.getStoragePermissions()
                view?.findViewById<TextView>(R.id.tv_btn_share_qq)
                    ?.setOnClickListener {
                        if (VersionUtils.isQQClientAvailable(this)) {
                            if (!PermissionCheckUtil.checkPermissions(this, storagePermissions)) {
                                ActivityCompat.requestPermissions(this, storagePermissions, 100)
                            } else {
                                //已经得到了权限
                                shareQQ()
                            }
                        } else {
                            showMsg("请安装QQ")
                        }
                    }

                // The report entry of the share layout is hidden on this screen.
                view?.findViewById<TextView>(R.id.tv_btn_report)?.visibility = View.GONE

                view?.findViewById<TextView>(R.id.tv_cancel)
                    ?.setOnClickListener {
                        popupWindowShare?.dismiss()
                    }
            }
        }
    }

    /**
     * 下拉刷新监听
     */
    private fun initRefreshLayoutPop(refreshLayout_pop: SmartRefreshLayout) {
        // Load-more advances commentPageNo before requesting, and the list observer then appends;
        // pull-down returns to page one.
        RefreshHelper.initRefreshLayout(refreshLayout_pop, object : CustomRefreshListener() {

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                commentPageNo++
                commentInitData()
            }

            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                commentPageNo = 1
                commentInitData()
            }
        })
    }

    /**
     * Likes the profile itself: beUserId and fromId are both the profile's userId, and upType is
     * 1, against 2 for a comment like.
     */
    private fun upPlugLawyer(data: LyyLoginIpVo) {
        val hashMap = hashMapOf<String, Any>()
        hashMap["beUserId"] = data.userId
        hashMap["fromId"] = data.userId
        hashMap["source"] = 3
        hashMap["upType"] = 1
        mViewModel.plugCommentUpDataMethod(GsonUtil.mapToJsonStrObj(hashMap))
    }

    /**
     * Reloads comments from page one. After paging the popup to page 3, resuming replaces both
     * lists with page one instead of appending.
     */
    override fun onResume() {
        super.onResume()
        // initView requests only the detail, so this call is also where the comment list first
        // loads.
        commentPageNo = 1
        commentInitData()
    }

    /**
     * Turns view-model results into views; the like, comment and delete results each restart the
     * detail and page-one comment requests, so counts and lists stay in step.
     */
    override fun startObserver() {
        super.startObserver()
        // Error and re-login results stop the main refresh spinner before showing a message or
        // moving to login.
        mViewModel.errorMsg.observe(this) {
            binding.refreshLayout.finishRefresh()
            showMsg(it)
        }
        mViewModel.againLoginMsg.observe(this) {
            binding.refreshLayout.finishRefresh()
            ResponseCode.againGoToLoginActivity(this)
        }
        // Fills the profile header. A null or blank name or practice-years field leaves the
        // existing text, while a blank specialty or introduction hides its row.
        mViewModel.getPlugLawyerDetailData.observe(this) {
            binding.refreshLayout.finishRefresh()
            GlideUtil.ImageLoadRound(this, it.data!!.userImg, binding.ivLawyerImg)
            // The header avatar always opens LawyerDetailActivity for the profile's userId,
            // without the workNature check used for comment avatars.
            binding.ivLawyerImg.setOnClickListener { _ ->
                val bundle =
                    Bundle().apply { putInt("userId", it.data!!.userId) }
                openActivity(LawyerDetailActivity()::class.java, bundle)
            }
            if (!it.data?.workLimitNum.isNullOrBlank()) {
                binding.tvPracticingYear.text = it.data!!.workLimitNum
            }

            if (!it.data?.name.isNullOrBlank()) {
                binding.tvLawyerName.text = it.data!!.name
            }

            // workNature 1, 2 and 3 pick the title, and vipStatus 2 appends " | VIP"; workNature 3
            // with vipStatus 2 shows 实习律师 | VIP. Any other workNature shows 未认证 whatever the
            // vipStatus.
            if (it.data!!.workNature == 1) {
                if (it.data!!.vipStatus == 2)
                    binding.tvLawyerAuthInfo.text = "律师 | VIP"
                else
                    binding.tvLawyerAuthInfo.text = "律师"
            } else if (it.data!!.workNature == 2) {
                if (it.data!!.vipStatus == 2)
                    binding.tvLawyerAuthInfo.text = "法律工作者 | VIP"
                else
                    binding.tvLawyerAuthInfo.text = "法律工作者"
            } else if (it.data!!.workNature == 3) {
                if (it.data!!.vipStatus == 2)
                    binding.tvLawyerAuthInfo.text = "实习律师 | VIP"
                else
                    binding.tvLawyerAuthInfo.text = "实习律师"
            } else {
                binding.tvLawyerAuthInfo.text = "未认证"
            }

            if (!it.data?.field.isNullOrBlank()) {
                binding.tvLawyerType.visibility = View.VISIBLE
                // Indexes 0 to 3 cover the three-character 擅长： prefix, greying it while the field
                // text keeps the view's color.
                val ss = SpannableString("擅长：" + it.data!!.field)
                ss.setSpan(
                    ForegroundColorSpan(Color.parseColor("#666666")),
                    0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                binding.tvLawyerType.text = ss
            } else {
                binding.tvLawyerType.visibility = View.GONE
            }

            if (!it.data?.plugHeadDesc.isNullOrBlank()) {
                binding.tvDesc.visibility = View.VISIBLE
                // Indexes 0 to 5 cover the five-character 主任介绍： prefix.
                val ss = SpannableString("主任介绍：" + it.data!!.plugHeadDesc)
                ss.setSpan(
                    ForegroundColorSpan(Color.parseColor("#666666")),
                    0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                binding.tvDesc.text = ss
            } else {
                binding.tvDesc.visibility = View.GONE
            }

            // Rebuilds the photo list from comma-separated paths: "a.jpg,b.jpg" gives two entries
            // and a single path gives one. When the field is blank, the list and grid keep what
            // they already held.
            if (!it.data?.plugHeadLife.isNullOrBlank()) {
                selectList.clear()
                if (it.data!!.plugHeadLife.contains(",")) {
                    val picList: List<String> =
                        StringUtil.convertStringToList(it.data!!.plugHeadLife, ",")
                    for (i in picList) {
                        val selectPicBean = LocalMedia()
                        selectPicBean.realPath = i
                        selectPicBean.path = i
                        selectList.add(selectPicBean)
                    }
                } else {
                    val selectPicBean = LocalMedia()
                    selectPicBean.realPath = it.data!!.plugHeadLife
                    selectPicBean.path = it.data!!.plugHeadLife
                    selectList.add(selectPicBean)
                }
                adapter.setList(selectList)
                binding.recyclerviewPic.visibility = View.VISIBLE
            }

            // Same parsing for videos, with each entry also tagged with the video/mp4 MIME type.
            if (!it.data?.plugHeadVideo.isNullOrBlank()) {
                selectVideoList.clear()
                if (it.data!!.plugHeadVideo.contains(",")) {
                    val picList: List<String> =
                        StringUtil.convertStringToList(it.data!!.plugHeadVideo, ",")
                    for (i in picList) {
                        val selectPicBean = LocalMedia()
                        selectPicBean.realPath = i
                        selectPicBean.path = i
                        selectPicBean.mimeType = "video/mp4"
                        selectVideoList.add(selectPicBean)
                    }
                } else {
                    val selectPicBean = LocalMedia()
                    selectPicBean.realPath = it.data!!.plugHeadVideo
                    selectPicBean.path = it.data!!.plugHeadVideo
                    selectPicBean.mimeType = "video/mp4"
                    selectVideoList.add(selectPicBean)
                }
                adapterVideo.setList(selectVideoList)
                binding.recyclerviewVideo.visibility = View.VISIBLE
            }

            binding.tvHelpNum.text = it.data!!.counselNum.toString()
            binding.tvUp.text = it.data!!.upCount.toString()

            // The like icon reflects isUp; tapping it sends upPlugLawyer, and the result reloads
            // the detail, which redraws the icon and the count.
            if (it.data!!.isUp) {
                binding.ivUp.setImageResource(R.mipmap.board_zan_true)
            } else {
                binding.ivUp.setImageResource(R.mipmap.board_zan_false)
            }
            binding.ivUp.setOnClickListener { _ ->
                upPlugLawyer(it.data!!)
            }
            binding.tvComment.text = it.data!!.commentCount.toString()
            // Stored for the popup header, which getChildView reads when the popup opens.
            liyanNum = it.data!!.commentCount

            // Posting 149 reaches this activity's own subscription, which updates an open popup's
            // header with the new count.
            RxBus.getDefault().post(RxBusBean(149,149,liyanNum))
            // The main list shows at most three comments, so the see-all link appears only above
            // three; with 5 comments it reads 查看全部评论 (5).
            if (liyanNum > 3) {
                binding.tvSeeAll.visibility = View.VISIBLE
                binding.tvSeeAll.text = "查看全部评论 ($liyanNum)"
            } else {
                binding.tvSeeAll.visibility = View.GONE
            }
        }

        // Like, comment and delete results each reset to page one, which refreshes both lists and
        // the counts.
        mViewModel.plugCommentUpData.observe(this, {
            mViewModel.getPlugLawyerDetailMethod(userId, 6)
            commentPageNo = 1
            commentInitData()
        })
        mViewModel.plugCommentData.observe(this, {
            mViewModel.getPlugLawyerDetailMethod(userId, 6)
            commentPageNo = 1
            commentInitData()
        })
        mViewModel.delPlugCommentData.observe(this, {
            mViewModel.getPlugLawyerDetailMethod(userId, 6)
            commentPageNo = 1
            commentInitData()
        })
        // Stops whichever refresh is running, then replaces or appends according to commentPageNo.
        mViewModel.getPlugCommonListData.observe(this,  {
            if (popupWindowBoard?.isShowing == true) {
                RefreshHelper.finishRefresh(refreshLayout_pop, pageNo)
            }
            binding.refreshLayout.finishRefresh()
            // Page one replaces both adapters, the on-screen one with at most three comments.
            // Later pages are appended to the popup list only.
            if (commentPageNo == 1) {
                // With 7 items on page one, the main list gets items 0 to 2 and the popup gets all
                // 7.
                if (it.data!!.commentPage.list.isNotEmpty()) {
                    binding.rvList.visibility = View.VISIBLE
                    binding.linearEmpty.visibility = View.GONE
                    if (it.data!!.commentPage.list.size > 3){
                        mAdapterNew.replaceData(it.data!!.commentPage.list.subList(0,3))
                    }else{
                        mAdapterNew.replaceData(it.data!!.commentPage.list)
                    }
                    mAdapterNew.notifyDataSetChanged()
                    mAdapterNewPop.replaceData(it.data!!.commentPage.list)
                    mAdapterNewPop.notifyDataSetChanged()

                } else {
                    // An empty page one clears both lists and swaps the main list for the empty
                    // view.
                    mAdapterNew.replaceData(it.data!!.commentPage.list)
                    mAdapterNewPop.replaceData(it.data!!.commentPage.list)
                    binding.rvList.visibility = View.GONE
                    binding.linearEmpty.visibility = View.VISIBLE
                }
            } else {
                // From page two on, the reply counts as the end of data when it holds fewer than
                // getPageLimit() items; with a limit of 10, any page stops at fewer than 10.
                // Every page, the final one too, is appended to the popup list only.
                if (it.data!!.commentPage.list.size < pageSize) {
                    // The popup's footer notice is shown together with the no-more-data state.
                    refreshLayout_pop.finishLoadMoreWithNoMoreData()
                    bot_notice.visibility = View.VISIBLE
                }
                mAdapterNewPop.addData(it.data!!.commentPage.list)
                mAdapterNewPop.notifyDataSetChanged()
            }
        })
    }

    /**
     * Sends a webpage message through the WeChat API held by LuuApplication; the link embeds the
     * stored userid as inviter, and the launcher icon serves as the thumbnail.
     */
    fun shareType(index: Int) {
        val url = "https://app.example/registerText/?flagSys=h5&inviterId=${userid}&activeId=1"
        val webpageObject = WXWebpageObject()
        webpageObject.webpageUrl = url
        val msg = WXMediaMessage(webpageObject)
        msg.title = "中国专业的法律平台。"//标题
        msg.description = "服务于5000万中小企业的法律平台。"//描述
        msg.setThumbImage(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
        // 构造一个请求
        val req = SendMessageToWX.Req()
        // The current time in milliseconds gives each request its own transaction string.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        // Index 1 picks the chat-session scene; every other value picks the timeline.
        req.scene = if (index == 1) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        // 调用api接口发送数据到微信
        LuuApplication.mWxApi!!.sendReq(req)
    }

    /**
     * Builds the same invitation link as the other share paths and hands it to ShareAction for QQ;
     * the result arrives in shareListener.
     */
    fun shareQQ() {
        val web = UMWeb("https://app.example/registerText/?flagSys=h5&inviterId=$userid&activeId=1")
        web.title = "中国专业的法律平台。"//标题
        web.description = "服务于5000万中小企业的法律平台。"//描述
        web.setThumb(UMImage(this, R.mipmap.ic_launcher))
        ShareAction(this)
            .setPlatform(SHARE_MEDIA.QQ)
            .withMedia(web)
            .setCallback(shareListener)
            .share()
        popupWindowShare?.dismiss()
    }

    /**
     * Forwards activity results to UMShareAPI, which the ShareAction flows started here use to
     * report back to shareListener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun attachVMClass(): Class<DirectorDetailViewModel> = DirectorDetailViewModel::class.java

    /**
     * @内容:展示分享弹窗
     */
    private fun showShare() {
        // Guarded like the other popups, so repeated taps on the share icon open only one window.
        if (popupWindowShare?.isShowing == true) {
            return
        }
        popupWindowShare = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_share)
            .setWidthAndHeight(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            .setBackGroundLevel(0.4f)
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()
        popupWindowShare?.showAtLocation(
            findViewById<View>(android.R.id.content),
            Gravity.BOTTOM,
            0,
            0
        )
        //监听弹框关闭
        popupWindowShare?.run {
            // Passes 1.0f to initBackGround after the 0.4f dim set in the builder.
            setOnDismissListener {
                initBackGround(1.0f)
            }
        }
    }
}
