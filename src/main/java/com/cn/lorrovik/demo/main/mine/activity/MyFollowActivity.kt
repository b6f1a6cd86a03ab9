/*
 * Shows a paged list of the users someone follows, plus a horizontal strip of suggested users that
 * can be followed. initView reads the target user id from the intent extras, sets the title, wires
 * both adapters and the refresh listener, then requests the first page and the suggestions.
 * Responses arrive as view model LiveData handled in startObserver, which fills the adapters and
 * closes the refresh or load-more state. pageNo and loadingMore are shared between the load-more
 * callback and the error observers so that a failed page can be requested again. A successful
 * follow or unfollow reloads both lists from page 1.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityMyFollowBinding
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.demo.main.mine.adapter.InterestedAdapter
import com.cn.lorrovik.demo.main.mine.adapter.MyFollowAdapter
import com.cn.lorrovik.demo.main.mine.bean.FollowDataBeans
import com.cn.lorrovik.demo.main.mine.bean.MyInterestedUserNewVo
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
 * @Desc: 我的关注
 */
class MyFollowActivity : BaseVMActivity<MyFollowViewModel, ActivityMyFollowBinding>() {

    var bundle: Bundle ?= null
    /**
     * Id of the user whose follows are listed; 0 means no userId extra was passed, and the request
     * then omits userId.
     */
    var beUserid : Int = 0

    /**
     * Both values are read through Preference under these keys on each access; an empty userid
     * means no logged-in id.
     */
    var userid: String by Preference("user_id", "")
    var identity: String by Preference("identity", "")

    /**
     * True only while a load-more request is in flight, so the error observers know pageNo was
     * advanced and must be stepped back.
     */
    private var loadingMore = false

    private val mAdapter: MyFollowAdapter by lazy {
        MyFollowAdapter()
    }
    /**
     * Handed to the adapter by setNewInstance; later pages replace or extend the adapter's data.
     */
    var mList = ArrayList<FollowDataBeans>()
    private val mAdapterInterested : InterestedAdapter by lazy {
        InterestedAdapter()
    }
    var mListInterested = ArrayList<MyInterestedUserNewVo>()

    override fun getLayoutId(): Int = R.layout.activity_my_follow

    override fun attachVMClass(): Class<MyFollowViewModel> = MyFollowViewModel::class.java

    /**
     * 获取可能感兴趣的用户
     */
    private fun getInterested() {
        // Suggestions always request the first page of 10, filtered by the stored identity, and
        // are never paged further here.
        val map: MutableMap<String, Any?> = HashMap()
        map["pageNo"] = 1
        map["pageSize"] = 10
        map["source"]=identity
        mViewModel.interestedListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * 获取列表
     */
    private fun getListData() {
        val map: MutableMap<String, Any?> = HashMap()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        if (beUserid!=0) map["userId"]=beUserid
        mViewModel.followListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * 初始化刷新
     */
    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // pageNo is advanced before the request; if it fails, the error observers undo
                // this.
                pageNo++
                loadingMore = true
                getListData()
            }

            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                // A pull-to-refresh reloads the follow list from page 1 and the suggestions as
                // well.
                pageNo = 1
                getListData()
                getInterested()
            }

        })
    }
    /**
     * 是否是登录用户的id
     */
    private fun selfUser(sid:Int):Boolean {
        // An empty id returns false before parseInt is reached.
        return !TextUtils.isEmpty(userid) && Integer.parseInt(userid)==sid
    }

    private var notDataView: View ?= null

    override fun initView() {
        bundle = intent.extras
        // getInt yields 0 when the key is absent, which selects the "关注" title and the unfiltered
        // request.
        beUserid = bundle!!.getInt("userId")
        if(beUserid==0) binding.includeBar.tvTopTitle.setText("关注") else{
            if (selfUser(beUserid)){
                binding.includeBar.tvTopTitle.setText("关注") //登录
            }else{
                binding.includeBar.tvTopTitle.setText("TA的关注")//点击查看
            }

        }
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)

        // Built once here and attached only when the first page comes back empty.
        notDataView = EmptyDataView.emptyDataView(this,binding.recyclerFollow,binding.refreshLayout, "一个关注都没有，快去互动吧~")

        //我的关注列表
        binding.recyclerFollow.layoutManager=LinearLayoutManager(this)
        binding.recyclerFollow.adapter=mAdapter
        mAdapter.setNewInstance(mList)
        mAdapter.addChildClickViewIds(R.id.tv_already_follow)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.tv_already_follow ->{
                    val okInfo = TextInfo().setFontColor(Color.parseColor("#FFe56a54"))
                    val cancelInfo = TextInfo().setFontColor(Color.parseColor("#15171A"))
                    // Confirming sends the unfollow for the item at the clicked position; the
                    // success observer then reloads from page 1.
                    SelectDialog.build(this, "提示","确定要取消关注吗？","确定",
                        { dialog, which ->
                            mViewModel.cancelFollowMethod(mAdapter.getItem(position).beUserId!!)
                        },"取消",
                        { dialog, which ->
                        }).setOkButtonTextInfo(okInfo).setButtonTextInfo(cancelInfo).showDialog()
                }
            }
        }
        // beUserType 1 opens the lawyer detail page, and any other type opens the user space; both
        // receive the tapped user's id.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.data[position].beUserType==1){
                val bundle = Bundle()
                bundle.putInt("userId", mAdapter.data[position].beUserId!!)
                openActivityWithExtras(LawyerDetailActivity()::class.java,bundle)
            }else{
                val bundle = Bundle()
                bundle.putInt("userId", mAdapter.data[position].beUserId!!)
                openActivityWithExtras(UserSpaceActivity()::class.java,bundle) //个人主页和律师空间
            }
        }
        //兴趣用户
        binding.recyclerInterested!!.layoutManager=LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        binding.recyclerInterested!!.adapter=mAdapterInterested
        mAdapterInterested.setNewInstance(mListInterested)
        mAdapterInterested.addChildClickViewIds(R.id.tv_follow)
        mAdapterInterested.addChildClickViewIds(R.id.iv_user_head)
        mAdapterInterested.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_follow->{
                    // Follows the suggested user; followUserData then refreshes both lists.
                    mViewModel.followUserMethod(mAdapterInterested.data[position].userId!!)
                }
                R.id.iv_user_head->{
                    // Same routing as the follow list: userType 1 opens lawyer detail, otherwise
                    // user space.
                    if (mAdapterInterested.data[position].userType==1){
                        val bundle= Bundle()
                        bundle.putInt("userId",mAdapterInterested.data[position].userId!!)
                        openActivityWithExtras(LawyerDetailActivity()::class.java,bundle)
                    }else{
                        val bundle= Bundle()
                        bundle.putInt("userId",mAdapterInterested.data[position].userId!!)
                        openActivityWithExtras(UserSpaceActivity()::class.java,bundle)
                    }
                }
            }
        }
        binding.tvLookMore.setOnClickListener {
            openActivity(MoreInterestedActivity()::class.java)
        }

        // The listener is installed before the first load so that pull and load-more work as soon
        // as data arrives.
        initRefreshLayout()
        pageNo = 1
        getListData()
        getInterested()
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // Example: load-more moves pageNo from 2 to 3 and the request fails, so pageNo returns
            // to 2 and the next load-more asks for page 3 again; a failed page-1 load leaves
            // pageNo unchanged.
            if (loadingMore && pageNo > 1) pageNo--
            loadingMore = false
            showError(it)
        }
        mViewModel.againLoginMsg.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            if (loadingMore && pageNo > 1) pageNo--
            loadingMore = false
            // A re-login response ends the refresh state in the same way, then goes to the login
            // screen.
            ResponseCode.againGoToLoginActivity(this)
        }
        // Any successful unfollow resets paging so the removed user disappears.
        mViewModel.cancelFollowData.observe(this) {
            showMsg("已取消关注！")
            pageNo = 1
            getListData()
            getInterested()
        }
        mViewModel.followUserData.observe(this) {
            showMsg("关注成功")
            pageNo = 1
            getListData()
            getInterested()
        }
        mViewModel.followListData.observe(this) {
            loadingMore = false
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // Page 1 replaces the data and clears a previous no-more-data state left by an earlier
            // load-more.
            if (pageNo == 1) {
                binding.refreshLayout.resetNoMoreData()
                if (!it.data.list.isEmpty()) {
                    mAdapter.replaceData(it.data.list)
                } else {
                    mAdapter.replaceData(it.data.list)
                    // The empty list is still applied first so that the old rows are cleared
                    // before the empty view shows.
                    mAdapter.setEmptyView(notDataView!!)
                }
            } else {
                // Later pages are appended unless total is below the number of rows on the earlier
                // pages; with a page size of 10 on page 3, a total of 15 is below 20, so the
                // footer shows no more data and the list is not appended, while a total of 25
                // appends the page.
                if (it.data.total < (pageNo - 1) * pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else mAdapter.addData(it.data.list)
            }
        }
        mViewModel.interestedListData.observe(this) {
            // The suggestions response also closes the refresh, because a pull starts both
            // requests.
            binding.refreshLayout.finishRefresh()
            if (!it.data.list.isEmpty()){
                binding.linearInterested!!.setVisibility(View.VISIBLE)
                mAdapterInterested.replaceData(it.data.list)
            }else{
                // The whole suggestions section is hidden when the list is empty, and the adapter
                // keeps its previous data.
                binding.linearInterested!!.setVisibility(View.GONE)
            }
        }
    }

}
