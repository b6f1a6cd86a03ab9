/*
 * Builds a comment screen whose tabs depend on the stored identity preference: one tab with the
 * tab bar hidden when identity equals "1", otherwise four tabs. Each tab is a MyCommentFragment
 * made with its own index, and once the pager and tab bar are wired the view model's
 * commentMyArticleIsUpMethod is called.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.view.View
import androidx.fragment.app.Fragment
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.ActivityMyUpBinding
import com.cn.lorrovik.demo.guide.adapter.PagerAdapter
import com.cn.lorrovik.demo.main.mine.fragment.MyCommentFragment
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.flyco.tablayout.listener.OnTabSelectListener

class MyCommentActivity : BaseVMActivity<MyCommentViewModel, ActivityMyUpBinding>(), OnTabSelectListener {

    var mList: MutableList<String> = ArrayList()
    private val mFragments: MutableList<Fragment> = ArrayList()
    var mAdapter: PagerAdapter? = null
    /**
     * Read through the Preference delegate under the key "identity", with "" as the default when
     * nothing is stored.
     */
    var identity by Preference("identity", "")

    override fun attachVMClass() = MyCommentViewModel::class.java

    override fun getLayoutId() = R.layout.activity_my_up

    override fun initView() {
        binding.includeBar.tvTopTitle.text="评论"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        mList.clear()
        mList.add("普法")
        mFragments.clear()
        // Each getInstance index equals the tab's list position, from 0 to 3.
        mFragments.add(MyCommentFragment.getInstance(0))
        if (identity != "1"){
            mList.add("小白课堂")
            mList.add("BOSS学法")
            mList.add("法律热点")
            mFragments.add(MyCommentFragment.getInstance(1))
            mFragments.add(MyCommentFragment.getInstance(2))
            mFragments.add(MyCommentFragment.getInstance(3))
            binding.llTab.visibility= View.VISIBLE
        }else{
            binding.llTab.visibility= View.GONE
        }
        mAdapter = PagerAdapter(supportFragmentManager, mList, mFragments)
        binding.viewPager.adapter = mAdapter
        // Four tabs give 3, so all pages stay alive; the single tab gives 0.
        binding.viewPager.offscreenPageLimit = mList.size - 1
        binding.sliTab.setViewPager(binding.viewPager)
        binding.sliTab.setOnTabSelectListener(this)
        binding.sliTab.currentTab = 0
        mViewModel.commentMyArticleIsUpMethod()
    }

    override fun onTabSelect(position: Int) {

    }

    override fun onTabReselect(position: Int) {

    }
}
