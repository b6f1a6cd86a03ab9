/*
 * Shows a course's highlight text and rich-text summary, filled only through bus events rather
 * than a request of its own. initView subscribes to RxBusBean events. An event with id and sign
 * both 173 carries a CourseDataBean that showProfile renders, 169 scrolls the content to the top,
 * and 174 swaps the info block for the empty view. showProfile first picks between the empty view
 * and the info block, then shows each part only when it has text.
 */
package com.cn.lorrovik.demo.main.home.fragment

import android.text.TextUtils
import android.view.View
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.FragmentCourseProfileBinding
import com.cn.lorrovik.demo.main.home.activity.CourseDetailViewModel
import com.cn.lorrovik.demo.main.home.bean.CourseDataBean
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer

/*
* 简介
* */
class CourseProfileFragment : BaseVMFragment<CourseDetailViewModel, FragmentCourseProfileBinding>(R.layout.fragment_course_profile) {

    /**
     * The subscription is stored in rxBusSubscription, so only events posted after initView runs
     * reach this fragment. onBackpressureDrop discards events that arrive faster than the handler
     * consumes them.
     */
    override fun initView(view: View) {
        //订阅事件
        rxBusSubscription = RxBus.getDefault()
            .toObservable(RxBusBean::class.java)
            .onBackpressureDrop()
            .compose(SchedulerTransformer())
            .subscribe {
                // id and sign must both match. An event where only one of them matches falls
                // through every branch and is ignored.
                when {
                    // 173带的是课程信息CourseDataBean，174表示课程详情请求失败
                    it.id == 173 && it.sign == 173 -> {
                        //课程信息
                        val courseDataBean = it.anyBean as CourseDataBean
                        // A bean of any other type under 173 fails this cast with
                        // ClassCastException inside the subscriber.
                        showProfile(courseDataBean)
                    }

                    //滑动到顶部
                    it.id == 169 && it.sign == 169 -> {
                        // Resets the nested scroll view to its top-left corner, e.g. when the host
                        // switches back to this tab.
                        binding.nsview.scrollTo(0, 0)
                    }

                    it.id == 174 && it.sign == 174 -> {
                        //空数据
                        binding.linearInfo.visibility = View.GONE
                        binding.llEmpty.visibility = View.VISIBLE
                    }
                }
            }
    }

    /**
     * Example: sparkle set and summary empty shows the info block with tvSparkle visible and the
     * web view hidden. Both empty shows only llEmpty and returns before either part is touched.
     */
    private fun showProfile(courseDataBean: CourseDataBean) {
        // 亮点和简介都没有时显示空数据
        if (TextUtils.isEmpty(courseDataBean.sparkle) && TextUtils.isEmpty(courseDataBean.summary)) {
            binding.linearInfo.visibility = View.GONE
            binding.llEmpty.visibility = View.VISIBLE
            return
        }
        // Both container visibilities are set each time, because an earlier 174 event or empty
        // course may have left the empty view showing.
        binding.llEmpty.visibility = View.GONE
        binding.linearInfo.visibility = View.VISIBLE
        //课程亮点
        if (!TextUtils.isEmpty(courseDataBean.sparkle)) {
            // tvSparkle is hidden again when a later course has no highlight, so stale text from
            // an earlier course never shows.
            binding.tvSparkle.visibility = View.VISIBLE
            binding.tvSparkle.text = courseDataBean.sparkle
        } else {
            binding.tvSparkle.visibility = View.GONE
        }
        //课程简介（富文本）
        if (!TextUtils.isEmpty(courseDataBean.summary)) {
            binding.webView.visibility = View.VISIBLE
            // Wraps the summary in a minimal HTML page whose style wraps long words and scales
            // images down to the view width while keeping their aspect ratio.
            val str =
                "<html><header><style type=\"text/css\">body {word-wrap:break-word;} img {max-width:100%;height:auto;}</style></header>" + courseDataBean.summary + "</html>"
            // A null base URL leaves relative links in the summary with nothing to resolve
            // against. The page is passed as text/html in UTF-8, so the summary's characters
            // render without escaping.
            binding.webView.loadDataWithBaseURL(null, str, "text/html", "UTF-8", null)
        } else {
            binding.webView.visibility = View.GONE
        }
    }

    override fun attachVMClass(): Class<CourseDetailViewModel> {
        return CourseDetailViewModel::class.java
    }

    /**
     * Nothing is fetched here; the profile is filled only by event 173.
     */
    override fun lazyLoad() {

    }

    companion object {
        /**
         * Returns a fresh fragment with no arguments each time. All its content arrives later
         * through the bus.
         */
        fun getInstance(): CourseProfileFragment {
            return CourseProfileFragment()
        }
    }
}
