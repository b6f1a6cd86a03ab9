package com.cn.lorrovik.demo.main.home

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.FragmentHomeBinding
import com.cn.lorrovik.demo.main.home.activity.AllAskActivity
import com.cn.lorrovik.demo.main.home.activity.ApplicationAdviserListActivity
import com.cn.lorrovik.demo.main.home.activity.ArticleListActivity
import com.cn.lorrovik.demo.main.home.activity.BeautifulLawyerActivity
import com.cn.lorrovik.demo.main.home.activity.CalcActivity
import com.cn.lorrovik.demo.main.home.activity.CourseListActivity
import com.cn.lorrovik.demo.main.home.activity.FindAdviserListActivity
import com.cn.lorrovik.demo.main.home.activity.FreeConsultActivity
import com.cn.lorrovik.demo.main.home.activity.LawHotActivity
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.demo.main.home.activity.LawyerSpreadActivity
import com.cn.lorrovik.demo.main.home.activity.NewInviteActivity
import com.cn.lorrovik.demo.main.home.activity.PlayGameActivity
import com.cn.lorrovik.demo.main.home.activity.PlugLawyerListActivity
import com.cn.lorrovik.demo.main.home.activity.SearchActivity
import com.cn.lorrovik.demo.main.home.adapter.MyPageBannerListAdapter
import com.cn.lorrovik.demo.main.mine.activity.ConsultDetailActivity
import com.cn.lorrovik.demo.main.mine.activity.MyConsultActivity
import com.cn.lorrovik.demo.main.mine.activity.UserSpaceActivity
import com.cn.lorrovik.tools.utils.PermissionCheckUtil
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.google.android.material.appbar.AppBarLayout
import com.zhpan.bannerview.holder.ViewHolder

// Click and item handlers for the home lists, banners and shortcut entries, and the
// handler that sets up the case and lawyer lists when an event arrives.
class HomeFragment : BaseVMFragment<HomeViewModel, FragmentHomeBinding>(),
    CommonPopupWindow.ViewInterface {

    /**
     * When isLogin() is not "1", an event with id and sign 100 is posted on RxBus and no screen
     * opens. The handlers below use the same pattern.
     */
    private fun onFreeConsultClick(me: HomeFragment, view: View) {
        if (isLogin() == "1") {
            openActivity(FreeConsultActivity()::class.java)
        } else {
            RxBus.getDefault().post(RxBusBean(100, 100))
        }
    }

    private fun onMyConsultClick(me: HomeFragment, view: View) {
        if (isLogin() == "1") {
            // The "type" extra tells MyConsultActivity which list to show. 3 is the value used
            // from here.
            openActivityWithExtras(MyConsultActivity()::class.java, Bundle().apply {
                putInt("type", 3)
            })
        } else {
            RxBus.getDefault().post(RxBusBean(100, 100))
        }
    }

    private fun onVajraItemClick(me: HomeFragment, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {

        // The item's url field holds a code string from "100" to "111" that picks the destination.
        // A code outside this set does nothing. The index i reads mVajraAdapter.data, not the
        // adapter argument.
        when ((mVajraAdapter.data[i]).url) {
            "100" -> {
                openActivityWithExtras(PlugLawyerListActivity()::class.java, Bundle().apply {
                    putInt("type", 5)})
            }

            "101" -> {
                openActivityWithExtras(PlugLawyerListActivity()::class.java, Bundle().apply {
                    putInt("type", 4)})
            }

            "102" -> {
                openActivityWithExtras(PlugLawyerListActivity()::class.java, Bundle().apply {
                    putInt("type", 6)})
            }

            "103" -> {

                // Code "103" checks identity before login. Only identity "1" needs login here;
                // other identities open LawHotActivity without it.
                if (identity == "1") {
                    if (isLogin() == "1") {
                        openActivity(AllAskActivity()::class.java)
                    } else {
                        RxBus.getDefault().post(RxBusBean(100, 100))
                    }

                } else {
                    openActivity(LawHotActivity()::class.java)
                }
            }

            "104" -> {
                openActivity(PlayGameActivity()::class.java)
            }

            "105" -> {
                openActivityWithExtras(ArticleListActivity()::class.java, Bundle().apply {
                    putInt("type", 0)})
            }

            "106" -> {
                openActivityWithExtras(ArticleListActivity()::class.java, Bundle().apply {
                    putInt("type", 1)})
            }

            "107" -> {
                // Code "107" checks login first, then picks the lawyer or boss request by
                // identity.
                if (isLogin() == "1") {
                    if (identity == "1") {
                        mViewModel.getLocalLawyerMethod()
                    } else {
                        mViewModel.getLocalBossMethod(userid)
                    }
                } else {
                    RxBus.getDefault().post(RxBusBean(100, 100))
                }

            }
            "108" -> {
                if (isLogin() == "1") {
                    openActivity(NewInviteActivity()::class.java)
                } else {
                    RxBus.getDefault().post(RxBusBean(100, 100))
                }
            }
            "109" -> {
                // Code "109" needs no login and only branches on identity.
                if (identity == "1") {
                    openActivity(ApplicationAdviserListActivity()::class.java)
                } else {
                    openActivity(FindAdviserListActivity()::class.java)
                }

            }

            "110" -> {
                if (isLogin() == "1") {
                    openActivity(BeautifulLawyerActivity()::class.java)
                } else {
                    RxBus.getDefault().post(RxBusBean(100, 100))
                }
            }

            "111" -> {

                if (isLogin() == "1") {
                    openActivity(LawyerSpreadActivity()::class.java)
                } else {
                    RxBus.getDefault().post(RxBusBean(100, 100))
                }

            }


        }

    }

    private fun onCalcFeeClick(me: HomeFragment, view: View) {
        // CalcActivity takes its title and page address as extras. Each fee button differs only in
        // these two values.
        openActivityWithExtras(CalcActivity()::class.java, Bundle().apply {
            putString("title", "诉讼费")
            putString("url", "https://api.calculator.example/calculatorPage/index.html")
        })
    }

    private fun onLawyerFeeClick(me: HomeFragment, view: View) {
        openActivityWithExtras(CalcActivity()::class.java, Bundle().apply {
            putString("title", "律师费")
            putString("url", "https://api.calculator.example/calculatorPage/laywerFees.html?flagSys=wx")
        })
    }

    private fun onJudicialFeeClick(me: HomeFragment, view: View) {
        openActivityWithExtras(CalcActivity()::class.java, Bundle().apply {
            putString("title", "司法鉴定费")
            putString("url", "https://api.calculator.example/calculatorPage/judicialPage.html")
        })
    }

    private fun onLocalBossClick(me: HomeFragment, view: View) {
        if (isLogin() == "1") {
            mViewModel.getLocalBossMethod(userid)
        } else {
            RxBus.getDefault().post(RxBusBean(100, 100))
        }

    }

    private fun onLocalLawyerClick(me: HomeFragment, view: View) {
        if (isLogin() == "1") {
            mViewModel.getLocalLawyerMethod()
        } else {
            RxBus.getDefault().post(RxBusBean(100, 100))
        }

    }


    private fun onCourseListClick(me: HomeFragment, view: View) {
        openActivity(CourseListActivity()::class.java)
    }

    private fun onLawHotClick(me: HomeFragment, view: View) {
        openActivity(LawHotActivity()::class.java)
    }

    private fun onPlugLawyerType4Click(me: HomeFragment, view: View) {
        openActivityWithExtras(PlugLawyerListActivity()::class.java, Bundle().apply {
            putInt("type", 4)
        })
    }

    /**
     * Passes the same type 4 extra as onPlugLawyerType4Click.
     */
    private fun onPlugLawyerType4ClickRepeat(me: HomeFragment, view: View) {
        openActivityWithExtras(PlugLawyerListActivity()::class.java, Bundle().apply {
            putInt("type", 4)
        })
    }

    private fun onPlugLawyerType5Click(me: HomeFragment, view: View) {
        openActivityWithExtras(PlugLawyerListActivity()::class.java, Bundle().apply {
            putInt("type", 5)
        })
    }

    private fun onPlugLawyerType5ClickRepeat(me: HomeFragment, view: View) {
        openActivityWithExtras(PlugLawyerListActivity()::class.java, Bundle().apply {
            putInt("type", 5)
        })
    }

    private fun onPlugLawyerType6Click(me: HomeFragment, view: View) {
        openActivityWithExtras(PlugLawyerListActivity()::class.java, Bundle().apply {
            putInt("type", 6)
        })
    }

    private fun onPlugLawyerType6ClickRepeat(me: HomeFragment, view: View) {
        openActivityWithExtras(PlugLawyerListActivity()::class.java, Bundle().apply {
            putInt("type", 6)
        })
    }

    private fun openSearch(me: HomeFragment, view: View) {
        openActivity(SearchActivity()::class.java)
    }

    private fun openLawyerSpread(me: HomeFragment, view: View) {
        openActivity(LawyerSpreadActivity()::class.java)
    }

    private fun createBannerHolder(me: HomeFragment): ViewHolder<*> {
        // Each call builds a new holder from the fragment's context, so requireContext() will
        // throw if the fragment is detached.
        return MyPageBannerListAdapter(requireContext())
    }

    private fun createBannerHolderRepeat(me: HomeFragment): ViewHolder<*> {
        return MyPageBannerListAdapter(requireContext())
    }

    private fun onTypeItemClick(
        me: HomeFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every check flag is cleared first, so only the tapped type stays checked once it is set
        // again below.
        for ( x in mTypeAdapter.data) { x.check = false }
        // Position 0 turns isLocal off. Every other position turns it on and may need permissions.
        when (position) {
            0 -> {
                isLocal = false
            }

            else -> {
                isLocal = true
                // When the permissions are missing, message 1002 goes to the handler after a 200
                // ms delay. The list is still loaded right away.
                if (!PermissionCheckUtil.checkPermissions(
                        requireContext(), permissions
                    )
                ) {
                    handle.sendEmptyMessageDelayed(1002, 200)
                }
            }
        }
        // The page number goes back to 1 so the new filter loads from the first page, not after
        // the pages already loaded.
        pageNo = 1
        getListData()
        (mTypeAdapter.data[position]).check = true
        // The whole list is redrawn because the flag of any row may have changed.
        mTypeAdapter.notifyDataSetChanged()
    }

    private fun onScreenClick(me: HomeFragment, view: View) {
        // The screen popup opens only when filter types have been loaded. Otherwise the tap does
        // nothing.
        if (mScreenTypeList.isNotEmpty()) {
            showScreen()
        }
    }


    private fun onCaseAvatarClick(me: HomeFragment, adapter: BaseQuickAdapter<*,*>, view: View, position: Int) {

        when (view.id) {
            R.id.iv_user_img -> {
                // A userType of 1 opens the lawyer detail without login. Any other type opens the
                // user space and needs login.
                if (mCaseAdapter.data[position].userType == 1) {
                    openActivityWithExtras(LawyerDetailActivity()::class.java, Bundle().apply {
                        putInt("userId", mCaseAdapter.data[position].userId)
                    })
                } else {
                    if (isLogin() == "1") {
                        openActivityWithExtras(UserSpaceActivity()::class.java, Bundle().apply {
                            putInt("userId", mCaseAdapter.data[position].userId)
                        })
                    } else {
                        RxBus.getDefault().post(RxBusBean(100, 100))
                    }

                }
            }

        }


    }

    private fun onCaseDetailClick(me: HomeFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (isLogin() == "1") {
            openActivityWithExtras(ConsultDetailActivity()::class.java, Bundle().apply {
                // caseId is passed as a String, while the lawyer and user screens get userId as an
                // Int.
                putString("caseId", mCaseAdapter.data[position].id.toString())}
            )} else {
            RxBus.getDefault().post(RxBusBean(100, 100))
        }

    }

    private fun onLawyerDetailClick(me: HomeFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            openActivityWithExtras(LawyerDetailActivity()::class.java, Bundle().apply {
                putInt("userId", mLawyerAdapter.data[position].userId)
            })
    }

    private fun onLawyerDiscountClick(me: HomeFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            // Only taps on the discount icon react; other child views are ignored.
            R.id.iv_be_discount -> {
                showDiscount(view)
            }
        }
    }

    private fun onRxBusEvent(me: HomeFragment, bean: RxBusBean) {
        // The two checks are independent, and each needs id and sign to be equal. A bean with id
        // and sign 133 rebuilds the list; one with 188 scrolls to the top.
        when (bean.id == 133 && bean.sign == 133) {
            true -> {

                initPage()

                // The same RecyclerView is given either the case adapter or the lawyer adapter,
                // depending on identity. Each adapter gets its own list and listeners.
                if (identity == "1") {
                    (binding as FragmentHomeBinding).recyclerHome.adapter = mCaseAdapter

                    mCaseAdapter.setNewInstance(mCaseList)

                    // Child clicks are delivered only for the view ids registered here, so the
                    // avatar needs registering before its listener can fire.
                    mCaseAdapter.addChildClickViewIds(R.id.iv_user_img)
                    mCaseAdapter.setOnItemChildClickListener { adapter, view, position ->
                        onCaseChildClick(this, adapter, view, position)
                    }
                    mCaseAdapter.setOnItemClickListener { adapter, view, position ->
                        onCaseItemClick(this, adapter, view, position)
                    }
                } else {
                    (binding as FragmentHomeBinding).recyclerHome.adapter = mLawyerAdapter

                    mLawyerAdapter.setNewInstance(mLawyerList)
                    mLawyerAdapter.setOnItemClickListener { adapter, view, position ->
                        onLawyerItemClick(this, adapter, view, position)
                    }
                    mLawyerAdapter.addChildClickViewIds(R.id.iv_be_discount)
                    mLawyerAdapter.setOnItemChildClickListener { adapter, view, position ->
                        onLawyerChildClick(this, adapter, view, position)
                    }
                }
                (binding as FragmentHomeBinding).tvAddress.text = "全国"

                // The address label was just reset, so every stored area code and name is cleared
                // to match it.
                selAreaCode = ""
                areaCode = ""
                cityCode = ""
                provinceCode = ""
                provinceName = ""
                areaName = ""
                cityName = ""

                // The filter types are reloaded for the same identity that chose the adapter
                // above.
                when (identity == "1") {
                    true -> {
                        mViewModel.getLawyerTypeList()
                    }
                    false -> {
                        mViewModel.getCaseTypeMethod()
                    }
                }


            }

            false -> {

            }

        }

        when (bean.id == 188 && bean.sign == 188) {
            true -> {
                // The app bar's offset can only be reset through its behavior. If the behavior is
                // not an AppBarLayout.Behavior, this step is skipped but the list still scrolls to
                // the top.
                val layoutParams = ((binding as FragmentHomeBinding).appbar.layoutParams as CoordinatorLayout.LayoutParams)
                val behavior = layoutParams.behavior
                if (behavior is AppBarLayout.Behavior) {
                    val behavior1 = behavior
                    // A non-zero offset means the app bar is collapsed. It is reset to 0 and
                    // expanded with animation. An already-expanded bar is left alone.
                    if (behavior1.topAndBottomOffset != 0) {
                        behavior1.topAndBottomOffset = 0
                        (binding as FragmentHomeBinding).appbar.setExpanded(true, true)
                    }
                }

                (binding as FragmentHomeBinding).recyclerHome.scrollToPosition(0)

            }

            false -> {

            }

        }


    }

}
