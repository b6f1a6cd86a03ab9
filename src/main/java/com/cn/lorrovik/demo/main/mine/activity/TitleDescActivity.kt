/*
 * Lets the user edit one list of short text entries in a lawyer's profile, with the list chosen by
 * the integer "type" extra: 1, 2, or any other value for the third list. Each time the screen
 * resumes, the view model fetches the profile for the stored user id, and the observer copies the
 * matching list into mList and the adapter. Entries are added from the input field with the add
 * button or the keyboard's done action, and removed per row. Save posts the type and the adapter's
 * current strings as JSON. A successful save closes the screen, while an error re-enables the save
 * button.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityTitleDescBinding
import com.cn.lorrovik.demo.main.mine.adapter.TitleDescAdapter
import com.cn.lorrovik.demo.main.mine.bean.LawyerFileInfoVo
import com.cn.lorrovik.tools.utils.CustEdInput
import com.cn.lorrovik.tools.utils.GsonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference

class TitleDescActivity : BaseVMActivity<LawyerFileViewModel, ActivityTitleDescBinding>() {
    /**
     * Read from and written to the "user_id" preference, and used as the key for the profile
     * request in onResume.
     */
    var userid: String by Preference("user_id", "")
    /**
     * Stays null when the intent has no extras; save then throws at type!!. getInt returns 0 when
     * the bundle lacks the key, and 0 falls into the third list everywhere.
     */
    var type: Int? = 0//1 社会任职 2 个人荣誉 3 文章著作
    private val mAdapter: TitleDescAdapter by lazy { TitleDescAdapter() }
    /**
     * Handed to the adapter by setNewInstance, then cleared and refilled by the profile observer
     * before each replaceData.
     */
    var mList: ArrayList<String> = ArrayList()

    override fun initView() {
        type = intent.extras?.getInt("type")
        // Only 1 and 2 get their own title; any other value, including 0 or null, shows the third
        // list's title.
        binding.tvTitle.text = if (type == 1) {
            "社会任职"
        } else if (type == 2) {
            "个人荣誉"
        } else {
            "文章著作"
        }
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        // Unlike the title, this when has no else branch. A type outside 1 to 3 keeps the layout's
        // default tips and info visibility.
        when (type) {
            1 -> {
                binding.tvTips.text = "社会任职的展示，也是自身实力的体现"
                binding.tvInfoText.visibility = View.VISIBLE
                binding.tvInfo.visibility = View.VISIBLE
                binding.tvInfo.text = "xx律师事务所高级合伙人\nxx仲裁委员会仲裁员\nxx国际冲裁院仲裁员"
            }
            2 -> {
                binding.tvTips.text = "个人荣誉的展示，也是自身实力的体现"
                binding.tvInfoText.visibility = View.VISIBLE
                binding.tvInfo.visibility = View.VISIBLE
                binding.tvInfo.text = "xx最佳律师\nxx十佳律师之一\nxx中国最佳律师之一"
            }
            3 -> {
                binding.tvTips.text = "文章著作的展示，也是自身实力的体现"
                binding.tvInfoText.visibility = View.GONE
                binding.tvInfo.visibility = View.GONE
            }
        }

        binding.tvAdd.setOnClickListener {
            // The first tap only reveals the input row. Later taps add the trimmed text, and a
            // blank entry is ignored.
            if (binding.addlayout.visibility == View.VISIBLE) {
                if (!TextUtils.isEmpty(binding.etTitleDesc.text.toString().trim())) {
                    if (TextUtils.isEmpty(binding.etTitleDesc.text.toString().trim())) {
                        return@setOnClickListener
                    }
                    //添加数据
                    mAdapter.addData(binding.etTitleDesc.text.toString().trim())
                    mAdapter.notifyDataSetChanged()
                    binding.tvSave.alpha = 1.0f
                    binding.etTitleDesc.setText("")
                    binding.addlayout.visibility = View.VISIBLE
                    // Hiding the keyboard after an add leaves the row visible, so the next entry
                    // can be typed at once.
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.etTitleDesc.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            } else {
                binding.addlayout.visibility = View.VISIBLE
            }
        }


        // Duplicates the add path for the keyboard's done key.
        binding.etTitleDesc.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!TextUtils.isEmpty(binding.etTitleDesc.text.toString().trim())) {
                    //添加数据
                    mAdapter.addData(binding.etTitleDesc.text.toString().trim())
                    mAdapter.notifyDataSetChanged()
                    binding.tvSave.alpha = 1.0f
                    binding.etTitleDesc.setText("")
                    binding.addlayout.visibility = View.VISIBLE
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.etTitleDesc.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
            // Returning false leaves the action unconsumed, so the IME's default handling still
            // runs after the add.
            false
        }

        //edittext的监听
        val myMacBookInput = CustEdInput(20, binding.etTitleDesc, binding.tvNumber)
        // The same object is registered as a text watcher and configured below.
        binding.etTitleDesc.addTextChangedListener(myMacBookInput)
        myMacBookInput.setOnListener(object : CustEdInput.MyListener {
            override fun onListener() {

            }

            override fun onAble() {

            }
        })
        //配置默认字数
        myMacBookInput.configNumCount()
        binding.rvTitleDesc.layoutManager = LinearLayoutManager(this)
        binding.rvTitleDesc.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        //添加item子控件的点击事件
        mAdapter.addChildClickViewIds(R.id.iv_del_title_desc)
        // Row deletion is driven only by the child view registered just above.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_del_title_desc -> {
                    // The alpha is decided from the list as it stands before the removal. With one
                    // item left, the removal empties the list and alpha stays 1.0.
                    if (!mAdapter.data.isNullOrEmpty()) {
                        binding.tvSave.alpha = 1.0f
                    } else {
                        binding.tvSave.alpha = 0.6f
                    }
                    mAdapter.data.remove(mAdapter.data[position])
                    mAdapter.notifyDataSetChanged()

                }
            }
        }
        binding.tvSave.setOnClickListener {
            // Disabled to block repeated posts. Only the errorMsg and againLoginMsg observers
            // re-enable it; success finishes the activity instead.
            binding.tvSave.isEnabled = false
            // An empty list still posts, with an empty array under "titleStr", which clears the
            // stored list for this type.
            if (mAdapter.data.isNullOrEmpty()) {
                val paramsMap: HashMap<String, Any> = HashMap()
                paramsMap["type"] = type!!
                paramsMap["titleStr"] = ArrayList<String>()
                val json = GsonUtil.mapToJsonStrObj(paramsMap)
                mViewModel.saveDescMethod(json)
            } else {
                val paramsMap: HashMap<String, Any> = HashMap()
                paramsMap["type"] = type!!
                paramsMap["titleStr"] = mAdapter.data
                val json = GsonUtil.mapToJsonStrObj(paramsMap)
                mViewModel.saveDescMethod(json)
            }
        }


    }

    /**
     * Runs on every return to the screen, so a reload replaces unsaved local entries with the
     * server's list.
     */
    override fun onResume() {
        super.onResume()
        //获取律师档案
        mViewModel.getLawyerFileInfoMethod(userid)
    }

    //数据网络请求模块

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) {
            binding.tvSave.isEnabled = true
            showMsg(it)
        }
        mViewModel.againLoginMsg.observe(this) {
            binding.tvSave.isEnabled = true
            ResponseCode.againGoToLoginActivity(this)
        }
        // Both save results close the screen. The activity itself only calls saveDescMethod.
        mViewModel.saveTitleDescData.observe(this) {
            finish()
        }
        mViewModel.saveDescData.observe(this) {
            finish()
        }
        mViewModel.getLawyerFileInfoData.observe(this) {
            //获取律师档案
            val lawyerFileInfoVo: LawyerFileInfoVo = it.data

            // Mirrors initView's title mapping: else serves type 3 and any unexpected value.
            when (type) {
                1 -> {
                    // A null field leaves the current list untouched. A non-empty one raises the
                    // save alpha, and an empty one never lowers it.
                    if (lawyerFileInfoVo.titleDesc != null) {
                        mList.clear()
                        mList.addAll(lawyerFileInfoVo.titleDesc!!)
                        mAdapter.replaceData(mList)
                        mAdapter.notifyDataSetChanged()
                        if (lawyerFileInfoVo.titleDesc!!.isNotEmpty()) {
                            binding.tvSave.alpha = 1.0f
                        }
                    }
                }
                2 -> {
                    if (lawyerFileInfoVo.honorPrizeDesc != null) {
                        mList.clear()
                        mList.addAll(lawyerFileInfoVo.honorPrizeDesc!!)
                        mAdapter.replaceData(mList)
                        mAdapter.notifyDataSetChanged()
                        if (lawyerFileInfoVo.honorPrizeDesc!!.isNotEmpty()) {
                            binding.tvSave.alpha = 1.0f
                        }
                    }
                }
                else -> {
                    if (lawyerFileInfoVo.articleWorksDesc != null) {
                        mList.clear()
                        mList.addAll(lawyerFileInfoVo.articleWorksDesc!!)
                        mAdapter.replaceData(mList)
                        mAdapter.notifyDataSetChanged()
                        if (lawyerFileInfoVo.articleWorksDesc!!.isNotEmpty()) {
                            binding.tvSave.alpha = 1.0f
                        }
                    }
                }
            }
        }
    }

    /**
     * The base activity presumably instantiates this class as mViewModel.
     */
    override fun attachVMClass(): Class<LawyerFileViewModel> {
        return LawyerFileViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_title_desc
    }
}
