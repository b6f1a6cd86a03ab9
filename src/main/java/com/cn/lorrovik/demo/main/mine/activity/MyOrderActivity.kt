/*
 * Shows the user's orders as swipeable tabs, one MyOrderFragment per order status. initView reads
 * the starting tab and origin from the launching intent. It then builds matching title and
 * fragment lists chosen by the stored identity preference, hands both to a PagerAdapter and binds
 * the tab strip to the pager. The back button finishes the activity, first setting startMsg to "2"
 * and opening MainActivity when it was launched from "result".
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.Fragment

import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.ActivityMyOrderBinding
import com.cn.lorrovik.demo.guide.adapter.PagerAdapter
import com.cn.lorrovik.demo.main.MainActivity
import com.cn.lorrovik.demo.main.mine.fragment.MyOrderFragment
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * 我的订单
 */
class MyOrderActivity : BaseVMActivity<MyOrderViewModel, ActivityMyOrderBinding>(),
    OnTabSelectListener {

    var bundle: Bundle? = null
    var currentTab = 0

    var mAdapter: PagerAdapter? = null
    var from = ""

    var mList: MutableList<String> = mutableListOf()
    private val mFragments: MutableList<Fragment> = mutableListOf()
    var identity by Preference("identity", "")
    var startMsg by Preference("start_msg", "")

    override fun initView() {
        bundle = intent.extras
        // Expects extras on the launching intent; currentTab defaults to 0, the first tab.
        currentTab = bundle!!.getInt("currentTab", 0)
        from = bundle!!.getString("from", "")
        binding.includeBar.tvTopTitle.text = "我的订单"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            if (!TextUtils.isEmpty(from) && from == "result") {
                startMsg = "2"
                launchActivity(MainActivity()::class.java)
            }

            finish()
        }

        // Titles and fragments are matched by index, so both lists must change together: for
        // identity "2", the fourth title 待评价 labels getInstance(4). Identity "1" gets four tabs
        // and "2" gets five.
        if (identity == "1") {
            mList.clear()
            mList.add("全部")
            mList.add("待受理")
            mList.add("已评价")
            mList.add("退款")

            mFragments.clear()
            mFragments.add(MyOrderFragment.getInstance(0))
            mFragments.add(MyOrderFragment.getInstance(2))
            mFragments.add(MyOrderFragment.getInstance(6))
            mFragments.add(MyOrderFragment.getInstance(7))
        } else if (identity == "2") {
            mList.clear()
            mList.add("全部")
            mList.add("待付款")
            mList.add("待受理")
            mList.add("待评价")
            mList.add("退款")
            mFragments.clear()
            mFragments.add(MyOrderFragment.getInstance(0))
            mFragments.add(MyOrderFragment.getInstance(1))
            mFragments.add(MyOrderFragment.getInstance(2))
            mFragments.add(MyOrderFragment.getInstance(4))
            mFragments.add(MyOrderFragment.getInstance(7))
        }


        // For any other identity both lists stay empty and the pager shows no pages.
        mAdapter = PagerAdapter(supportFragmentManager, mList, mFragments)
        binding.vpType.adapter = mAdapter
        binding.vpType.offscreenPageLimit = 1
        binding.slitab.setViewPager(binding.vpType)
        binding.slitab.setOnTabSelectListener(this)
        // Set after the strip is bound to the pager, so selecting the tab also moves the pager to
        // that page.
        binding.slitab.currentTab = currentTab
    }


    override fun attachVMClass(): Class<MyOrderViewModel> = MyOrderViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_my_order

    override fun onTabReselect(position: Int) {

    }

    override fun onTabSelect(position: Int) {

    }

}
