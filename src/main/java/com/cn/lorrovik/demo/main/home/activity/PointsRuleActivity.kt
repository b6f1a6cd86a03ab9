/*
 * Shows the user's point total and a list of point-earning tasks, and sends each task's button to
 * the screen for that task. Data comes from PointsRuleViewModel. onResume calls getListData, which
 * requests the point count and the task list for the stored source value. The LiveData observers
 * registered in startObserver then write the count into the header and refill mPointsRuleList,
 * which the adapter displays. Because the fetch runs in onResume, the total and the list reload
 * each time the user returns from a task screen.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityPointRuleBinding
import com.cn.lorrovik.demo.main.MainActivity
import com.cn.lorrovik.demo.main.home.adapter.PointRuleAdapter
import com.cn.lorrovik.demo.main.home.bean.IntegralTaskVo
import com.cn.lorrovik.demo.main.learn.activity.ReleaseLearnActivity
import com.cn.lorrovik.demo.web.TextWebActivity
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.config.AppConfig
import com.lanvibex.kotlin.mvvm.utils.Preference

/**
 * 功能描述：积分规则
 */

class PointsRuleActivity : BaseVMActivity<PointsRuleViewModel, ActivityPointRuleBinding>() {

    /**
     * Delegated to Preference under the key "identity" with an empty-string default, and passed
     * unchanged to getTaskListMethod on every reload.
     */
    var source by Preference("identity", "")

    /**
     * Delegated to Preference under the key "is_start_article". This screen only writes it,
     * setting "3" for task types 12 to 14.
     */
    var isStartArticle by Preference("is_start_article", "")

    //积分任务列表
    val mPointsRuleAdapter: PointRuleAdapter by lazy { PointRuleAdapter() }

    /**
     * This same list instance is handed to the adapter in initView and later cleared and refilled
     * when task data arrives, so the rows on screen follow its contents.
     */
    val mPointsRuleList = arrayListOf<IntegralTaskVo>()

    /**
     * The two requests return nothing here. Their results arrive later through the getPointNumData
     * and getTaskListData observers, in whatever order they finish.
     */
    private fun getListData() {
        mViewModel.getPointNumMethod()
        mViewModel.getTaskListMethod(source)
    }

    override fun initView() {
        binding.relativeTopLeft.setOnClickListener { finish() }

        binding.relativeTopRight.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "兑换说明")
            bundle.putString("url", "https://api.app.example/luckDrawManage/exchangeRulePage.html")
            openActivityWithBundle(TextWebActivity()::class.java, bundle)
        }

        binding.linearPointDetail.setOnClickListener {
            openActivity(PointRecordActivity()::class.java)
        }

        binding.recyclerPoints.layoutManager = LinearLayoutManager(this@PointsRuleActivity)
        binding.recyclerPoints.adapter = mPointsRuleAdapter
        // The list starts empty, so no rows appear until getTaskListData emits a non-empty result.
        mPointsRuleAdapter.setNewInstance(mPointsRuleList)

        // The child view id has to be registered here, or taps on the tv_go_done button never
        // reach the child-click listener below.
        mPointsRuleAdapter.addChildClickViewIds(R.id.tv_go_done)
        mPointsRuleAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_go_done -> run {
                    // Dispatches on the task type. Types 2 to 4 all open LearnListActivity. Types
                    // 5 to 7 open ArticleListActivity with type 0, and 8 to 10 open it with type
                    // 1. Types 12 to 14 return to MainActivity. Types 0, 1 and 15 to 21 each open
                    // their own screen. Any other value, such as 11, matches no branch and the tap
                    // does nothing.
                    when (mPointsRuleAdapter.data[position].type) {
                        0 -> {
                            val bundle = Bundle()
                            openActivityWithBundle(FreeConsultActivity()::class.java, bundle)

                        }
                        1 -> {
                            openActivityWithBundle(AddAskActivity()::class.java, Bundle())
                        }
                        2 -> {
                            openActivity(LearnListActivity()::class.java)
                        }
                        3 -> {
                            openActivity(LearnListActivity()::class.java)
                        }
                        4 -> {
                            openActivity(LearnListActivity()::class.java)
                        }
                        5 -> {
                            val bundle = Bundle()
                            bundle.putInt("type", 0)
                            openActivityWithBundle(ArticleListActivity()::class.java, bundle)
                        }
                        6 -> {
                            val bundle = Bundle()
                            bundle.putInt("type", 0)
                            openActivityWithBundle(ArticleListActivity()::class.java, bundle)
                        }
                        7 -> {
                            val bundle = Bundle()
                            bundle.putInt("type", 0)
                            openActivityWithBundle(ArticleListActivity()::class.java, bundle)
                        }
                        8 -> {
                            val bundle = Bundle()
                            bundle.putInt("type", 1)
                            openActivityWithBundle(ArticleListActivity()::class.java, bundle)
                        }
                        9 -> {
                            val bundle = Bundle()
                            bundle.putInt("type", 1)
                            openActivityWithBundle(ArticleListActivity()::class.java, bundle)
                        }
                        10 -> {
                            val bundle = Bundle()
                            bundle.putInt("type", 1)
                            openActivityWithBundle(ArticleListActivity()::class.java, bundle)
                        }
                        12 -> {
                            // The flag is stored before MainActivity is opened.
                            // popAllActivityExceptOne then runs only when
                            // AppConfig.activityManager is non-null, because it is called through
                            // ?.
                            isStartArticle = "3"
                            openActivity(MainActivity()::class.java)
                            AppConfig.activityManager?.popAllActivityExceptOne(null)
                        }
                        13 -> {
                            isStartArticle = "3"
                            openActivity(MainActivity()::class.java)
                            AppConfig.activityManager?.popAllActivityExceptOne(null)
                        }
                        14 -> {
                            isStartArticle = "3"
                            openActivity(MainActivity()::class.java)
                            AppConfig.activityManager?.popAllActivityExceptOne(null)
                        }
                        15 -> {
                            openActivity(InviteActivity()::class.java)
                        }
                        16 -> {
                            val bundle = Bundle()
                            bundle.putInt("type", 0)
                            openActivityWithBundle(AllConsultActivity()::class.java, bundle)
                        }
                        17 -> {
                            openActivity(AllAskActivity()::class.java)
                        }
                        18 -> {
                            val bundle = Bundle()
                            openActivityWithBundle(ReleaseLearnActivity()::class.java, bundle)
                        }
                        19 -> {
                            openActivity(FindAdviserListActivity()::class.java)
                        }
                        20 -> {
                            openActivity(OnlineConsultActivity()::class.java)
                        }
                        21 -> {
                            openActivity(ApplicationAdviserActivity()::class.java)
                        }
                    }
                }
                else -> {

                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This also runs on the first display, since onResume follows creation, so initView does
        // not need its own fetch.
        getListData()
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this, Observer { msg ->
            showError(msg)
        })
        // The message value is ignored. Any emission sends the user to the login screen through
        // ResponseCode.
        mViewModel.againLoginMsg.observe(this, Observer { msg ->
            ResponseCode.againGoToLoginActivity(this)
        })

        // response.data is shown as-is as the header's point total, with no formatting.
        mViewModel.getPointNumData.observe(this, Observer { response ->
            binding.tvTopPointsNum.text = response.data
        })

        // An empty task list leaves the previous rows in place. For example, if one refresh shows
        // three tasks and the next returns none, the three stay visible.
        mViewModel.getTaskListData.observe(this, Observer { response ->
            if (response.data.isNotEmpty()) {
                mPointsRuleList.clear()
                mPointsRuleList.addAll(response.data)
                mPointsRuleAdapter.replaceData(mPointsRuleList)
            }
        })
    }

    /**
     * Supplies the view-model class that matches this screen's PointsRuleViewModel type argument.
     */
    override fun attachVMClass(): Class<PointsRuleViewModel> {
        return PointsRuleViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_point_rule
    }
}
