/*
 * Shows a two-column staggered feed of articles fetched page by page through LearnViewModel. It
 * supports keyword search, pull-to-refresh, load-more, likes and a back-to-top button. Every fetch
 * goes through getListData, which sends the shared pageNo and keyword. The observers in
 * startObserver then end the refresh state and either replace the adapter data (page 1) or append
 * to it (later pages). Refresh, search and clearing the search box reset pageNo to 1, load-more
 * raises it, and a failed load-more lowers it again. The release button first fetches the user's
 * details with a signed, DES-encoded request, and the reply decides between the release screen and
 * the lawyer-auth dialog.
 */
package com.cn.lorrovik.demo.main.learn

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.FragmentLearnBinding
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.demo.main.learn.activity.LearnLawDetailActivity
import com.cn.lorrovik.demo.main.learn.activity.ReleaseLearnActivity
import com.cn.lorrovik.demo.main.learn.adapter.LearnLawAdapter
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean
import com.cn.lorrovik.demo.main.mine.activity.NewLawyerAuthActivity
import com.cn.lorrovik.demo.main.mine.bean.MineDataBean
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.google.gson.Gson
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.net.URLEncoder

class LearnFragment : BaseVMFragment<LearnViewModel, FragmentLearnBinding>(R.layout.fragment_learn) {

    /**
     * Empty-state view built once in initView and attached in the page-1 branch of
     * circleSocialPageListData when the list comes back empty; the !! there relies on initView
     * having run first.
     */
    private var notDataView: View? = null

    /**
     * Read through the Preference delegate; initView compares it with "1" to show or hide the
     * release button, and getUserTypeInfo sends it as userType.
     */
    var identity by Preference("identity", "")
    /**
     * String flag where "1" means logged in; it is read on every click, so a change applies
     * without recreating the fragment, and other values lead to posting RxBusBean(100, 100).
     */
    var isLogin by Preference("isLogin", "")
    var userid by Preference("user_id", "")
    var token by Preference("token", "")

    /**
     * Current search term; it is sent with every page request so load-more keeps the same filter,
     * and it is reset to "" when the search box is emptied.
     */
    var keyword: String = ""

    private val mAdapter: LearnLawAdapter by lazy { LearnLawAdapter() }
    /**
     * Backing list handed to the adapter by setNewInstance; later pages change the adapter's data
     * through replaceData and addData.
     */
    var mList = ArrayList<LearnDataBean>()

    companion object {
        fun getInstance(): LearnFragment {
            return LearnFragment()
        }
    }

    override fun lazyLoad() {
    }

    override fun attachVMClass(): Class<LearnViewModel> = LearnViewModel::class.java


    /**
     * Builds the page request from pageNo, pageSize and keyword; type, source and recommend are
     * fixed values on every call, and the reply arrives through circleSocialPageListData.
     */
    private fun getListData() {
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["keyword"] = keyword
        map["type"] = 3
        map["source"] = arrayListOf(4)
        map["recommend"] = 2
        val jsonStrObj = GsonUtil.mapToJsonStrObj(map)
        mViewModel.circleSocialPageListMethod(jsonStrObj)
    }

    private fun initRefreshLayout() {
        val mRefreshLayout = binding.refreshLayout
        RefreshHelper.initRefreshLayout(mRefreshLayout, object : CustomRefreshListener() {
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // Raised before the request; if it fails, the errorMsg observer moves pageNo back
                // so the next pull-up asks for the same page again.
                pageNo = pageNo + 1
                getListData()
            }

            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                pageNo = 1
                getListData()
            }
        })
    }

    /**
     * 点赞
     * */
    private fun upArticle(circlePageBean: LearnDataBean) {
        // Sends the like toggle for one article; the caller flips beUp and upNum locally without
        // waiting, and the upArticleData observer does nothing with the reply.
        val map = HashMap<String, Any>()
        map["articleId"] = circlePageBean.id
        map["beUserId"] = circlePageBean.userId
        map["source"] = 4
        map["luuArticleType"] = 1
        val jsonStrObj = GsonUtil.mapToJsonStrObj(map)
        mViewModel.upArticleMethod(jsonStrObj)
    }

    /**
     * 获取用户信息
     * */
    fun getUserTypeInfo() {
        // The sign joins the API path, the DES-encoded JSON with spaces removed, the token and the
        // current time. That text is URL-encoded, hashed with Md5.encodes, and then
        // "hash,timestamp" is Base64-encoded. The same encoded JSON is sent as encryptData, so
        // both fields carry identical text. The reply is handled in getBaseInfoData.
        val hashMap = HashMap<String, Any>()
        hashMap["userId"] = userid
        hashMap["userType"] = identity

        val jsonStr = GsonUtil.mapToJsonStrObj(hashMap)
        val timestamp = System.currentTimeMillis()
        val sign = "/luu-api/base/detail" + Des.encode(
            Des.RENNIYONG_KEY,
            jsonStr.replace(" ", "")
        ) + this.token + timestamp
        var signBase64 = URLEncoder.encode(sign, "utf-8")
        val signMd5 = Md5.encodes(signBase64)
        signBase64 = Base64s.base64_encode(signMd5 + "," + timestamp)
        val hashMap2 = HashMap<String, Any>()
        hashMap2["sign"] = signBase64
        hashMap2["encryptData"] = (com.cn.lorrovik.tools.jms.Des.encode(
            com.cn.lorrovik.tools.jms.Des.RENNIYONG_KEY,
            jsonStr.replace(" ", "")
        ))

        val jsonObject = GsonUtil.mapToJsonStrObj(hashMap2)
        mViewModel.getBaseInfoMethod(jsonObject)
    }
    
    override fun initView(view: View) {
        // The release button is visible only when identity is "1"; for any other value it is
        // removed from layout.
        if (identity == "1") {
            binding.ivRelease.visibility = View.VISIBLE
        } else {
            binding.ivRelease.visibility = View.GONE
        }
        //发布
        binding.ivRelease.setOnClickListener {
            if (isLogin == "1") {
                // Being logged in is not enough: the user lookup's reply decides between the
                // release screen and the auth dialog.
                getUserTypeInfo()
            } else {
                RxBus.getDefault().post(RxBusBean(100, 100))
            }
        }
        //查询
        binding.etSearch.clearFocus()
        // Only the search action runs a query; returning false lets the editor's default handling
        // continue.
        binding.etSearch.setOnEditorActionListener { _: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.etSearch.clearFocus()
                keyword = binding.etSearch.text.toString().trim()
                pageNo = 1
                getListData()
            }
            false
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Runs on every edit but reloads only when the field becomes blank, so clearing the
            // box brings back the unfiltered list without pressing search.
            override fun afterTextChanged(p0: Editable?) {
                if (binding.etSearch.text.toString().trim().isBlank()) {
                    keyword = ""
                    pageNo = 1
                    getListData()
                }
            }
        })
        binding.tvSearch.setOnClickListener {
            hideKeyboard(binding.etSearch)
            // Same reset as the keyboard search action: a new keyword always starts again from
            // page 1.
            keyword = binding.etSearch.text.toString().trim()
            pageNo = 1
            getListData()
        }

        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)


        val mLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // GAP_HANDLING_NONE keeps items in the spans they were placed in; the idle listener below
        // recomputes span assignments and decorations once scrolling stops so the columns can
        // realign.
        mLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        (binding.rvList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        (binding.rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        (binding.rvList.itemAnimator as DefaultItemAnimator).changeDuration = 0

        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mLayoutManager.invalidateSpanAssignments()
                    binding.rvList.invalidateItemDecorations()
                }
            }
        })

        binding.rvList.layoutManager = mLayoutManager
        binding.rvList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        mAdapter.addChildClickViewIds(R.id.iv_up)  //点赞
        mAdapter.addChildClickViewIds(R.id.linear_circle_user)  //用户
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_up -> {
                    //点赞
                    if (isLogin == "1") {
                        // Example toggle: with beUp true and upNum 5, a tap gives upNum 4 and beUp
                        // false, and a second tap restores 5 and true; notifyDataSetChanged then
                        // redraws the whole list.
                        upArticle(mAdapter.data[position])
                        if (mAdapter.data[position].beUp) {
                            mAdapter.data[position].upNum -= 1
                        } else {
                            mAdapter.data[position].upNum += 1
                        }
                        mAdapter.data[position].beUp = !mAdapter.data[position].beUp
                        mAdapter.notifyDataSetChanged()
                    } else {
                        RxBus.getDefault().post(RxBusBean(100, 100))
                    }

                }
                R.id.linear_circle_user -> {
                    //用户
                    if (isLogin == "1") {
                        val bundle = Bundle()
                        // Passes the author's userId as an Int extra to the lawyer detail screen.
                        bundle.putInt("userId", mAdapter.data[position].userId)
                        openActivityWithExtras(LawyerDetailActivity::class.java, bundle)
                    } else {
                        RxBus.getDefault().post(RxBusBean(100, 100))
                    }

                }
            }

        }

        mAdapter.setOnItemClickListener { adapter, _, position ->
            if (isLogin == "1") {
                // Only view type 0 opens the detail screen; taps on other types do nothing.
                when (adapter.getItemViewType(position)) {
                    0 -> {
                        val bundle = Bundle()
                        bundle.putString("articleId", mAdapter.data[position].id.toString())
                        openActivityWithExtras(LearnLawDetailActivity::class.java, bundle)
                    }
                }
            } else {
                RxBus.getDefault().post(RxBusBean(100, 100))
            }
        }


        // Created once against rvList and reused whenever page 1 comes back empty.
        notDataView = EmptyDataView.emptyDataView(requireActivity(), binding.rvList, "暂无数据，请稍后再来～")

        //列表滚动，判断显示回到顶部按钮
        binding.rvList.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //获取总条数目
                val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
                val childCount = layoutManager.childCount
                val itemCount = layoutManager.itemCount
                //获取firstVisibleItem
                val lastVisibleItem = layoutManager.findFirstVisibleItemPositions(null)
                if (lastVisibleItem.getOrElse(0) { 0 } > 0) {
                    binding.imgBtnDing.visibility = View.VISIBLE
                } else {
                    binding.imgBtnDing.visibility = View.GONE
                }

            }
        })
        //回到顶部
        binding.imgBtnDing.setOnClickListener {
            //回到顶部
            binding.rvList.scrollToPosition(0)
            // Hidden right away; the listener shows it again only after a later scroll leaves the
            // first visible position above 0.
            binding.imgBtnDing.visibility = View.GONE
        }
        initRefreshLayout()
        // The first load happens here each time the view is built, since lazyLoad is empty.
        pageNo = 1
        getListData()

    }

    /**
     * 弹出认证律师信 提示框
     * */
    fun showAuthLawyerDialog() {
        val okInfo = TextInfo()
        okInfo.fontColor = Color.parseColor("#000000")
        okInfo.isBold = true
        val buttonInfo = TextInfo()
        buttonInfo.fontColor = Color.parseColor("#FFe56a54")
        val info = TextInfo()
        info.fontColor = Color.parseColor("#999999")


        // The confirm button opens NewLawyerAuthActivity and then dismisses the dialog; cancel
        // only dismisses it.
        SelectDialog.build(
            requireContext(),
            "温馨提示",
            "请先进行律师信息认证",
            "立即认证",
            { dialog, which ->
                openActivity(NewLawyerAuthActivity::class.java)
                dialog.dismiss()
            },
            "取消",
            { dialog, which ->
                dialog.dismiss()
            }).setTitleTextInfo(okInfo)
            .setOkButtonTextInfo(buttonInfo)
            .setButtonTextInfo(info)
            .showDialog()
    }


    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            errorMsg.observe(this@LearnFragment, {
                // Checked before finishRefresh, which ends the loading state. Example: a load-more
                // for page 3 fails, so pageNo drops to 2 and the next pull-up asks for page 3
                // again; a failed refresh on page 1 leaves pageNo at 1.
                val loadingMore = pageNo > 1 && binding.refreshLayout.isLoading
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                if (loadingMore) {
                    pageNo = pageNo - 1
                }
                showError(it)
            })
            againLoginMsg.observe(this@LearnFragment, {
                // Posts the same event that clicks post when the user is not logged in.
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                //重新登录
                RxBus.getDefault().post(RxBusBean(100, 100))
            })

            upArticleData.observe(this@LearnFragment, {

            })


            circleSocialPageListData.observe(this@LearnFragment, {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // Page 1 replaces all data, whether it comes from refresh or search; an empty page
                // 1 clears the list and shows notDataView.
                if (pageNo == 1) {
                    if (it.data.list.isNotEmpty()) {
                        mAdapter.replaceData(it.data.list)
                    } else {
                        mAdapter.replaceData(it.data.list)
                        mAdapter.setEmptyView(notDataView!!)
                    }
                } else {
                    // Example with pageSize 10 and total 25: pageNo 3 gives 20, which is not below
                    // 25, so the items are appended. pageNo 4 gives 30, which is above 25, so
                    // load-more ends with no more data and that page's items are not added.
                    if (it.data.total < (pageNo - 1) * pageSize) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mAdapter.addData(it.data.list)
                    }
                }
            })

            getBaseInfoData.observe(this@LearnFragment, {
                // The reply data is DES-decoded with the same key used in getUserTypeInfo and then
                // parsed as MineDataBean.
                val decrypt = Des.decode(Des.RENNIYONG_KEY, it.data)
                val mData = Gson().fromJson(decrypt, MineDataBean::class.java)
                // Only userType 1 with workNature above 0 reaches ReleaseLearnActivity, with an
                // empty bundle; every other user gets the auth dialog.
                if (mData.userType == 1) {
                    if (mData.workNature <= 0) {
                        showAuthLawyerDialog()
                    } else {
                        val bundle = Bundle()
                        openActivityWithExtras(ReleaseLearnActivity::class.java, bundle)
                    }
                } else {
                    showAuthLawyerDialog()
                }
            })
        }
    }
}
