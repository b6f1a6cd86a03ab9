/*
 * Shows the paged comment list for one article and lets the user like, reply to, report or delete
 * comments. Each request is built as a map, serialized to JSON and sent through
 * ArticleDetailViewModel; the LiveData results observed in startObserver either fill the list or
 * reload it from page 1. Actions come from taps on list rows and from RxBus events, and both paths
 * set the shared fields commentId, commentType, actionType, reportComment and the ans* fields
 * before a popup opens. One popup field serves both the reply box and the report/delete menu, and
 * getChildView wires whichever layout was inflated.
 */
package com.cn.lorrovik.demo.main.home.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.FragmentListBinding
import com.cn.lorrovik.demo.main.home.activity.ArticleDetailViewModel
import com.cn.lorrovik.demo.main.home.activity.JubaoActivity
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.demo.main.learn.adapter.ArticleMsgListAdapter
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean
import com.cn.lorrovik.demo.main.learn.bean.SocialCommentPageVo
import com.cn.lorrovik.demo.main.learn.bean.SocialCommentVo
import com.cn.lorrovik.demo.main.mine.activity.UserSpaceActivity
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.scwang.smart.refresh.layout.api.RefreshLayout

class ArticleCommentFragment :
    BaseVMFragment<ArticleDetailViewModel, FragmentListBinding>(R.layout.fragment_list),
    CommonPopupWindow.ViewInterface {

    companion object {
        /**
         * The arguments are stored in plain fields and in the fragment arguments, and initView
         * later reads type and articleId from the arguments.
         */
        fun getInstance(type: Int, articleId: String, bean: LearnDataBean): ArticleCommentFragment {
            // bean is set only as a plain field and is not put in the Bundle, so a fragment
            // rebuilt from its arguments alone keeps bean null.
            val articleCommentFg = ArticleCommentFragment()
            articleCommentFg.arguments = Bundle().apply {
                putInt("type", type)
                putString("articleId", articleId)
            }
            articleCommentFg.type = type
            articleCommentFg.bean = bean
            articleCommentFg.articleId = articleId
            return articleCommentFg
        }
    }


    private var notDataView: View? = null
    var isCreated = false
    /**
     * Delegated to Preference, so each read and write goes to stored preferences under "user_id",
     * defaulting to an empty string; selfUserNew parses this value.
     */
    var userid: String by Preference("user_id", "")
    var identity: String by Preference("identity", "")
    var articleId: String = ""
    var bean: LearnDataBean? = null
    var type: Int = 0
    /**
     * These two defaults match type 0; initView overwrites both from type before any request is
     * built.
     */
    var sourceArticle: String = "8"
    var luuArticleType: Int = 4


    //举报/回复弹窗
    private var popupWindowVoltage: CommonPopupWindow? = null
    /**
     * Set just before showVoltage, because getChildView reads it to label the menu item and jubao
     * reads it to pick between reporting and deleting.
     */
    var actionType = 0//操作：1：举报 2：删除
    var commentType = 0//评论类型  1：一级评论 2：直接回复 3：间接回复
    var commentId: Long = 0//评论id
    /**
     * Passed to the report screen as the text being reported; cleared when the action menu is
     * closed without choosing.
     */
    var reportComment: String = ""

    private val mAdapter: ArticleMsgListAdapter by lazy { ArticleMsgListAdapter() }
    var mList: ArrayList<SocialCommentPageVo> = arrayListOf<SocialCommentPageVo>()

    /**
     * ansid, ansUserid and ansname describe the comment being answered: ansid becomes the
     * commentId of the reply request, ansUserid its beUserId, and ansname the input hint and the
     * condition for sending at all.
     */
    var ansid: String = ""
    var ansUserid: String = ""
    var ansname: String = ""

    override fun initView(view: View) {
        // Arguments win over the plain fields, so type and articleId survive when the fragment is
        // recreated from its Bundle.
        arguments?.let {
            type = it.getInt("type", type)
            articleId = it.getString("articleId", articleId) ?: articleId
        }
        // Maps type to the source string and luuArticleType sent with every request: 0 gives "8"
        // and 4, 6 gives "10" and 6, and any other value, for example 3, gives "9" and 5.
        when (type) {
            0 -> {
                sourceArticle = "8"
                luuArticleType = 4
            }
            6 -> {
                sourceArticle = "10"
                luuArticleType = 6
            }
            else -> {
                sourceArticle = "9"
                luuArticleType = 5
            }
        }

        // Marks the views as ready; setUserVisibleHint ignores visibility changes until this is
        // true, because getListData results need binding and the adapter.
        isCreated = true
        // Pull-to-refresh is off, which is why _onRefresh in initRefreshLayout is empty; only
        // load-more drives paging from the layout.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.rvList.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.rvList.setAdapter(mAdapter)
        mAdapter.setNewInstance(mList)
        mAdapter.addChildClickViewIds(R.id.useransImgUrl)
        mAdapter.addChildClickViewIds(R.id.im_qa_zan)
        mAdapter.addChildClickViewIds(R.id.llgoodmsg)
        mAdapter.addChildClickViewIds(R.id.companyName)
        // Child clicks only reach this listener for the four view ids registered above.
        mAdapter.setOnItemChildClickListener { adapter, view1, position ->
            when (view1.id) {
                R.id.im_qa_zan -> {//点赞
                    articleCommentUp(mAdapter.data[position])
                }
                // Tapping a row's name or reply area answers that top-level comment directly, so
                // commentType is 2 and the reply is addressed to the row's own id and author.
                R.id.companyName, R.id.llgoodmsg -> {//回复
                    val bean = mAdapter.data[position]
                    commentId = bean.id
                    ansid = "" + bean.id
                    ansUserid = "" + bean.userId
                    ansname = "" + bean.userName
                    commentType = 2
                    reportComment = bean.commentContent
                    showReply()
                }
                R.id.useransImgUrl -> {//跳转个人主页
                    // userType 1 opens the lawyer page; any other value opens the general user
                    // space. Both receive the same integer userId extra.
                    if (mAdapter.data[position].userType == 1) {
                        //律师

                        var bundle = Bundle()
                        bundle.putInt("userId", mAdapter.data[position].userId)
                        openActivityWithExtras(LawyerDetailActivity().javaClass, bundle)

                    } else {
                        //个人用户
                        var bundle = Bundle()
                        bundle.putInt("userId", mAdapter.data[position].userId)
                        openActivityWithExtras(UserSpaceActivity().javaClass, bundle)

                    }
                }
            }
        }

        mAdapter.addChildLongClickViewIds(R.id.companyName)
        // Long-pressing the name opens the action menu: the author of the comment gets delete
        // (actionType 2), everyone else gets report (actionType 1).
        mAdapter.setOnItemChildLongClickListener { adapter, view, position ->
            when (view.id) {
                R.id.companyName -> {
                    val bean = mAdapter.data[position]
                    commentId = bean.id
                    commentType = 1
                    reportComment = bean.commentContent
                    if (selfUserNew(bean.userId)) {//自己的评论可删除
                        actionType = 2
                        showVoltage()
                    } else {
                        actionType = 1
                        showVoltage()
                    }
                }
            }
            // Returns false, so the long press is reported as not consumed.
            false
        }
        notDataView =
            EmptyDataView.emptyDataView(requireActivity(), binding.rvList, "暂无数据，请稍后再来~")
        initRefreshLayout()
        // Events are matched on both id and sign being the same number; each handled branch
        // returns so at most one action runs per event.
        rxBusSubscription = (
            RxBus.getDefault().toObservable(RxBusBean::class.java)
                .compose(SchedulerTransformer())
                .subscribe {
                    if (it.id == 155 && it.sign == 155) {//刷新评论列表
                        pageNo = 1
                        getListData()
                        return@subscribe
                    }
                    // Events 146 and 145 both like the SocialCommentVo carried in anyBean; anyBean
                    // is cast without a check, so these ids must carry that type.
                    if (it.id == 146 && it.sign == 146) {//点赞
                        articleCommentUp(it.anyBean as SocialCommentVo)
                        return@subscribe
                    }
                    if (it.id == 145 && it.sign == 145) {//点赞
                        articleCommentUp(it.anyBean as SocialCommentVo)

                        return@subscribe
                    }
                    // Event 147 routes to the same report/delete decision as a long press, while
                    // event 148 opens the reply box as an indirect reply (commentType 3).
                    if (it.id == 147 && it.sign == 147) {//一级评论举报/删除
                        dealAction(it.anyBean as SocialCommentVo)
                        return@subscribe
                    }

                    if (it.id == 148 && it.sign == 148) {//回复评论
                        dealAnsAction(it.anyBean as SocialCommentVo)
                    }
                }
        )
        // Covers the case where the page is already visible when its view is built, because
        // setUserVisibleHint may have fired earlier, while isCreated was still false, and skipped
        // loading.
        if (userVisibleHint) {
            pageNo = 1
            getListData()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isCreated) {
            return
        }
        // Each time the page becomes visible the list reloads from page 1. lazyLoad stays empty
        // because loading is driven from here and from initView.
        if (isVisibleToUser) {
            pageNo = 1
            getListData()
        }
    }

    override fun lazyLoad() {

    }

    override fun startObserver() {
        super.startObserver()

        mViewModel.run {
            // On any error event 156 is posted, and if a load-more was in flight pageNo is stepped
            // back, undoing the increment in _onLoadMore so the next load-more asks for the same
            // page again.
            errorMsg.observe(this@ArticleCommentFragment) {
                RxBus.getDefault().post(RxBusBean(156, 156))
                showError(it)
                if (binding.refreshLayout.isLoading) {
                    pageNo--
                    binding.refreshLayout.finishLoadMore(false)
                }
            }

            againLoginMsg.observe(this@ArticleCommentFragment) {
                RxBus.getDefault().post(RxBusBean(156, 156))
                ResponseCode.againGoToLoginActivity(requireActivity())
            }

            // Deleting or posting a comment posts event 157 and reloads page 1 so the list
            // reflects the change; liking reloads page 1 without posting an event.
            delCommentData.observe(this@ArticleCommentFragment) {
                RxBus.getDefault().post(RxBusBean(157, 157))
                pageNo = 1
                getListData()
            }
            articleCommitData.observe(this@ArticleCommentFragment) {
                RxBus.getDefault().post(RxBusBean(157, 157))
                pageNo = 1
                getListData()
            }

            articleCommentUpData.observe(this@ArticleCommentFragment) {
                pageNo = 1
                getListData()
            }

            // Every successful list result posts event 156, the same event the error and re-login
            // paths post.
            getCommentListData.observe(this@ArticleCommentFragment) {
                RxBus.getDefault().post(RxBusBean(156, 156))
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)

                // Page 1 replaces the whole list; when it is empty the placeholder view built in
                // initView is attached as the empty view.
                if (pageNo == 1) {
                    if (it.data.commentPage.list.isNotEmpty()) {
                        mAdapter.replaceData(it.data.commentPage.list)
                    } else {
                        mAdapter.replaceData(it.data.commentPage.list)
                        mAdapter.setEmptyView(notDataView!!)
                    }
                } else {
                    // Later pages stop when total is below the rows of the earlier pages. With
                    // pageSize 10 and pageNo 3 the limit is 20: a total of 15 ends loading without
                    // appending, while 25 appends the returned list.
                    if (it.data.commentPage.total < (pageNo - 1) * pageSize) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mAdapter.addData(it.data.commentPage.list)
                    }
                }
            }
        }

    }


    override fun attachVMClass(): Class<ArticleDetailViewModel> =
        ArticleDetailViewModel::class.java

    /**
     * 评论点赞
     */
    private fun articleCommentUp(bean: SocialCommentVo) {
        // beUserId is the author being liked and fromId the liked comment's id; the response
        // arrives through articleCommentUpData, which reloads page 1.
        val map = hashMapOf<String, Any>().apply {
            put("articleId", articleId)
            put("beUserId", bean.userId)//被点赞用户ID
            put("fromId", bean.id)//点赞主体ID,评论ID
            put("source", sourceArticle)
            put("luuArticleType", luuArticleType)
        }
        mViewModel.articleCommentUpDataMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * 列表中的评论点赞
     */
    private fun articleCommentUp(bean: SocialCommentPageVo) {
        // Same request as the overload above, but built from a row of the list instead of an
        // object carried by an RxBus event.
        val map = hashMapOf<String, Any>().apply {
            put("articleId", articleId)
            put("beUserId", bean.userId)//被点赞用户ID
            put("fromId", bean.id)//点赞主体ID,评论ID
            put("source", sourceArticle)
            put("luuArticleType", luuArticleType)
        }
        mViewModel.articleCommentUpDataMethod(GsonUtil.mapToJsonStrObj(map))
    }

    private fun showReply() {
        // Event 161 is posted even when the popup is already showing and nothing else happens;
        // event 162 is posted on each dismissal of this reply popup.
        RxBus.getDefault().post(RxBusBean(161, 161))

        // popupWindowVoltage is shared with showVoltage, so while either popup is visible both
        // methods return without replacing it.
        if (popupWindowVoltage != null) {
            if (popupWindowVoltage!!.isShowing) {
                return
            }
        }
        popupWindowVoltage = CommonPopupWindow.Builder(requireContext())
            .setView(R.layout.dialog_reply)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()

        popupWindowVoltage?.let {
            it.showAtLocation(binding.refreshLayout, Gravity.BOTTOM, 0, 0)
        }
        popupWindowVoltage?.setOnDismissListener {
            RxBus.getDefault().post(RxBusBean(162, 162))
        }
    }

    private fun showVoltage() {

        if (popupWindowVoltage != null) {
            if (popupWindowVoltage!!.isShowing) {
                return
            }
        }
        popupWindowVoltage = CommonPopupWindow.Builder(requireContext())
            .setView(R.layout.dialog_comp_list)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            .setBackGroundLevel(0.4f)
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()
        popupWindowVoltage?.let {
            it.showAtLocation(binding.refreshLayout, Gravity.BOTTOM, 0, 0)
        }

        popupWindowVoltage?.setOnDismissListener {
            initBackGround(1f)
        }
    }

    /**
     * 判断是否是当前用户
     */
    private fun selfUserNew(actionuserid: Int): Boolean {
        // An empty stored id means no comment counts as the user's own, so only report is offered;
        // otherwise the stored string is parsed to Int and compared with the author id.
        return if (userid.isNotEmpty()) {//自己的评论可删除
            userid.toInt() == actionuserid
        } else false
    }

    /**
     * Called by CommonPopupWindow with the inflated view and its layout id; each branch wires the
     * controls of one of the two popups opened above.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {

            R.layout.dialog_comp_list -> {
                val menu1 = view?.findViewById<TextView>(R.id.tv_voltage_1)
                val blankFL = view?.findViewById<LinearLayout>(R.id.ll_blank)
                // Only actionType 1 or 2 set the label; any other value leaves the layout's own
                // text.
                when (actionType) {
                    1 -> {
                        menu1!!.text = "举报"
                    }
                    2 -> {
                        menu1!!.text = "删除"
                    }
                }

                // Choosing the menu item runs jubao with the fields still set, then dismisses;
                // close and tapping the blank area instead reset those fields to their empty
                // values.
                menu1?.setOnClickListener {
                    jubao()
                    popupWindowVoltage?.dismiss()
                }

                val close = view?.findViewById<TextView>(R.id.tv_btn_close)
                close?.setOnClickListener {
                    actionType = 0
                    commentId = 0
                    commentType = 0
                    reportComment = ""
                    popupWindowVoltage?.dismiss()
                }
                blankFL?.setOnClickListener {
                    actionType = 0
                    commentId = 0
                    commentType = 0
                    reportComment = ""
                    popupWindowVoltage?.dismiss()
                }

            }


            R.layout.dialog_reply -> {
                val content_et = view?.findViewById<EditText>(R.id.et_search)
                val commit = view?.findViewById<TextView>(R.id.tv_btn_right)
                val blankFL = view?.findViewById<View>(R.id.llblank)

                // The hint names the person being answered when ansname is set, otherwise it shows
                // a general prompt.
                if (!TextUtils.isEmpty(ansname)) {
                    content_et?.hint = "回复 $ansname"
                } else {
                    content_et?.hint = "觉得不错说两句~"
                }
                content_et?.requestFocus()


                // The keyboard is opened as soon as the reply view is built, so both exits below
                // must hide it again through the same input service.
                val imm =
                    content_et?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED)

                commit?.setOnClickListener {
                    if (TextUtils.isEmpty(content_et!!.text.toString())) {
                        showMsg("请输入回复内容")
                        return@setOnClickListener
                    }

                    // A reply is only sent when ansname is set; otherwise the input is still
                    // cleared and the popup closed without a request.
                    if (!TextUtils.isEmpty(ansname)) {
                        commitReply("" + ansid, content_et!!.text.trim().toString())
                    }


                    val imm =
                        content_et!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        content_et!!.windowToken,
                        0
                    )

                    content_et!!.setText("")
                    content_et!!.clearFocus()

                    // ansid and ansUserid are reset after each submit or cancel, while ansname
                    // keeps its last value.
                    ansid = ""
                    ansUserid = ""
                    closeReply()
                }

                blankFL?.setOnClickListener {
                    ansid = ""
                    ansUserid = ""
                    val imm =
                        content_et!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        content_et!!.windowToken,
                        0
                    )

                    content_et!!.setText("")
                    content_et!!.clearFocus()

                    closeReply()
                }
            }
        }
    }

    /**
     * Dismisses whichever popup the shared field currently holds; the reply layout calls it after
     * submit and on a tap on the blank area.
     */
    private fun closeReply() {
        if (popupWindowVoltage != null) {
            if (popupWindowVoltage!!.isShowing) {
                popupWindowVoltage!!.dismiss()
            }
        }
    }

    /**
     * idsss is the comment being answered; commentType tells whether this is a direct answer (2,
     * from a row tap) or an indirect one (3, from event 148). articleUserId is only sent when bean
     * was given through getInstance.
     */
    private fun commitReply(idsss: String, ansstr: String) {
        val map = hashMapOf<String, Any>().apply {
            put("commentType", commentType)//评论类型：  1：一级评论 2：直接回复 3：间接回复
            put("commentContent", ansstr)
            put("commentId", idsss)
            put("articleId", articleId)
            put("beUserId", ansUserid)//评论人ID
            if (bean != null) {
                put("articleUserId", bean!!.userId)//发布人ID
            }
            put("source", sourceArticle)
            put("luuArticleType", luuArticleType)
        }
        mViewModel.articleCommitMethod(GsonUtil.mapToJsonStrObj(map))
    }

    private fun jubao() {
        when (actionType) {
            1 -> {
                var bundle = Bundle()
                bundle.putString("commentId", "" + commentId)
                // The report screen receives its own category code: type 0 gives 15, type 6 gives
                // 19, any other type gives 16.
                when (type) {
                    0 -> {
                        bundle.putInt("commentType", 15)
                    }
                    6 -> {
                        bundle.putInt("commentType", 19)
                    }
                    else -> {
                        bundle.putInt("commentType", 16)
                    }
                }
                bundle.putString("reportComment", reportComment)
                openActivityWithExtras(JubaoActivity().javaClass, bundle)
            }

            // Deletion goes to the view model; its result arrives through delCommentData, which
            // posts event 157 and reloads page 1.
            2 -> {//删除评论
                delQA()
            }
        }
    }

    //删除评论
    private fun delQA() {
        mViewModel.delCommentMethod("" + commentId,sourceArticle)
    }

    /**
     * The same own-comment check as the long press, but for a top-level comment carried by event
     * 147.
     */
    private fun dealAction(item: SocialCommentVo) {
        commentId = item.id
        commentType = 1
        reportComment = item.commentContent
        if (selfUserNew(item.userId)) {//自己的评论可删除
            actionType = 2
            showVoltage()
        } else {
            actionType = 1
            showVoltage()
        }
    }

    private fun dealAnsAction(item: SocialCommentVo) {
        commentId = item.id
        ansid = "" + item.id
        commentType = 3
        reportComment = item.commentContent
        ansname = item.userName
        ansUserid = item.userId.toString()
        showReply()
    }

    /**
     * Reads pageNo at call time, so callers set or change pageNo first: page 1 for reloads, pageNo
     * plus one for load-more.
     */
    private fun getListData() {
        val map = hashMapOf<String, Any>().apply {
            put("pageNo", pageNo)
            put("pageSize", pageSize)
            put("articleId", articleId)
            put("source", sourceArticle)
            put("luuArticleType", luuArticleType)
        }
        mViewModel.getCommentListDataMethod(GsonUtil.mapToJsonStrObj(map))
    }


    /**
     * 初始化下拉刷新和上拉加载
     */
    private fun initRefreshLayout() {
        val refreshLayout = binding.refreshLayout
        RefreshHelper.initRefreshLayout(refreshLayout, object : CustomRefreshListener() {

            override fun _onRefresh(refreshLayout: RefreshLayout?) {

            }

            // Increments before requesting; if the request fails, the errorMsg observer decrements
            // pageNo again.
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                pageNo += 1
                getListData()
            }
        })

    }

}
