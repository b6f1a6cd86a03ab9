/*
 * Builds a likes screen with a tab strip over a pager of MyUpFragment pages, one page per tab
 * title. The stored identity preference decides the tabs: "1" gives a single page with the tab row
 * hidden, and any other value gives four pages. initView fills the titles and fragments in
 * matching order, wires PagerAdapter, viewPager and sliTab together, and then calls
 * zanIsUpArticleMethod on the view model.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.view.View

import androidx.fragment.app.Fragment

import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.ActivityMyUpBinding
import com.cn.lorrovik.demo.guide.adapter.PagerAdapter
import com.cn.lorrovik.demo.main.mine.fragment.MyUpFragment
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * 我的点赞
 */
class MyUpActivity : BaseVMActivity<MyUpViewModel, ActivityMyUpBinding>(), OnTabSelectListener {

    private val mFragments = mutableListOf<Fragment>()
    var mList : MutableList<String> = ArrayList()
    var    mAdapter: PagerAdapter? = null
    /**
     * Read from the "identity" preference with an empty default, so an unset value falls into the
     * four-tab branch.
     */
    var identity: String by Preference("identity", "")

    override fun attachVMClass(): Class<MyUpViewModel> {
        return MyUpViewModel::class.java

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_up

    }


    override fun initView() {
        binding?.includeBar?.tvTopTitle?.text = "点赞"
        binding?.includeBar?.relativeTopLeft?.setOnClickListener {
            finish()
        }

        // Both lists are cleared before filling so that titles and fragments stay paired index for
        // index if initView runs again.
        mList.clear()
        mList.add("普法")
        mFragments.clear()
        mFragments.add(MyUpFragment.getInstance(0))

        if (identity != "1") {
            mList.add("小白课堂")
            mList.add("BOSS学法")
            mList.add("法律热点")
            mFragments.add(MyUpFragment.getInstance(1))
            mFragments.add(MyUpFragment.getInstance(2))
            mFragments.add(MyUpFragment.getInstance(3))
            binding?.llTab?.visibility = View.VISIBLE
        }else {
            binding?.llTab?.visibility = View.GONE
        }
        mAdapter = PagerAdapter(this.supportFragmentManager, mList, mFragments)
        binding?.viewPager!!.adapter = mAdapter
        // A limit of size minus one keeps every page alive, so four tabs give 3 and a single tab
        // gives 0.
        binding?.viewPager!!.offscreenPageLimit = mList.size - 1
        binding?.sliTab!!.setViewPager(binding?.viewPager)
        binding?.sliTab!!.setOnTabSelectListener(this)
        binding?.sliTab!!.setCurrentTab(0)
        mViewModel.zanIsUpArticleMethod()
    }

    /**
     * No handling is needed here because sliTab was bound to viewPager and already switches pages
     * itself.
     */
    override fun onTabSelect(position: Int) {

    }

    override fun onTabReselect(position: Int) {

    }
}
