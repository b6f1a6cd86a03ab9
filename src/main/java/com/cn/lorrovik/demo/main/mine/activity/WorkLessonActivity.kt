/*
 * Lets the signed-in user edit a list of classic-case titles: the stored list is fetched on every
 * resume, entries are added from the text box and removed per row, and the whole list is posted on
 * save. Data flows from the input into the adapter's list, then into a JSON map sent through
 * saveDescMethod; fetched records flow back through the getLawyerFileInfoData observer into mList
 * and the adapter. The save button is disabled while a request is pending and only re-enabled by
 * the error or re-login observers, because a successful save closes the screen. Save's alpha is
 * raised to full whenever the list gains content.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityWorkLessonBinding
import com.cn.lorrovik.demo.main.mine.adapter.WorkLessonAdapter
import com.cn.lorrovik.tools.utils.CustEdInput
import com.cn.lorrovik.tools.utils.GsonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference

import java.util.ArrayList
import java.util.HashMap

/**
 * 经典案例
 */
class WorkLessonActivity : BaseVMActivity<LawyerFileViewModel, ActivityWorkLessonBinding>() {

    /**
     * Read through the Preference delegate under the key "user_id" and passed to each fetch in
     * onResume.
     */
    var userid by Preference("user_id", "")

    private val mAdapter: WorkLessonAdapter by lazy { WorkLessonAdapter() }
    var mList: ArrayList<String> = arrayListOf()

    override fun initView() {
        binding.tvTitle.text = "经典案例"

        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }
        // The first tap only reveals addlayout; once it is visible, a tap adds the trimmed text as
        // a new row, provided it is not blank.
        binding.tvAdd.setOnClickListener {
            if (binding.addlayout.visibility == View.VISIBLE) {
                if (!TextUtils.isEmpty(binding.etTitleDesc.text.toString().trim())) {
                    if (TextUtils.isEmpty(binding.etTitleDesc.text.toString().trim())) {
                        return@setOnClickListener
                    }
                    mAdapter.addData(binding.etTitleDesc.text.toString().trim())
                    mAdapter.notifyDataSetChanged()
                    binding.tvSave.alpha = 1F
                    binding.etTitleDesc.setText("")
                    binding.addlayout.visibility = View.VISIBLE
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        binding.etTitleDesc.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            } else binding.addlayout.visibility = View.VISIBLE
        }

        // Keyboard Done does the same as tapping tvAdd while the panel is open; blank input is
        // ignored.
        binding.etTitleDesc.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE && !TextUtils.isEmpty(
                    binding.etTitleDesc.text.toString().trim()
                )
            ) {
                mAdapter.addData(binding.etTitleDesc.text.toString().trim())
                mAdapter.notifyDataSetChanged()
                binding.tvSave.alpha = 1F
                binding.etTitleDesc.setText("")
                binding.addlayout.visibility = View.VISIBLE
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    binding.etTitleDesc.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
            // Returning false leaves the action unconsumed, so the system's default handling of
            // Done still runs.
            false
        }
        val textration =
            CustEdInput(200, binding.etTitleDesc, binding.tvNumber)
        binding.etTitleDesc.addTextChangedListener(textration)
        textration.setOnListener(object : CustEdInput.MyListener {
            override fun onAble() {
            }

            override fun onListener() {
            }
        })
        // Called after the watcher and its empty listener are attached, so the initial count
        // display is set up before any typing.
        textration.configNumCount()

        binding.rvTitleDesc.layoutManager = LinearLayoutManager(this)
        binding.rvTitleDesc.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        mAdapter.addChildClickViewIds(R.id.iv_del_title_desc)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_del_title_desc -> {// 删除单条子标题
                    // The alpha is chosen before the row is removed, so the check sees the list as
                    // it was before this deletion.
                    if (mAdapter.data.isNotEmpty()) binding.tvSave.alpha = 1F
                    else binding.tvSave.alpha = 0.6F
                    // Removal is by value, so the first entry equal to the tapped text is dropped;
                    // with duplicate titles that may be an earlier row, but its text is identical.
                    mAdapter.data.remove(mAdapter.data[position])
                    mAdapter.notifyDataSetChanged()
                }
            }
        }

        // 保存描述
        binding.tvSave.setOnClickListener {
            // Blocks repeat taps while the request is pending; errorMsg and againLoginMsg turn it
            // back on, and success finishes the activity.
            binding.tvSave.isEnabled = false
            // Both branches send type 4; an empty list is still posted as an empty titleStr array
            // rather than being skipped.
            if (mAdapter.data.isEmpty()) {
                var map: MutableMap<String, Any> = HashMap()
                map["type"] = 4
                map["titleStr"] = arrayListOf<String>()
                mViewModel.saveDescMethod(GsonUtil.mapToJsonStrObj(map))
            } else {
                var map: MutableMap<String, Any> = HashMap()
                map["type"] = 4
                map["titleStr"] = mAdapter.data
                mViewModel.saveDescMethod(GsonUtil.mapToJsonStrObj(map))
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Fetching on each resume means returning to this screen reloads the stored list into the
        // view.
        mViewModel.getLawyerFileInfoMethod(userid)
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            // Re-enabling save lets the user retry after a failed request.
            errorMsg.observe(this@WorkLessonActivity, {
                binding.tvSave.isEnabled = true
                showMsg(it)
            })
            againLoginMsg.observe(this@WorkLessonActivity, {
                binding.tvSave.isEnabled = true
                ResponseCode.againGoToLoginActivity(this@WorkLessonActivity)
            })
            // Either save response closes the screen.
            saveTitleDescData.observe(this@WorkLessonActivity, {
                finish()
            })
            saveDescData.observe(this@WorkLessonActivity, {
                finish()
            })
            getLawyerFileInfoData.observe(this@WorkLessonActivity, {
                // A record with no classic-case list yet leaves the list as it is.
                if (it.data?.workLessonDesc != null) {
                    // mList is cleared and refilled, then handed to replaceData, so rows from the
                    // previous load are not duplicated.
                    mList.clear()
                    mList.addAll(it.data?.workLessonDesc!!)
                    mAdapter.replaceData(mList)
                    mAdapter.notifyDataSetChanged()
                    // Only brightens save; an empty fetched list leaves the current alpha
                    // unchanged.
                    if (it.data.workLessonDesc.isNotEmpty()) binding.tvSave.alpha = 1F
                }
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_work_lesson
    }

    override fun attachVMClass(): Class<LawyerFileViewModel> {
        return LawyerFileViewModel::class.java
    }
}
