/*
 * Lets the user search company names and hands the chosen one back to the screen that opened it.
 * The trimmed text from etSearch goes to the view model when the keyboard's search action fires or
 * tvSearch is tapped, and empty text only shows a prompt. Each getCompanyListData result is tagged
 * with currentSelect, pushed into the adapter, and decides whether the empty view shows. Tapping a
 * row returns RESULT_OK with companyName and companyId and closes the screen.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivitySelectCompanyBinding
import com.cn.lorrovik.demo.main.mine.adapter.SelectCompanyAdapter
import com.cn.lorrovik.demo.main.mine.bean.CompNameListDataBean
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import java.util.ArrayList

class SelectCompanyActivity : BaseVMActivity<SelectCompanyViewModel, ActivitySelectCompanyBinding>() {


    var mList = arrayListOf<CompNameListDataBean>()
    var bundle: Bundle? = null
    /**
     * Holds the caller's current choice, copied onto each result item.
     */
    var currentSelect: String = ""
    private val mAdapter: SelectCompanyAdapter by lazy { SelectCompanyAdapter() }


    override fun attachVMClass(): Class<SelectCompanyViewModel> = SelectCompanyViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_select_company

    private fun getListData() {
        mViewModel.getCompanyListMethod(binding.etSearch.text.toString().trim())
    }

    override fun initView() {
        this.bundle = intent.extras
        // If there are no extras or no such key, toString() on null gives the string "null", not
        // an empty string.
        this.currentSelect = bundle?.getString("currentSelect").toString()
        binding.includeBar.tvTopTitle.text = "公司名称"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            hideKeyboard(binding.etSearch)
            finish()
        }
        binding.etSearch.clearFocus()
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(binding.etSearch.text.toString().trim())) {
                    binding.etSearch.clearFocus()
                    if (!TextUtils.isEmpty(binding.etSearch.text.toString().trim())) {
                        hideKeyboard(binding.etSearch)
                        getListData()
                    } else {
                        showMsg("请输入您的企业名称")
                    }
                } else {
                    showMsg("请输入您的企业名称")
                }
            }
            false
        }

        binding.recyclerCompany.layoutManager = LinearLayoutManager(this)
        binding.recyclerCompany.adapter = mAdapter
        // mList is replaced by a new list on every result, so later results reach the adapter
        // through replaceData, not through this list.
        mAdapter.setNewInstance(mList)
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val intent = Intent()
            // These extra keys are what the caller reads from the result Intent.
            intent.putExtra("companyName", mAdapter.getItem(position).name)
            intent.putExtra("companyId", mAdapter.getItem(position).id)
            setResult(Activity.RESULT_OK, intent)
            finish()

        }

        binding.tvSearch.setOnClickListener {
            if (!TextUtils.isEmpty(binding.etSearch.text.toString().trim())) {
                hideKeyboard(binding.etSearch)
                getListData()
            } else {
                showMsg("请输入您的企业名称")
            }
        }
    }

    override fun startObserver() {
        // The super call keeps the base class's observers working.
        super.startObserver()
        mViewModel.apply {
            errorMsg.observe(this@SelectCompanyActivity) { err ->
                showError(err)
            }
            againLoginMsg.observe(this@SelectCompanyActivity) {
                // Any emission, whatever its value, sends the user to the login screen.
                ResponseCode.againGoToLoginActivity(this@SelectCompanyActivity)
            }
            getCompanyListData.observe(this@SelectCompanyActivity) { it ->
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.visibility = View.VISIBLE
                // The cast needs the response list to be an ArrayList at runtime; another List
                // type throws ClassCastException.
                mList = it.data as ArrayList<CompNameListDataBean>
                mList.forEach {
                    // Each item gets the caller's current choice so the adapter can compare it
                    // with the item.
                    it.contrast = currentSelect
                }
                if (it.data.isNotEmpty()) {
                    mAdapter.replaceData(mList)
                    binding.linearEmpty.visibility = View.GONE
                } else {
                    mAdapter.replaceData(mList)
                    binding.linearEmpty.visibility = View.VISIBLE
                }

            }
        }
    }


}
