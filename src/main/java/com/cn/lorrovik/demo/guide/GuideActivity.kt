/*
 * Shows a three-page onboarding pager and opens the identity choice screen when a page asks for
 * it. initView fills mList with the titles "1" to "3" and mFragments with a GuideFragment for
 * pages 1 to 3. It hands both lists to PagerAdapter and links the tab layout to the pager. It then
 * subscribes to RxBus for RxBusBean events and registers that subscription through addDisposable.
 */
package com.cn.lorrovik.demo.guide

import androidx.fragment.app.Fragment
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.ActivityGuideBinding
import com.cn.lorrovik.demo.guide.adapter.PagerAdapter
import com.cn.lorrovik.demo.guide.fragment.GuideFragment
import com.cn.lorrovik.demo.identity.NewChooseIdentityActivity
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.flyco.tablayout.listener.OnTabSelectListener

class GuideActivity : BaseVMActivity<GuideViewModel, ActivityGuideBinding>(), OnTabSelectListener {

    private var mList: MutableList<String> = ArrayList()
    private val mFragments = mutableListOf<Fragment>()

    private var mAdapter: PagerAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_guide

    override fun attachVMClass(): Class<GuideViewModel> {
        return GuideViewModel::class.java
    }

    override fun initView() {

        // Clearing both lists first keeps titles and fragments at three each and aligned by index
        // if initView runs again.
        mList.clear()
        mList.add("1")
        mList.add("2")
        mList.add("3")

        mFragments.clear()
        mFragments.add(GuideFragment.getInstance(1))
        mFragments.add(GuideFragment.getInstance(2))
        mFragments.add(GuideFragment.getInstance(3))

        mAdapter = PagerAdapter(supportFragmentManager, mList, mFragments)
        binding.vpType.adapter = mAdapter
        // With three pages the limit is 2, so every guide page stays attached while the user
        // swipes.
        binding.vpType.offscreenPageLimit = mList.size - 1
        binding.tabLayout.setViewPager(binding.vpType)
        binding.tabLayout.setOnTabSelectListener(this)
        binding.tabLayout.setCurrentTab(0)

        // The guide's last page posts 179/179 to open the identity choice screen
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
            .onBackpressureDrop()
            .compose(SchedulerTransformer())
            .subscribe { bus ->
                when (bus.id) {
                    // Events with any other id, or with id 179 and any other sign, fall through
                    // and do nothing.
                    179 -> {
                        when (bus.sign) {
                            179 -> {
                                NewChooseIdentityActivity()
                                openActivity(NewChooseIdentityActivity::class.java)
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Both tab callbacks are empty, so a tab click does nothing beyond what the tab layout and the
     * pager already do between themselves.
     */
    override fun onTabSelect(position: Int) {}

    override fun onTabReselect(position: Int) {}

}
