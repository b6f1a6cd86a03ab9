/*
 * Loads a paged list of users for the account passed in the intent extras and lets each row be
 * followed, unfollowed or opened. Pull-to-refresh and load-more change pageNo and call
 * getListData, which sends the request through the view model. The LiveData observers in
 * startObserver then replace or append adapter data, or undo a failed page step. A follow or
 * unfollow result reloads page 1, and a scroll listener toggles the back-to-top button.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityListBinding
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.demo.main.mine.adapter.MyFansAdapter
import com.cn.lorrovik.demo.main.mine.bean.FansDataBeans
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 我的粉丝
 */
class MyFansActivity : BaseVMActivity<MyFansViewModel, ActivityListBinding>() {

    /**
     * Holds the intent extras read in initView.
     */
    var bundle: Bundle? = null

    private var notDataView: View? = null

    //用户ID
    var userid: String by Preference("user_id", "")

    //身份
    var identity: String by Preference("identity", "")

    /**
     * A value of 0 means no userId is added to the list request; it comes from the "userId" extra,
     * and getInt yields 0 when that key is absent.
     */
    var beUserid: Int = 0

    private val mAdapter: MyFansAdapter by lazy { MyFansAdapter() }

    var mList = ArrayList<FansDataBeans>()

    /**
     * Set only by load-more, so the error observer knows to roll back the pageNo increment;
     * cleared on success and on error.
     */
    private var loadingMore = false


    /**
     * Builds the JSON request body, e.g. pageNo 2 with beUserid 0 gives pageNo=2, pageSize=15 and
     * no userId entry.
     */
    private fun getListData() {
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = 15
        if (beUserid != 0) {
            map["userId"] = beUserid
        }
        mViewModel.fansListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // Incremented before the request; if the request fails, the errorMsg observer
                // decrements it again.
                pageNo += 1
                loadingMore = true
                getListData()
            }

            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                // Resetting to 1 makes the fansListData observer replace the list instead of
                // appending to it.
                pageNo = 1
                getListData()
            }
        })
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_list
    }

    override fun attachVMClass(): Class<MyFansViewModel> {
        return MyFansViewModel::class.java
    }

    /**
     * 是不是自己
     * sid 账号id
     */
    private fun selfUser(sid: Int) :Boolean{
        // With no stored user id, no account counts as the current user.
        if (TextUtils.isEmpty(userid)) {
            return false
        }
        return Integer.parseInt(userid) == sid
    }

    override fun initView() {
        bundle = intent.extras
        // The activity requires extras to be present, because of the !! here.
        beUserid = bundle!!.getInt("userId")
        // Both 0 and the logged-in user's own id give the plain title; any other id gives the
        // "TA的" title.
        if (beUserid == 0) {
            binding.includeBar.tvTopTitle.text = "粉丝"
        } else {
            if (selfUser(beUserid)) {
                binding.includeBar.tvTopTitle.text = "粉丝"
            } else {
                binding.includeBar.tvTopTitle.text = "TA的粉丝"
            }
        }
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        // The empty view is built once here and attached only when page 1 comes back empty.
        notDataView = EmptyDataView.emptyDataView(
            this, binding.recyclerList, binding.refreshLayout,
            "一个粉丝都没有，快去互动吧~"
        )
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        mAdapter.addChildClickViewIds(R.id.tv_follow)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            //关注/取消关注
            if (view.id == R.id.tv_follow) {
                // Status 1 or 2 asks for confirmation before cancelFollowMethod, and status 3
                // follows at once; any other status does nothing.
                if (mAdapter.getItem(position).status == 1 || mAdapter.getItem(position).status == 2) {
                    var okButtonTextInfo = TextInfo()
                    okButtonTextInfo.setFontColor(Color.parseColor("#FFe56a54"))
                    var buttonTextInfo: TextInfo = TextInfo()
                    buttonTextInfo.setFontColor(Color.parseColor("#999999"))
                    SelectDialog.build(
                        this, "提示", "确定要取消关注吗？", "确定",
                        DialogInterface.OnClickListener { dialog, which ->
                            mViewModel.cancelFollowMethod(mAdapter.getItem(position).userId)
                        }, "取消",
                        DialogInterface.OnClickListener { dialog, which -> }).setOkButtonTextInfo(
                        okButtonTextInfo
                    ).setButtonTextInfo(buttonTextInfo).showDialog()
                } else if (mAdapter.getItem(position).status == 3) {
                    mViewModel.followUserMethod(mAdapter.getItem(position).userId)
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.data[position].userType == 1) {
                var bundle = Bundle()
                bundle!!.putInt("userId", mAdapter.data[position].userId)
                openActivity(LawyerDetailActivity()::class.java, bundle)
            } else {
                var bundle = Bundle()
                bundle!!.putInt("userId", mAdapter.data[position].userId)
                openActivity(UserSpaceActivity()::class.java, bundle)
            }
        }
        //回置顶部
        binding.scrollView.setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {
            var firstZeroPassed = false // 标志是否已经滚动到过顶部
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // The button is hidden only at exactly scrollY 0 and shown at any other offset.
                if (scrollY == 0) {
                    firstZeroPassed = true
                    binding.imgBtnDing.visibility = View.GONE
                } else {
                    binding.imgBtnDing.visibility = View.VISIBLE
                }
            }
        })
        binding.imgBtnDing.setOnClickListener {
            binding.scrollView.scrollTo(0, 0)
            binding.imgBtnDing.visibility = View.GONE
        }
        // Listeners are attached before the first page is requested.
        initRefreshLayout()
        pageNo = 1
        getListData()
    }


    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            errorMsg.observe(this@MyFansActivity) {
                // finishRefresh gets pageNo before any rollback, so it sees the page that failed.
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                if (loadingMore) {
                    loadingMore = false
                    // Rolls back the load-more step, e.g. if page 3 fails, pageNo returns to 2 so
                    // the next pull-up asks for page 3 again.
                    pageNo -= 1
                }
                showError(it)
            }
            againLoginMsg.observe(this@MyFansActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                ResponseCode.againGoToLoginActivity(this@MyFansActivity)
            }
            cancelFollowData.observe(this@MyFansActivity) {
                showMsg("已取消关注！")
                // Reloads from page 1 to show the changed follow status; replaceData drops any
                // later pages already shown.
                pageNo = 1
                getListData()
            }
            followUserData.observe(this@MyFansActivity) {
                showMsg("关注成功")
                pageNo = 1
                getListData()
            }
            fansListData.observe(this@MyFansActivity) {
                loadingMore = false
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // Page 1 always replaces the adapter data; an empty result also shows the empty
                // view.
                if (pageNo == 1) {
                    if (it.data.list.isEmpty()) {
                        mAdapter.replaceData(it.data.list)
                        mAdapter.setEmptyView(notDataView!!)
                    } else {
                        mAdapter.replaceData(it.data.list)
                    }
                } else {
                    // For example, if pageSize is 15 and pageNo is 3, the limit is 30. A total of
                    // 25 ends loading with no more data, and this page's rows are not added; a
                    // total of 30 or more appends them.
                    if (it.data.total < (pageNo - 1) * pageSize) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mAdapter.addData(it.data.list)
                    }
                }
            }
        }
    }

}
