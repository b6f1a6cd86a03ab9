/*
 * Shows the account screen: three amounts at the top, loaded by tradeQueryMethod, and a ViewPager
 * of three MyAccountFragment instances (types 1, 2 and 3) linked to a sliding tab bar. The
 * activity owns the one refresh layout, but refresh and load-more are passed on over RxBus. A
 * refresh posts event 113 and reloads the amounts, and a load-more posts event 114 with the
 * current tab index. Incoming events 115 and 166 end the load-more and refresh states. Changing
 * tabs, either on the tab bar or by tapping an amount block, starts an automatic refresh.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.fragment.app.Fragment
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityMyAccountBinding
import com.cn.lorrovik.demo.guide.adapter.PagerAdapter
import com.cn.lorrovik.demo.main.mine.fragment.MyAccountFragment
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.flyco.tablayout.listener.OnTabSelectListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 我的账户
 */
class MyAccountActivity : BaseVMActivity<MyAccountViewModel, ActivityMyAccountBinding>(),
    OnTabSelectListener {

    var mList: MutableList<String> = ArrayList<String>()
    /**
     * Its order must match the titles in mList, because PagerAdapter receives both lists side by
     * side.
     */
    private val mFragments: MutableList<Fragment> = ArrayList<Fragment>()
    var mAdapter: PagerAdapter? = null

    override fun getLayoutId(): Int { return R.layout.activity_my_account }

    override fun attachVMClass(): Class<MyAccountViewModel> {
        return MyAccountViewModel::class.java
    }

    override fun initView() {
        binding.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.tvTopRight.setOnClickListener {
            openActivity(AccountActivity().javaClass)
        }

        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)

        mList.clear()
        mList.add("已到账(元)")
        mList.add("未到账(元)")
        mList.add("已退款(元)")

        mFragments.clear()
        val management = MyAccountFragment.getInstance(1)
        mFragments.add(management)
        val financial = MyAccountFragment.getInstance(2)
        mFragments.add(financial)
        val refund = MyAccountFragment.getInstance(3)
        mFragments.add(refund)

        mAdapter = PagerAdapter(supportFragmentManager, mList, mFragments)
        binding.vpType.adapter = mAdapter

        // With three titles the limit is 2, so all three fragments are kept instead of being
        // destroyed when they are off screen.
        binding.vpType.offscreenPageLimit = mList.size - 1
        binding.slitab.setViewPager(binding.vpType)
        binding.slitab.setOnTabSelectListener(this)
        //默认显示第一个
        binding.slitab.currentTab = 0

        // First load of the three header amounts; later loads come from _onRefresh.
        mViewModel.tradeQueryMethod()

        // Each amount block selects the tab at its own index, in the order of mList: 0 for
        // arrived, 1 for not yet arrived, 2 for refunded.
        binding.linearBeAmount.setOnClickListener {
            binding.slitab.currentTab = 0
        }
        binding.linearUnAmount.setOnClickListener {
            binding.slitab.currentTab = 1
        }
        binding.linearRefund.setOnClickListener {
            binding.slitab.currentTab = 2
        }

        //刷新
        initRefreshLayout()

        // Registered through addDisposable. Each check requires both id and sign to carry the same
        // code before it acts.
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
            .compose(SchedulerTransformer<RxBusBean>())
            .subscribe {
                if (it.id == 115 && it.sign == 115){ //115  结束loadmore
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                if (it.id == 166 && it.sign == 166) {//刷新结束
                    // anyBean is read as an Int and passed as the page to finishRefresh.
                    RefreshHelper.finishRefresh(binding.refreshLayout, it.anyBean as Int)
                }
            })
    }

    /**
     * autoRefresh runs _onRefresh, so switching tabs reloads the amounts and posts event 113.
     */
    override fun onTabSelect(position: Int) {
        // 切换tab刷新
        binding.refreshLayout.autoRefresh()
    }

    override fun onTabReselect(position: Int) {
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            errorMsg.observe(this@MyAccountActivity) {
                // Stops the refresh spinner on failure so that it does not keep spinning after an
                // error.
                binding.refreshLayout.finishRefresh()
                showError(it)
            }
            againLoginMsg.observe(this@MyAccountActivity) {
                binding.refreshLayout.finishRefresh()
                ResponseCode.againGoToLoginActivity(this@MyAccountActivity)
            }
            tradeQueryData.observe(this@MyAccountActivity) {
                binding.refreshLayout.finishRefresh()
                binding.tvBeAmount.text = it.data.beAmount.toString()
                binding.tvUnAmount.text = it.data.unAmount.toString()
                binding.tvRefund.text = it.data.refund.toString()
            }
        }
    }

    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // Carries binding.slitab.currentTab so that the event says which tab's list should
                // load its next page.
                RxBus.getDefault().post(RxBusBean(114, 114, binding.slitab.currentTab))
            }

            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                mViewModel.tradeQueryMethod()
                // Clears any earlier finishLoadMoreWithNoMoreData set by event 115, so load-more
                // works again after a refresh.
                binding.refreshLayout.resetNoMoreData()
                RxBus.getDefault().post(RxBusBean(113, 113))
            }

        })
    }
}
