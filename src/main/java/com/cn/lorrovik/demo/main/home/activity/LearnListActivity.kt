/*
 * Shows a LearnFragment instance inside R.id.container, under a title bar whose left button closes
 * the screen.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.ActivityLearnListBinding
import com.cn.lorrovik.demo.main.learn.LearnFragment
import com.cn.lorrovik.demo.main.learn.LearnViewModel
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity

class LearnListActivity : BaseVMActivity<LearnViewModel, ActivityLearnListBinding>() {

    override fun attachVMClass(): Class<LearnViewModel> = LearnViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_learn_list

    override fun initView() {
        binding.includeBar.tvTopTitle.text = "普法"
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }
        enterFragment()
    }

    /**
     * replace() removes any fragment already in the container, so repeated calls do not stack
     * fragments; commit() only schedules the transaction, which runs later.
     */
    private fun enterFragment(){
        val fragment = LearnFragment.getInstance()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment)
        transaction.commit()
    }
}
