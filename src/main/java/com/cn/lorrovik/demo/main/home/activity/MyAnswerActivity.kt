/*
 * Shows a two-tab "my answers" screen with a title bar whose left button closes it. Each tab hosts
 * a MyAnswerListFragment, built with argument 1 or 2. The tab titles in mList and the fragments in
 * mFragments are paired by index and passed together to PagerAdapter. The tab strip is then bound
 * to that pager.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.fragment.app.Fragment

import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.ActivityMyAnswerBinding
import com.cn.lorrovik.demo.guide.adapter.PagerAdapter
import com.cn.lorrovik.demo.main.home.fragment.MyAnswerListFragment
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * 我的问答列表
 */
class MyAnswerActivity :
    BaseVMActivity<MyAnswerViewModel, ActivityMyAnswerBinding>(),
    OnTabSelectListener {

    override fun getLayoutId(): Int = R.layout.activity_my_answer

    override fun attachVMClass(): Class<MyAnswerViewModel> = MyAnswerViewModel::class.java

    var mAdapter: PagerAdapter? = null
    var mList = mutableListOf<String>()
    private val mFragments: MutableList<Fragment> = ArrayList()

    override fun initView() {
        binding.includeBar.tvTopTitle.text = "我的回答"

        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }

        // Both lists are cleared before filling so a repeated initView call does not append
        // duplicate tabs.
        mList.clear()
        mList.add("我的回答")
        mList.add("历史回答")

        mFragments.clear()
        val instance = MyAnswerListFragment.getInstance(1)
        mFragments.add(instance)
        val instance1 = MyAnswerListFragment.getInstance(2)
        mFragments.add(instance1)

        mAdapter = PagerAdapter(supportFragmentManager, mList, mFragments)
        binding.viewPager.adapter = mAdapter
        // With two titles the limit is 2 - 1 = 1, so the page that is not shown stays alive and
        // keeps its loaded state.
        binding.viewPager.offscreenPageLimit = mList.size - 1
        // Binding comes after the adapter is set, so the tab strip can read the pages from it.
        binding.sliTab.setViewPager(binding.viewPager)
        binding.sliTab.setOnTabSelectListener(this)
        binding.sliTab.currentTab = 0
    }

    /**
     * Tab selection and reselection need no extra handling here.
     */
    override fun onTabSelect(position: Int) {

    }

    override fun onTabReselect(position: Int) {

    }
}
