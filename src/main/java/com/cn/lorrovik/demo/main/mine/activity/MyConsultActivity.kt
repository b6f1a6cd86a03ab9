/*
 * Shows two swipeable case-source lists under sliding tabs, one MyConsultListFragment per title in
 * mList. initView pairs titles and fragments by index, hands both lists to PagerAdapter, then
 * binds the tab strip to the pager; the intent's "type" extra reaches both fragments unchanged.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.ActivityMyConsultBinding
import com.cn.lorrovik.demo.guide.adapter.PagerAdapter
import com.cn.lorrovik.demo.main.mine.fragment.MyConsultListFragment
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.flyco.tablayout.listener.OnTabSelectListener

class MyConsultActivity: BaseVMActivity<MyConsultViewModel, ActivityMyConsultBinding>(), OnTabSelectListener {
    var bundle: Bundle? = null
    var type = 0
    var mList: MutableList<String> = mutableListOf()
    private val mFragments: MutableList<Fragment> = mutableListOf()
    private var mAdapter: PagerAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_my_consult
    }

    override fun attachVMClass(): Class<MyConsultViewModel> {
        return MyConsultViewModel::class.java
    }

    override fun initView() {
        bundle = intent.extras
        // Requires the launching intent to carry extras; getInt yields 0 when the "type" key is
        // absent.
        type = bundle?.getInt("type")!!
        binding.includeBar.tvTopTitle.text = "我的案源"//toolbar标题
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }//返回上一页

        mList.clear()
        mList.add("现有案源")
        mList.add("历史案源")
        // Clearing both lists first keeps a repeated initView from duplicating tabs; index 0 pairs
        // 现有案源 with first argument 1, index 1 pairs 历史案源 with 2.
        mFragments.clear()
        mFragments.add(MyConsultListFragment.getInstance(1, type))
        mFragments.add(MyConsultListFragment.getInstance(2, type))

        mAdapter = PagerAdapter(supportFragmentManager, mList, mFragments)
        binding.viewPager.adapter = mAdapter
        // With two titles the limit is 1, so the page not shown stays alive.
        binding.viewPager.offscreenPageLimit = mList.size - 1
        binding.sliTab.setViewPager(binding.viewPager)
        binding.sliTab.setOnTabSelectListener(this)
        binding.sliTab.currentTab = 0
    }

    override fun onTabSelect(position: Int) {
    }

    override fun onTabReselect(position: Int) {
    }
}
