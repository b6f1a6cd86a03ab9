/*
 * Builds a three-tab screen whose tab labels come from mList and whose pages are
 * PointRecordFragment instances created per index. initView fills labels and fragments in step,
 * gives both to a PagerAdapter on the view pager, then binds the tab strip to that pager and
 * selects the first tab; the tab select callbacks do nothing.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.fragment.app.Fragment
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.ActivityPointRecordBinding
import com.cn.lorrovik.demo.guide.adapter.PagerAdapter
import com.cn.lorrovik.demo.main.home.fragment.PointRecordFragment
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.flyco.tablayout.listener.OnTabSelectListener

class PointRecordActivity : BaseVMActivity<PointRecordViewModel, ActivityPointRecordBinding>(), OnTabSelectListener {
    var mList: MutableList<String> = ArrayList()
    private val mFragments: MutableList<Fragment> = ArrayList()
    var mAdapter: PagerAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_point_record

    override fun attachVMClass() = PointRecordViewModel::class.java

    override fun initView() {
        binding.includeBar.tvTopTitle.text = "积分明细"
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }
        mList.clear()
        mList.add("全部")
        mList.add("获得")
        mList.add("消耗")

        mFragments.clear()
        // Fragment i gets index i, so page order matches the label order in mList.
        for (i in mList.indices) {
            mFragments.add(PointRecordFragment.getInstance(i))
        }
        mAdapter = PagerAdapter(supportFragmentManager, mList, mFragments)
        binding.viewPager.adapter = mAdapter
        // With three labels the limit is 2, so all pages stay loaded in memory.
        binding.viewPager.offscreenPageLimit = mList.size - 1//参数表示左右两边保留的数量，同时也意味着无论滑动到哪一页都会保持这样数量的页数已经被加载到内存中
        binding.sliTab.setViewPager(binding.viewPager)
        binding.sliTab.setOnTabSelectListener(this)
        binding.sliTab.currentTab = 0
    }

    override fun onTabSelect(position: Int) {

    }

    override fun onTabReselect(position: Int) {

    }

}
