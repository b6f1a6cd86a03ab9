/*
 * Shows one onboarding page, chosen by its page number, and reports a press of the final page's
 * button over RxBus. getInstance stores the number both in the field and in the arguments bundle.
 * initView reads it back from the arguments, then sets the background, the page dots and whether
 * the experience button is visible.
 */
package com.cn.lorrovik.demo.guide.fragment

import android.os.Bundle
import android.view.View
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.FragmentGuideBinding
import com.cn.lorrovik.demo.guide.GuideViewModel
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean

class GuideFragment : BaseVMFragment<GuideViewModel, FragmentGuideBinding>(R.layout.fragment_guide) {

    /**
     * Page number from 1 to 3, set by getInstance before the fragment is shown and kept in its
     * arguments for a recreated fragment. Any other value leaves the layout's defaults untouched.
     */
    var index = 1


    override fun attachVMClass(): Class<GuideViewModel> =
        GuideViewModel::class.java

    override fun lazyLoad() {

    }

    override fun initView(view: View) {
        // Falls back to the current field value when there are no arguments or the key is missing.
        // For example, a fragment built with the plain constructor shows page 1.
        arguments?.let { index = it.getInt("index", index) }
        when (index) {
            1 -> {
                binding.ivGuide.setImageResource(R.mipmap.bg_guide_first)
                binding.tvExperience.visibility = View.GONE
                binding.linearIndex.visibility = View.VISIBLE
                binding.ivIndexFirst.setImageResource(R.mipmap.iv_guide_checked)
                binding.ivIndexSecond.setImageResource(R.mipmap.iv_guide_uncheck)
            }
            2 -> {
                binding.ivGuide.setImageResource(R.mipmap.bg_guide_second)
                binding.tvExperience.visibility = View.GONE
                binding.linearIndex.visibility = View.VISIBLE
                binding.ivIndexFirst.setImageResource(R.mipmap.iv_guide_uncheck)
                binding.ivIndexSecond.setImageResource(R.mipmap.iv_guide_checked)
            }
            // Only page three shows the experience button and hides the row of dots.
            3 -> {
                binding.ivGuide.setImageResource(R.mipmap.bg_guide_third)
                binding.tvExperience.visibility = View.VISIBLE
                binding.linearIndex.visibility = View.GONE

            }
        }
        // The listener is attached on every page but can only be tapped where tvExperience is
        // visible. GuideActivity handles the posted 179/179 bean.
        binding.tvExperience.setOnClickListener {
            RxBus.getDefault()
                .post(RxBusBean(179, 179))
        }
    }



    companion object {
        fun getInstance(index: Int): GuideFragment {
            val fragment = GuideFragment()
            fragment.index = index
            fragment.arguments = Bundle().apply { putInt("index", index) }
            return fragment
        }
    }

}
