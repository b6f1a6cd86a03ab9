/*
 * Shows a two-tab collections screen: initView fills matching title and fragment lists, hands them
 * to a PagerAdapter on the ViewPager, then links a sliding tab bar to that pager.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.fragment.app.Fragment
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.ActivityMyCollectionBinding
import com.cn.lorrovik.demo.guide.adapter.PagerAdapter
import com.cn.lorrovik.demo.main.mine.fragment.CollectionLawyerFragment
import com.cn.lorrovik.demo.main.mine.fragment.CollectionLearnLawFragment
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.flyco.tablayout.listener.OnTabSelectListener

class MyCollectionActivity : BaseVMActivity<MyCollectionViewModel, ActivityMyCollectionBinding>(), OnTabSelectListener {

    var mList: MutableList<String> = ArrayList()
    private val mFragments: MutableList<Fragment> = ArrayList()
    var mAdapter: PagerAdapter? = null

    override fun attachVMClass() = MyCollectionViewModel::class.java

    override fun getLayoutId() = R.layout.activity_my_collection

    override fun initView() {
        binding.includeBar.tvTopTitle.text="收藏"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        // Titles and fragments pair by index, so both lists are cleared and filled in the same
        // order.
        mList.clear()
        mList.add("收藏的律师")
        mList.add("收藏的视频")

        mFragments.clear()
        mFragments.add(CollectionLawyerFragment.getInstance())
        mFragments.add(CollectionLearnLawFragment.getInstance())

        mAdapter = PagerAdapter(supportFragmentManager, mList, mFragments)
        binding.viewPager.adapter = mAdapter
        // Two pages give a limit of 1, which keeps the other page alive.
        binding.viewPager.offscreenPageLimit = mList.size - 1
        // Tabs are built from the pager's adapter, so the adapter is set first.
        binding.sliTab.setViewPager(binding.viewPager)
        binding.sliTab.setOnTabSelectListener(this)
        binding.sliTab.currentTab = 0
    }

    override fun onTabSelect(position: Int) {

    }

    override fun onTabReselect(position: Int) {

    }
}
