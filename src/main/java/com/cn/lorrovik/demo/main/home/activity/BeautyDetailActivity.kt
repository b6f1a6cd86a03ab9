/*
 * Shows one profile, identified by the userId intent extra, with its photo and video grids, a
 * three-item comment preview, a paged comment board and sharing to WeChat, QQ and Weibo. Requests
 * flow one way: the activity builds a map, GsonUtil serialises it, a BeautyDetailViewModel method
 * sends it, and the observers in startObserver render the detail or comment page that comes back.
 * Every successful like, comment or delete re-requests the detail and comment page 1. Each bottom
 * sheet is a CommonPopupWindow whose content getChildView wires by layout id, and the fields
 * commentId, commentType, actionType, reportComment and ans* carry the chosen comment into
 * whichever sheet opens next. RxBus events whose id and sign both equal 145–149 also trigger
 * likes, report/delete, replies and comment-count updates here.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.cn.lorrovik.R
import com.cn.lorrovik.application.LuuApplication
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityBeautyDetailBinding
import com.cn.lorrovik.demo.main.home.adapter.PlugCommonAdapter
import com.cn.lorrovik.demo.main.home.adapter.ShowAllPicDelAdapter
import com.cn.lorrovik.demo.main.home.bean.LawyerCommentPageVo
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
 * 合作美女
 *
 */
class BeautyDetailActivity : BaseVMActivity<BeautyDetailViewModel, ActivityBeautyDetailBinding>(),
    CommonPopupWindow.ViewInterface {
    /**
     * The profile being shown, read from the intent. This differs from userid below, the logged-in
     * user from preferences, only by letter case.
     */
    // android-all（编译用的android.jar）里Context有隐藏的getUserId()，换个JVM名免得冲突
    @get:JvmName("getPlugUserId")
    var userId: Int = 0 // 用户id
    /**
     * Logged-in user id as a string. selfUserNew compares it with comment authors, and every share
     * link embeds it as inviterId. An empty value makes selfUserNew treat every comment as someone
     * else's.
     */
    var userid: String by Preference("user_id", "")
    /**
     * Comment last chosen for a reply, report or delete. jubao passes it to the report screen and
     * delQA sends it as id. It is reset to 0 only when the report/delete sheet is cancelled.
     */
    var commentId = 0L
    /**
     * Sent by commitReply as commentType. A reply tap in either list sets 2, the RxBus reply event
     * sets 3, and long presses and dealAction set 1. A new top-level comment ignores this field
     * and always sends 1.
     */
    var commentType = 0
    /**
     * Drives both the label on the report/delete sheet and the branch jubao takes. 0 leaves the
     * label as inflated and makes jubao do nothing.
     */
    var actionType = 0 // 1举报 2删除
    /**
     * Text of the selected comment, handed to the report screen unchanged.
     */
    var reportComment: String = ""
    /**
     * Comment total from the last detail response. It feeds the "see all" link and the board
     * header.
     */
    var liyanNum = 0
    /**
     * Share sheet, kept so its buttons can dismiss it and so showShare will not stack a second one
     * while it is showing.
     */
    private var popupWindowShare: CommonPopupWindow? = null

    /**
     * Reply target: ansid is the comment id commitReply sends, and ansUserid becomes beUserId. A
     * non-empty ansname makes the reply sheet show "回复 name" and send a reply rather than a new
     * comment, so every top-level entry point clears it first.
     */
    var ansid: String = ""
    var ansUserid: String = ""
    var ansname: String = ""
    /**
     * Page requested by commentInitData. Page 1 replaces both comment lists, while higher pages,
     * reachable only through the board's load-more, append to the board list.
     */
    var commentPageNo = 1
    var userImg = ""
    private var popupWindowAmplify: CommonPopupWindow? = null

    /**
     * 详情
     */
    private val mAdapterNew: PlugCommonAdapter by lazy { PlugCommonAdapter() }
    /**
     * Starting list handed to mAdapterNew. Later results replace the adapter's data through
     * replaceData.
     */
    var mList = ArrayList<LawyerCommentPageVo>()

    /**
     * 评论列表
     */
    private val mAdapterNewPop: PlugCommonAdapter by lazy { PlugCommonAdapter() }
    /**
     * Holds either the reply sheet or the report/delete sheet, whichever was built last. So either
     * show method returns early while the other sheet is still open, and closeReply dismisses
     * whatever this field holds.
     */
    private var popupWindowVoltage: CommonPopupWindow? = null
    /**
     * Full comment board. refreshLayout_pop, bot_notice and top_notice are assigned only when this
     * board is first inflated.
     */
    private var popupWindowBoard: CommonPopupWindow? = null
    /**
     * Stays null until the board is built, so the count event checks it before writing the header.
     */
    var top_notice: TextView? = null
    /**
     * These are lateinit and assigned in the board branch of getChildView, so code may only read
     * them on paths that run after the board has been shown.
     */
    lateinit var bot_notice: TextView
    lateinit var refreshLayout_pop: SmartRefreshLayout

    /**
     * 照片
     */
    val adapter: ShowAllPicDelAdapter by lazy { ShowAllPicDelAdapter() }
    /**
     * Photos parsed from plugBeautyImg. The same list is given to the adapter and to the
     * full-screen preview, so a tapped grid position indexes the preview directly.
     */
    private var selectList: ArrayList<LocalMedia> = ArrayList()

    /**
     * 视频
     */
    val adapterVideo: ShowAllPicDelAdapter by lazy { ShowAllPicDelAdapter() }
    /**
     * Videos parsed from plugBeautyVideo, each tagged video/mp4 so the preview treats them as
     * video.
     */
    private var selectVideoList: ArrayList<LocalMedia> = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.activity_beauty_detail
    }

    override fun initView() {
        // Profile id from the launching intent. Every detail and comment request sends it as
        // lawyerId or fromId.
        userId = intent.extras!!.getInt("userId")
        binding.relativeTopLeft.setOnClickListener {
            finish()
        }
        // 分享
        binding.ivShare.setOnClickListener {
            showShare()
        }
        /**
         * 下拉刷新和加载更多
         */
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableOverScrollBounce(true)

        /**
         * 照片和视频区域
         */
        binding.recyclerviewPic.layoutManager = GridLayoutManager(this, 4)
        adapter.setList(selectList!!)
        adapter.isVisible = false
        binding.recyclerviewPic.adapter = adapter
        // Opens the preview at the tapped position over the whole photo list. The size check skips
        // the preview when nothing has loaded yet.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (selectList!!.size > 0) {
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startFragmentPreview(position, false, selectList!!)
            }
        }
        binding.recyclerviewVideo.layoutManager = GridLayoutManager(this, 4)
        adapterVideo.setList(selectVideoList!!)
        adapterVideo.isVisible = false
        binding.recyclerviewVideo.adapter = adapterVideo
        adapterVideo.setOnItemClickListener { adapter, view, position ->
            if (selectVideoList!!.size > 0) {
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startFragmentPreview(position, false, selectVideoList!!)
            }
        }

        /**
         * 评论
         */
        binding.rvList.setLayoutManager(LinearLayoutManager(this))
        binding.rvList.setAdapter(mAdapterNew)
        mAdapterNew.setNewInstance(mList)
        // Registers the child views that raise item-child clicks. The listener below tells apart
        // exactly these four ids.
        mAdapterNew.addChildClickViewIds(R.id.useransImgUrl)
        mAdapterNew.addChildClickViewIds(R.id.im_qa_zan)
        mAdapterNew.addChildClickViewIds(R.id.llgoodmsg)
        mAdapterNew.addChildClickViewIds(R.id.companyName)
        // Like icon likes that comment, and name or reply area set the reply target with
        // commentType 2. The avatar opens LawyerDetailActivity only when userType is 1 and
        // workNature > 0; for example, userType 1 with workNature 0 still opens UserSpaceActivity.
        mAdapterNew.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.im_qa_zan) {
                articleCommentUp(mAdapterNew.data.get(position))
            } else if (view.id == R.id.companyName || view!!.id == R.id.llgoodmsg) {
                // 回复
                commentId = mAdapterNew.data.get(position).id
                ansid = mAdapterNew.data.get(position).id.toString()
                ansUserid = mAdapterNew.data.get(position).userId.toString()
                ansname = mAdapterNew.data.get(position).userName
                commentType = 2
                reportComment = mAdapterNew.data.get(position).commentContent
                showReply()
            } else if (view!!.id == R.id.useransImgUrl) {
                if (mAdapterNew.data.get(position).userType == 1) {
                    if (mAdapterNew.data.get(position).workNature > 0) {
                        val bundle = Bundle()
                        bundle.putInt("userId", mAdapterNew.data.get(position).userId)
                        launchActivity(LawyerDetailActivity::class.java, bundle)
                    } else {
                        val bundle = Bundle()
                        bundle.putInt("userId", mAdapterNew.data.get(position).userId)
                        launchActivity(UserSpaceActivity::class.java, bundle)
                    }
                } else {
                    val bundle = Bundle()
                    bundle.putInt("userId", mAdapterNew.data.get(position).userId)
                    launchActivity(UserSpaceActivity::class.java, bundle)
                }
            }
        }
        mAdapterNew.addChildLongClickViewIds(R.id.companyName)
        // Long press on a name chooses delete for the user's own comment and report for anyone
        // else's. Both open the same sheet, which reads its label from actionType.
        mAdapterNew.setOnItemChildLongClickListener { adapter, view, position ->
            if (view.id == R.id.companyName) {
                commentId = mAdapterNew.data.get(position).id
                commentType = 1
                reportComment = mAdapterNew.data.get(position).commentContent
                if (selfUserNew(mAdapterNew.data.get(position).userId)) {
                    // 删除
                    actionType = 2
                    showVoltage()
                } else {
                    // 举报
                    actionType = 1
                    showVoltage()
                }
            }
            false
        }

        /**
         * 提问 / 查看全部 评论
         */
        binding.etMsg.setOnClickListener {
            // Clearing ansname makes the next send a new top-level comment and resets the reply
            // hint.
            ansname = ""
            showReply()
        }
        binding.tvComment.setOnClickListener {
            ansname = ""
            showReply()
        }
        binding.tvSeeAll.setOnClickListener {
            showPopPage()
        }
        initRefreshLayout()

        // Only the detail is requested here; the first comment page comes from onResume, which
        // runs after creation.
        mViewModel.getPlugLawyerDetailMethod(userId, 5)

        // Events act only when id and sign are the same value: 145 and 146 like the carried
        // comment, 147 opens report/delete, 148 opens reply, and 149 carries the comment count.
        // Each cast assumes the sender posted a LawyerCommentPageVo, or an Int for 149.
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
            .compose(SchedulerTransformer())
            .subscribe { it ->
                if (it.id == 146 && it.sign == 146) {
                    articleCommentUp(it.anyBean as LawyerCommentPageVo)
                } else if (it.id == 145 && it.sign == 145) {
                    articleCommentUp(it.anyBean as LawyerCommentPageVo)
                } else if (it.id == 147 && it.sign == 147) {
                    dealAction(it.anyBean as LawyerCommentPageVo)
                } else if (it.id == 148 && it.sign == 148) {
                    dealAnsAction(it.anyBean as LawyerCommentPageVo)
                } else if (it.id == 149 && it.sign == 149) {
                    val num = it.anyBean as Int
                    if (top_notice != null) {
                        top_notice!!.setText("评论（" + num + "）")
                    }
                }
            })
    }

    /**
     * 底部弹框 开始
     */
    // 举报或删除评论
    private fun dealAction(item: LawyerCommentPageVo) {
        // Same selection and ownership check as a long press in the lists, triggered from an RxBus
        // event.
        commentId = item.id
        commentType = 1
        reportComment = item.commentContent
        if (selfUserNew(item.userId)) {
            // 删除
            actionType = 2
        } else {
            // 举报
            actionType = 1
        }
        showVoltage()
    }

    // 回复
    private fun dealAnsAction(item: LawyerCommentPageVo) {
        // Like a reply tap in the lists, but commitReply will send commentType 3.
        commentId = item.id
        ansid = item.id.toString()
        commentType = 3
        reportComment = item.commentContent
        ansname = item.userName
        ansUserid = item.userId.toString()
        showReply()
    }

    /**
     * Does nothing while popupWindowVoltage is showing. Otherwise it builds a new sheet each time,
     * so getChildView rewires its label from the current actionType.
     */
    private fun showVoltage() {
        if (popupWindowVoltage != null) {
            if (popupWindowVoltage!!.isShowing) {
                return
            }
        }
        popupWindowVoltage = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_comp_list)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setAnimationStyle(R.style.AnimUp)
            .setBackGroundLevel(0.4f)
            .setViewOnclickListener(this)
            .create()
        if (popupWindowVoltage != null) {
            popupWindowVoltage!!.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
        }
        // Restores the background level dimmed to 0.4f by the builder once the sheet closes.
        popupWindowVoltage?.setOnDismissListener { initBackGround(1f) }
    }

    /**
     * Uses the same field as showVoltage, so a reply cannot open while the report/delete sheet is
     * showing, or the reverse.
     */
    private fun showReply() {
        if (popupWindowVoltage != null) {
            if (popupWindowVoltage!!.isShowing) {
                return
            }
        }
        popupWindowVoltage = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_reply)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()
        if (popupWindowVoltage != null) {
            popupWindowVoltage!!.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * CommonPopupWindow calls this for the layout each builder named, because every builder here
     * passes this activity as its ViewInterface. Listeners are therefore attached to the views of
     * the sheet just built.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_reply -> {
                // 底部评论框
                val llblank = view!!.findViewById<View>(R.id.llblank)
                val etSearch = view.findViewById<EditText>(R.id.et_search)
                val tvBtnRight = view.findViewById<TextView>(R.id.tv_btn_right)
                // Chooses the hint: replying to a named user, or writing a new comment.
                if (!TextUtils.isEmpty(ansname)) {
                    etSearch?.setHint("回复 $ansname")
                } else {
                    etSearch?.setHint("觉得不错说两句~")
                }
                // Focuses the field and toggles the soft keyboard so typing can start as soon as
                // the sheet opens.
                etSearch!!.requestFocus()
                val imm = etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)

                // 点击发送按钮事件
                tvBtnRight?.setOnClickListener {
                    // An empty field only shows a message and keeps the sheet open.
                    if (TextUtils.isEmpty(etSearch.text.toString())) {
                        showMsg("请输入回复内容")
                        return@setOnClickListener
                    }
                    // Reply path versus new-comment path. The new-comment map sends the profile id
                    // as beUserId, fromId and lawyerId, and a successful response triggers the
                    // plugCommentData observer, which reloads everything.
                    if (!TextUtils.isEmpty(ansname)) {
                        commitReply("" + ansid, etSearch.text.trim().toString())
                    } else {
                        val map = HashMap<String, Any>()
                        map["commentType"] = 1
                        map["commentContent"] = etSearch.text.trim().toString()
                        map["beUserId"] = userId
                        map["fromId"] = userId
                        map["lawyerId"] = userId
                        map["source"] = 1
                        mViewModel.plugCommentMethod(GsonUtil.mapToJsonStrObj(map))
                    }
                    // After sending, it hides the keyboard, clears the draft and the reply target,
                    // and closes the sheet, so the next open starts blank.
                    val imm = etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(etSearch.windowToken, 0)
                    etSearch.setText("")
                    etSearch.clearFocus()
                    ansid = ""
                    ansUserid = ""
                    closeReply()
                }

                // Tapping outside the input discards the draft and the reply target.
                llblank?.setOnClickListener {

                    ansid = ""
                    ansUserid = ""
                    val imm = etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(etSearch.windowToken, 0)
                    etSearch.setText("")
                    etSearch.clearFocus()
                    closeReply()
                }
            }

            R.layout.dialog_comp_list -> {
                // 底部举报/取消

                val tvVoltage1 = view?.findViewById<TextView>(R.id.tv_voltage_1)
                val llblank = view?.findViewById<LinearLayout>(R.id.ll_blank)
                // Label follows actionType: 1 shows 举报 and 2 shows 删除.
                when (actionType) {
                    1 -> {
                        tvVoltage1!!.text = "举报"
                    }
                    2 -> {
                        tvVoltage1!!.text = "删除"
                    }
                    else -> {

                    }
                }
                // jubao runs before the dismiss and reads commentId, actionType and reportComment,
                // which this path leaves set.
                tvVoltage1?.setOnClickListener {
                    jubao()
                    popupWindowVoltage?.dismiss()
                }
                // Cancel and tapping outside both clear the selection, so these fields hold no
                // stale comment afterwards.
                view?.findViewById<TextView>(R.id.tv_btn_close)?.setOnClickListener {
                    actionType = 0
                    commentId = 0
                    commentType = 0
                    reportComment = ""
                    popupWindowVoltage?.dismiss()
                }
                llblank?.setOnClickListener {
                    actionType = 0
                    commentId = 0
                    commentType = 0
                    reportComment = ""
                    popupWindowVoltage?.dismiss()
                }
            }

            // Board branch: binds the shared mAdapterNewPop, so comments loaded earlier show at
            // once and are then replaced by a fresh page-1 load.
            R.layout.pw_search_coursemsgfragment -> {
                // 评论框界面

                var rv_list_pop = view!!.findViewById<RecyclerView>(R.id.rv_list_pop)

                rv_list_pop!!.setLayoutManager(LinearLayoutManager(this))
                rv_list_pop!!.setAdapter(mAdapterNewPop)
                top_notice = view.findViewById<TextView>(R.id.top_notice)
                // Header uses the latest detail count; later counts reach it through the RxBus
                // count event.
                top_notice!!.setText("评论（$liyanNum）")
                mAdapterNewPop.notifyDataSetChanged()
                // Listeners are registered again each time the board is built, using the same
                // routing as the preview list.
                mAdapterNewPop.addChildClickViewIds(R.id.useransImgUrl)
                mAdapterNewPop.addChildClickViewIds(R.id.im_qa_zan)
                mAdapterNewPop.addChildClickViewIds(R.id.companyName)
                mAdapterNewPop.addChildClickViewIds(R.id.llgoodmsg)
                mAdapterNewPop.setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == R.id.im_qa_zan) {
                        articleCommentUp(mAdapterNewPop.data.get(position))
                    } else if (view.id == R.id.companyName || view!!.id == R.id.llgoodmsg) {
                        // 回复
                        commentId = mAdapterNewPop.data.get(position).id
                        ansid = "" + mAdapterNewPop.data.get(position).id
                        ansUserid = "" + mAdapterNewPop.data.get(position).userId
                        ansname = "" + mAdapterNewPop.data.get(position).userName
                        commentType = 2
                        reportComment = mAdapterNewPop.data.get(position).commentContent
                        showReply()
                    } else if (view!!.id == R.id.useransImgUrl) {
                        if (mAdapterNewPop.data.get(position).userType == 1) {
                            if (mAdapterNewPop.data.get(position).workNature > 0) {
                                val bundle = Bundle()
                                bundle.putInt("userId", mAdapterNewPop.data.get(position).userId)
                                launchActivity(LawyerDetailActivity::class.java, bundle)
                            } else {
                                val bundle = Bundle()
                                bundle.putInt("userId", mAdapterNewPop.data.get(position).userId)
                                launchActivity(UserSpaceActivity::class.java, bundle)
                            }
                        } else {
                            val bundle = Bundle()
                            bundle.putInt("userId", mAdapterNewPop.data.get(position).userId)
                            launchActivity(UserSpaceActivity::class.java, bundle)
                        }
                    }
                }
                mAdapterNewPop.addChildLongClickViewIds(R.id.companyName)
                // Unlike the preview list, a long press on the reply area also opens report/delete
                // here.
                mAdapterNewPop.addChildLongClickViewIds(R.id.llgoodmsg)
                mAdapterNewPop.setOnItemChildLongClickListener { adapter, view, position ->
                    if (view.id == R.id.companyName || view!!.id == R.id.llgoodmsg) {
                        commentId = mAdapterNewPop.data.get(position).id
                        commentType = 1
                        reportComment = mAdapterNewPop.data.get(position).commentContent
                        if (selfUserNew(mAdapterNewPop.data.get(position).userId)) {
                            // 删除
                            actionType = 2
                            showVoltage()
                        } else {
                            // 举报
                            actionType = 1
                            showVoltage()
                        }
                    }
                    false
                }
                var et_qa_ask = view.findViewById<TextView>(R.id.et_qa_ask)
                et_qa_ask!!.setOnClickListener {
                    ansname = ""
                    showReply()
                }
                bot_notice = view.findViewById<View>(R.id.bot_notice) as TextView

                // 刷新组件
                refreshLayout_pop = view.findViewById<View>(R.id.refreshLayout_pop) as SmartRefreshLayout
                // Load-more is enabled only here; initRefreshLayoutPop maps it to the next comment
                // page.
                refreshLayout_pop.setEnableLoadMore(true)
                refreshLayout_pop.setEnableOverScrollBounce(true)
                pageNo = 1
                initRefreshLayoutPop(refreshLayout_pop)

                view.findViewById<ImageView>(R.id.im_close_pop).setOnClickListener {
                    chosePopPage()
                }
                et_qa_ask!!.clearFocus()
                // Resetting to page 1 makes the response replace the board list instead of
                // appending to it.
                commentPageNo = 1
                commentInitData()
            }
            R.layout.dialog_share -> {
                //底部举报或分享
                // 微信好友
                view?.findViewById<TextView>(R.id.tv_btn_share_wx)?.setOnClickListener {
                    // The sheet closes only when WeChat is installed; otherwise it stays open with
                    // a message.
                    if (VersionUtils.isWxInstall(this@BeautyDetailActivity)) {
                        shareType(1)
                        popupWindowShare?.dismiss()
                    } else {
                        showMsg("请安装微信")
                    }
                }
                // 朋友圈
                view?.findViewById<TextView>(R.id.tv_btn_share_wx_)?.setOnClickListener {
                    if (VersionUtils.isWxInstall(this@BeautyDetailActivity)) {
                        shareType(2)
                        popupWindowShare?.dismiss()
                    } else {
                        showMsg("请安装微信")
                    }
                }
                // 微博
                view?.findViewById<TextView>(R.id.tv_btn_share_wb)?.setOnClickListener {
                    if (VersionUtils.isWbInstall(this@BeautyDetailActivity)) {

                        // Weibo share goes through ShareAction with the invite link carrying
                        // userid and the app icon as thumbnail.
                        val web = UMWeb("https://api.legal-platform.example/registerText/?flagSys=h5&inviterId=" + userid + "&activeId=1")
                        web.title = "中国专业的法律平台。"//标题
                        web.description = "服务于5000万中小企业的法律平台。"//描述
                        web.setThumb(UMImage(this@BeautyDetailActivity, R.mipmap.ic_launcher))
                        ShareAction(this@BeautyDetailActivity)
                            .setPlatform(SHARE_MEDIA.SINA.toSnsPlatform().mPlatform)
                            .withMedia(web)
                            .setCallback(shareListener).share()
                        popupWindowShare?.dismiss()
                    } else {
                        showMsg("请安装微博")
                    }
                }
                // QQ sharing needs these storage permissions. When they are missing, it requests
                // them with code 100 and returns without sharing, so the user taps again after
                // granting.
                val permissions = PermissionHelper.getStoragePermissions()
                view?.findViewById<TextView>(R.id.tv_btn_share_qq)?.setOnClickListener {
                    if (VersionUtils.isQQClientAvailable(this@BeautyDetailActivity)) {
                        // 检查权限
                        if (PermissionCheckUtil.checkPermissions(
                                this@BeautyDetailActivity,
                                permissions
                            )
                        ) {
                            shareQQ()
                        } else {
                            ActivityCompat.requestPermissions(
                                this@BeautyDetailActivity,
                                permissions,
                                100
                            )
                        }
                    } else {
                        showMsg("请安装QQ")
                    }
                }
                // The share sheet layout also has a report button, which this screen hides.
                view?.findViewById<TextView>(R.id.tv_btn_report)?.setVisibility(View.GONE)
                view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                    popupWindowShare?.dismiss()
                }
            }
            R.layout.dialog_amplify -> {
                val ivPic = view!!.findViewById<ImageView>(R.id.iv_pic)
                val linearFull = view.findViewById<LinearLayout>(R.id.linear_full)
                Glide.with(this).load(userImg).into(ivPic)
                linearFull.setOnClickListener {
                    popupWindowAmplify?.dismiss()
                }
            }
        }
    }

    /**
     * Dismisses whichever sheet popupWindowVoltage holds, which may be the report/delete sheet
     * rather than the reply sheet.
     */
    private fun closeReply() {
        if (popupWindowVoltage != null) {
            if (popupWindowVoltage!!.isShowing) {
                popupWindowVoltage!!.dismiss()
            }
        }
    }

    // 评论框界面
    private fun showPopPage() {
        // Ignores the call while the board is open; otherwise it builds a fresh board, whose setup
        // reloads page 1.
        if (popupWindowBoard != null) {
            if (popupWindowBoard!!.isShowing) {
                return
            }
        }
        popupWindowBoard = CommonPopupWindow.Builder(this)
            .setView(R.layout.pw_search_coursemsgfragment)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()
        if (popupWindowBoard != null) {
            popupWindowBoard!!.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
        }
    }

    private fun chosePopPage() {
        if (popupWindowBoard != null) {
            if (popupWindowBoard!!.isShowing) {
                popupWindowBoard!!.dismiss()
            }
        }
    }

    /**
     * 底部弹框 结束
     */

    private fun initRefreshLayoutPop(refreshLayout: SmartRefreshLayout?) {
        // Pull-to-refresh restarts at page 1, and load-more increments the page before requesting
        // it.
        RefreshHelper.initRefreshLayout(refreshLayout!!, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                commentPageNo = 1
                commentInitData()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                commentPageNo++
                commentInitData()
            }
        })
    }

    /**
     * 评论初始化
     */
    private fun commentInitData() {
        // The observer reads commentPageNo when the response arrives, not the value sent, so the
        // field must not change while a request is pending. pageSize comes from the base class.
        val map = HashMap<String, Any>()
        map["pageNo"] = commentPageNo
        map["pageSize"] = pageSize
        map["fromId"] = userId
        map["lawyerId"] = userId
        map["source"] = 1
        mViewModel.getPlugCommonListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    // 提交回复
    private fun commitReply(idsss: String, ansstr: String) {
        // idsss is sent as both commentId and fromId, and the replied-to user's id as beUserId.
        val map = HashMap<String, Any>()
        map["commentType"] = commentType
        map["commentContent"] = ansstr
        map["commentId"] = idsss
        map["fromId"] = idsss
        map["beUserId"] = ansUserid
        map["source"] = 1
        map["lawyerId"] = userId
        mViewModel.plugCommentMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * An empty stored id returns false; otherwise it parses and compares, so "42" matches an
     * author id of 42.
     */
    private fun selfUserNew(actionuserid: Int): Boolean {
        return if (TextUtils.isEmpty(userid)) {
            false
        } else {
            userid.toInt() == actionuserid
        }
    }

    /**
     * 评论点赞
     */
    private fun articleCommentUp(bean: LawyerCommentPageVo) {
        // Likes a comment: beUserId is the comment's author and fromId the comment id. upType 2
        // here contrasts with upPlugLawyer's 1.
        val map = HashMap<String, Any>()
        map["beUserId"] = bean.userId
        map["fromId"] = bean.id
        map["source"] = 1
        map["upType"] = 2
        mViewModel.plugCommentUpDataMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * 举报 或者 删除
     */
    private fun jubao() {
        // Report opens JubaoActivity with the comment id as a string, a fixed commentType of 20
        // and the text, while delete sends delQA. Any other actionType does nothing.
        if (actionType == 1) {
            // 举报
            val bundle = Bundle()
            bundle.putString("commentId", "" + commentId)
            bundle.putInt("commentType", 20)
            bundle.putString("reportComment", reportComment)
            launchActivity(JubaoActivity::class.java, bundle)
        } else if (actionType == 2) {
            // 删除
            delQA()
        }
    }

    private fun initRefreshLayout() {
        // Refreshing the page reloads both the detail and comment page 1; each response ends the
        // spinner.
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                mViewModel.getPlugLawyerDetailMethod(userId, 5)
                commentPageNo = 1
                commentInitData()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
            }
        })
    }

    override fun startObserver() {
        super.startObserver()
        // Both error paths stop the main spinner so it does not hang.
        mViewModel.errorMsg.observe(this, {
            binding.refreshLayout.finishRefresh()
            showMsg(it)
        })
        mViewModel.againLoginMsg.observe(this, {
            binding.refreshLayout.finishRefresh()
            ResponseCode.againGoToLoginActivity(this)
        })
        // 详情
        mViewModel.getPlugLawyerDetailData.observe(this, {
            // Detail observer: stops the spinner, then fills each section from it.data, which the
            // code requires to be non-null.
            binding.refreshLayout.finishRefresh()
            //详情数据
            GlideUtil.ImageLoadRound(this, it.data!!.userImg, binding.ivLawyerImg)
            //展示详情
            binding.ivLawyerImg.setOnClickListener { _ ->
                val bundle = Bundle()
                bundle.putInt("userId", it.data!!.userId)
                launchActivity(LawyerDetailActivity::class.java, bundle)
            }
            // Name and years change only when non-blank, so a blank value keeps the previous text.
            if (!it.data!!.workLimitNum.isNullOrBlank()) {
                binding.tvPracticingYear.text = it.data!!.workLimitNum
            }
            if (!it.data!!.name.isNullOrBlank()) {
                binding.tvLawyerName.text = it.data!!.name
            }
            // workNature 1, 2 and 3 each have a label, with " | VIP" added when vipStatus is 2.
            // Any other workNature shows 未认证 whatever vipStatus is.
            when (it.data!!.workNature) {
                1 -> {// 1 执业律师
                    if (it.data!!.vipStatus == 2) {
                        binding.tvLawyerAuthInfo.text = "律师 | VIP"
                    } else {
                        binding.tvLawyerAuthInfo.text = "律师"
                    }
                }
                2 -> {// 2 法律工作者
                    if (it.data!!.vipStatus == 2) {
                        binding.tvLawyerAuthInfo.text = "法律工作者 | VIP"
                    } else {
                        binding.tvLawyerAuthInfo.text = "法律工作者"
                    }
                }
                3 -> {// 3 实习律师
                    if (it.data!!.vipStatus == 2) {
                        binding.tvLawyerAuthInfo.text = "实习律师 | VIP"
                    } else {
                        binding.tvLawyerAuthInfo.text = "实习律师"
                    }
                }
                else -> {// ——未认证
                    binding.tvLawyerAuthInfo.text = "未认证"
                }
            }
            if (!it.data!!.field.isNullOrBlank()) {
                binding.tvLawyerType.visibility = View.VISIBLE
                // "擅长：" is three characters, so span 0..3 greys only the label and leaves the
                // value in the default colour.
                val spannableString = SpannableString("擅长：" + it.data!!.field)
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#666666")), 0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                binding.tvLawyerType.text = spannableString
            } else {
                binding.tvLawyerType.visibility = View.GONE
            }

            if (!it.data!!.plugBeautySlogan.isNullOrBlank()) {
                binding.tvBeautySlogan.visibility = View.VISIBLE
                // "合作口号：" is five characters, so span 0..5 greys only the label.
                val spannableString = SpannableString("合作口号：" + it.data!!.plugBeautySlogan)
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#666666")), 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                binding.tvBeautySlogan.text = spannableString
            } else {
                binding.tvBeautySlogan.visibility = View.GONE
            }

            if (!it.data!!.plugBeautyDesc.isNullOrBlank()) {
                binding.tvDesc.visibility = View.VISIBLE
                val spannableString = SpannableString("个人简介：" + it.data!!.plugBeautyDesc)
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#666666")), 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                binding.tvDesc.text = spannableString
            } else {
                binding.tvDesc.visibility = View.GONE
            }

            // A blank value leaves the list and grid untouched. Otherwise the list is cleared and
            // rebuilt: a value containing a comma becomes one item per entry
            // StringUtil.convertStringToList returns, and a value without one becomes a single
            // item.
            if (!it.data!!.plugBeautyImg.isNullOrBlank()) {
                selectList.clear()
                if (it.data!!.plugBeautyImg.contains(",")) {
                    val imgList = StringUtil.convertStringToList(it.data!!.plugBeautyImg, ",")
                    for (media in imgList) {
                        val localMedia = LocalMedia()
                        localMedia.realPath = media
                        // path and realPath both hold the remote address, so the grid and preview
                        // load it from the server.
                        localMedia.path = media
                        selectList!!.add(localMedia)
                    }
                } else {
                    val localMedia = LocalMedia()
                    localMedia.realPath = it.data!!.plugBeautyImg
                    localMedia.path = it.data!!.plugBeautyImg
                    selectList!!.add(localMedia)
                }
                adapter.setList(selectList!!)
                binding.recyclerviewPic.visibility = View.VISIBLE
            }

            if (!it.data!!.plugBeautyVideo.isNullOrBlank()) {
                selectVideoList.clear()
                if (it.data!!.plugBeautyVideo.contains(",")) {
                    val imgList = StringUtil.convertStringToList(it.data!!.plugBeautyVideo, ",")
                    for (media in imgList) {
                        val localMedia = LocalMedia()
                        localMedia.realPath = media
                        localMedia.path = media
                        localMedia.mimeType = "video/mp4"
                        selectVideoList!!.add(localMedia)
                    }
                } else {
                    val localMedia = LocalMedia()
                    localMedia.realPath = it.data!!.plugBeautyVideo
                    localMedia.path = it.data!!.plugBeautyVideo
                    localMedia.mimeType = "video/mp4"
                    selectVideoList!!.add(localMedia)
                }
                adapterVideo.setList(selectVideoList!!)
                binding.recyclerviewVideo.visibility = View.VISIBLE
            }

            // 帮助
            binding.tvHelpNum.text = it.data!!.counselNum.toString()
            // 点赞
            binding.tvUp.text = it.data!!.upCount.toString()
            // Icon shows whether the logged-in user has already liked the profile; upCount above
            // is the total.
            if (it.data!!.isUp) {
                // 已点赞
                binding.ivUp.setImageResource(R.mipmap.board_zan_true)
            } else {
                // 未点赞
                binding.ivUp.setImageResource(R.mipmap.board_zan_false)
            }
            // 点赞操作
            binding.ivUp.setOnClickListener { _ ->
                upPlugLawyer(it.data!!)
            }
            // 评论
            binding.tvComment.text = it.data!!.commentCount.toString()
            // Posting the count lets the board header, if built, follow the new total through the
            // count-event subscription.
            liyanNum = it.data!!.commentCount
            RxBus.getDefault().post(RxBusBean(149, 149, liyanNum))
            // For example, 5 comments show "查看全部评论 (5)"; 3 or fewer hide the link because the
            // preview already shows up to three.
            if (liyanNum > 3) {
                binding.tvSeeAll.visibility = View.VISIBLE
                binding.tvSeeAll.text = "查看全部评论 ($liyanNum)"
            } else {
                // 查看全部评论
                binding.tvSeeAll.visibility = View.GONE
            }
        })
        // Like, comment and delete results all reload the detail and comment page 1, so counts and
        // lists match the server.
        mViewModel.plugCommentUpData.observe(this, { it ->
            mViewModel.getPlugLawyerDetailMethod(userId, 5)
            commentPageNo = 1
            commentInitData()
        })
        mViewModel.plugCommentData.observe(this, { it ->
            mViewModel.getPlugLawyerDetailMethod(userId, 5)
            commentPageNo = 1
            commentInitData()
        })
        // 删除
        mViewModel.delPlugCommentData.observe(this, {
            mViewModel.getPlugLawyerDetailMethod(userId, 5)
            commentPageNo = 1
            commentInitData()
        })
        mViewModel.getPlugCommonListData.observe(this, {
            // Stops the board spinner only while the board is showing; before the board is first
            // built, refreshLayout_pop is unassigned.
            if (popupWindowBoard != null) {
                if (popupWindowBoard!!.isShowing) {
                    RefreshHelper.finishRefresh(refreshLayout_pop, commentPageNo)
                }
            }
            binding.refreshLayout.finishRefresh()
            // Page 1 with, say, 7 comments puts the first 3 in the preview and all 7 in the board.
            // An empty page clears both lists and swaps the preview for the empty view.
            if (commentPageNo == 1) {
                if (!it.data!!.commentPage.list.isEmpty()) {
                    binding.rvList.visibility = View.VISIBLE
                    binding.linearEmpty.visibility = View.GONE
                    if (it.data!!.commentPage.list.size > 3) {
                        mAdapterNew.replaceData(it.data!!.commentPage.list.subList(0, 3))
                    } else {
                        mAdapterNew.replaceData(it.data!!.commentPage.list)
                    }
                    mAdapterNew.notifyDataSetChanged()
                    mAdapterNewPop.replaceData(it.data!!.commentPage.list)
                    mAdapterNewPop.notifyDataSetChanged()
                } else {
                    mAdapterNew.replaceData(it.data!!.commentPage.list)
                    mAdapterNewPop.replaceData(it.data!!.commentPage.list)
                    binding.rvList.visibility = View.GONE
                    binding.linearEmpty.visibility = View.VISIBLE
                }
            } else {
                // Later pages come only from the board's load-more, so its views are assigned. If
                // pageSize were 10 and 4 came back, load-more ends and the bottom notice appears.
                if (it!!.data!!.commentPage.list.size < pageSize) {
                    refreshLayout_pop.finishLoadMoreWithNoMoreData()
                    bot_notice!!.visibility = View.VISIBLE
                }
                mAdapterNewPop.addData(it.data!!.commentPage.list)
                mAdapterNewPop.notifyDataSetChanged()
            }
        })
    }

    // 点赞
    private fun upPlugLawyer(it: LyyLoginIpVo) {
        // Likes the profile itself: its user id is sent as both beUserId and fromId, with upType
        // 1.
        val map = HashMap<String, Any>()
        map["beUserId"] = it.userId
        map["fromId"] = it.userId
        map["source"] = 1
        map["upType"] = 1
        mViewModel.plugCommentUpDataMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * 查看图片
     */
    private fun showAmplify() {
        if (popupWindowAmplify != null) {
            if (popupWindowAmplify!!.isShowing) {
                return
            }
        }
        popupWindowAmplify = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_amplify)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(0.4f)
            .setViewOnclickListener(this)
            .create()
        if (popupWindowAmplify != null) {
            popupWindowAmplify!!.showAtLocation(findViewById<View>(android.R.id.content), Gravity.RIGHT, 0, 0)
        }
        popupWindowAmplify?.setOnDismissListener { initBackGround(1f) }
    }

    /**
     * 删除 回复
     */
    private fun delQA() {
        // 删除
        val map = HashMap<String, Any>()
        // Deletes the comment selected in commentId, sent as a string.
        map["id"] = commentId.toString()
        map["source"] = 1
        mViewModel.delPlugCommentMethod(GsonUtil.mapToJsonStrObj(map))
    }

    private var shareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA?) {
        }

        override fun onResult(platform: SHARE_MEDIA?) {
        }

        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
        }
    }

    /**
     * Reloads comments whenever the screen returns, for example from the report screen, from
     * page 1.
     */
    override fun onResume() {
        super.onResume()
        // 评论
        commentPageNo = 1
        commentInitData()
    }

    /**
     * Runs only after the QQ permission check succeeds; it shares the same invite link, then
     * closes the share sheet.
     */
    fun shareQQ() {
        val web = UMWeb("https://api.legal-platform.example/registerText/?flagSys=h5&inviterId=" + userid + "&activeId=1")
        web.title = "中国专业的法律平台。"//标题
        web.description = "服务于5000万中小企业的法律平台。"//描述
        web.setThumb(UMImage(this, R.mipmap.ic_launcher))
        ShareAction(this)
            .setPlatform(SHARE_MEDIA.QQ)
            .withMedia(web)
            .setCallback(shareListener).share()
        popupWindowShare?.dismiss()
    }

    /**
     * 分享
     * flag 1微信好友 2朋友圈
     */
    fun shareType(flag: Int) {
        val webUrl = "https://api.legal-platform.example/registerText/?flagSys=h5&inviterId=" + userid + "&activeId=1"
        // 初始化一个WXWebpageObject，填写url
        val webpage = WXWebpageObject()
        webpage.webpageUrl = webUrl
        // 用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        val msg = WXMediaMessage(webpage)
        msg.title = "中国专业的法律平台。"
        msg.description = "服务于5000万中小企业的法律平台。"
        val bmp = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        msg.setThumbImage(bmp)
        val req = SendMessageToWX.Req()
        // A current timestamp gives each request its own transaction string.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        // flag 1 sends to a chat; any other value posts to the timeline.
        req.scene = if (flag == 1) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        // Sent through the application-wide WeChat API object held by LuuApplication.
        LuuApplication.mWxApi!!.sendReq(req)
    }

    /**
     * 分享弹框
     */
    private fun showShare() {
        // Does nothing while the share sheet is open; its buttons are wired in the dialog_share
        // branch of getChildView.
        if (popupWindowShare != null) {
            if (popupWindowShare!!.isShowing) {
                return
            }
        }
        popupWindowShare = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_share)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(0.4f)
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()
        if (popupWindowShare != null) {
            popupWindowShare!!.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
        }
        popupWindowShare?.setOnDismissListener { initBackGround(1f) }
    }

    override fun attachVMClass(): Class<BeautyDetailViewModel> {
        return BeautyDetailViewModel::class.java
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results on to the share SDK so it can finish share flows started from this
        // activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
