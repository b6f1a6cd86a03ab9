/*
 * Shows the directory list of a course and is driven entirely by RxBus events, since lazyLoad does
 * nothing. Event 168 delivers a CourseDataBean: its id is kept in id and its courseDetail entries
 * refill mList. Event 169 scrolls back to the top, and event 170 shows the empty state. A tap on
 * an entry opens DirectoryDetailActivity only when the isLogin preference is "1"; otherwise it
 * posts bus event 167. The tap handler reads id, so that value stays "" until a 168 event has
 * arrived.
 */
package com.cn.lorrovik.demo.main.home.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.FragmentCourseDirectoryBinding
import com.cn.lorrovik.demo.main.home.activity.CourseDetailViewModel
import com.cn.lorrovik.demo.main.home.activity.DirectoryDetailActivity
import com.cn.lorrovik.demo.main.home.adapter.DirectoryAdapter
import com.cn.lorrovik.demo.main.home.bean.CourseDataBean
import com.cn.lorrovik.demo.main.home.bean.CourseDetailData
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference

/*
* 目录
* */
class CourseDirectoryFragment constructor() : BaseVMFragment<CourseDetailViewModel, FragmentCourseDirectoryBinding>(R.layout.fragment_course_directory) {
    /**
     * Read through Preference under key "isLogin" with default ""; only the exact value "1" lets a
     * tap open the detail screen.
     */
    var isLogin: String by Preference("isLogin", "")
    /**
     * Set from the CourseDataBean of the last 168 event and passed on as the "id" extra.
     */
    var id: String = ""
    var userid: String by Preference("user_id", "")

    val mAdapter: DirectoryAdapter by lazy { DirectoryAdapter() }

    /**
     * The adapter is given this list in initView, and the 168 handler refills it in place rather
     * than swapping in a new list.
     */
    val mList: ArrayList<CourseDetailData> = ArrayList()

    override fun initView(view: View) {
        binding.recyclerDirectory.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerDirectory.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        mAdapter.setOnItemClickListener { _, _, position ->
           //判断是否登录，未登录则发送事件
           if (isLogin == "1"){
               val bundle = Bundle()
               // productId is the id of the CourseDetailData at the tapped position, read from the
               // adapter's data.
               bundle.putString("productId", mAdapter.data[position].id.toString())
               bundle.putString("id", id)
               bundle.putInt("position", position)
               openActivityWithExtras(DirectoryDetailActivity::class.java, bundle)
           }else{
               // Sends id and sign 167 instead of navigating.
               RxBus.getDefault().post(RxBusBean(167, 167))
           }
        }

        //订阅事件
        rxBusSubscription = RxBus.getDefault()
            .toObservable(RxBusBean::class.java)
            .onBackpressureDrop()
            .compose(SchedulerTransformer())
            .subscribe {
                when {
                    it.id == 168 && it.sign == 168 -> {
                        //课程信息
                        val courseDataBean = it.anyBean as CourseDataBean
                        id = courseDataBean.id.toString()
                        // A null or empty courseDetail only swaps the visible containers, so mList
                        // and the adapter keep whatever the previous 168 event loaded.
                        if (courseDataBean.courseDetail != null && courseDataBean.courseDetail.isNotEmpty()) {
                            // Clear, then addAll, then replaceData, so the shared list matches the
                            // new course before the adapter redraws.
                            mList.clear()
                            mList.addAll(courseDataBean.courseDetail)
                            mAdapter.replaceData(mList)
                            binding.llEmpty.visibility = View.GONE
                            binding.linearInfo.visibility = View.VISIBLE
                        } else {
                            binding.linearInfo.visibility = View.GONE
                            binding.llEmpty.visibility = View.VISIBLE
                        }
                    }

                    //滑动到顶部
                    it.id == 169 && it.sign == 169 -> {
                        binding.nsview.scrollTo(0, 0)
                    }

                    // Event 170 carries no payload here and shows the same empty state as a 168
                    // event without entries.
                    it.id == 170 && it.sign == 170 -> {
                        //空数据
                        binding.linearInfo.visibility = View.GONE
                        binding.llEmpty.visibility = View.VISIBLE
                    }
                }
            }

    }

    override fun attachVMClass(): Class<CourseDetailViewModel> {
        return CourseDetailViewModel::class.java
    }


    override fun lazyLoad() {

    }

    companion object {
        /**
         * Takes no arguments; a new instance shows nothing until bus events arrive.
         */
        fun getInstance(): CourseDirectoryFragment {
            return CourseDirectoryFragment()
        }
    }

}
