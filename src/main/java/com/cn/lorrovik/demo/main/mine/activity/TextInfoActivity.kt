/*
 * A screen for editing one text field whose kind comes from the launching intent's extras. The
 * kind number picks the toolbar title, the hint and the length limit given to a CustEdInput
 * counter watcher, and any starting text is cut to that limit before being shown. Saving returns
 * the trimmed text and the same kind number to the caller as an OK result and closes the screen.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.ActivityTextInfoBinding
import com.cn.lorrovik.tools.utils.CustEdInput
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity

class TextInfoActivity :BaseVMActivity<LawyerFileViewModel, ActivityTextInfoBinding>() {

    //0个人简介，1律师宣言，2经典案例
    var textType = 0
    var textInfo = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_text_info
    }

    override fun attachVMClass(): Class<LawyerFileViewModel> {
        return LawyerFileViewModel::class.java
    }

    override fun initView() {
        val bundle = intent.extras
        // The `!!` throws if the activity is started without extras, and a missing key reads as 0,
        // so the screen then behaves as the first kind.
        textType = bundle!!.getInt("textType")
        // The default keeps textInfo non-null, so an absent value is treated as empty text.
        textInfo = bundle.getString("textInfo","")
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }
        // Length the existing text is cut to; matches the input limit of the type
        var maxCount = 20
        // There is no else branch, so any other number leaves the title, hint and watcher unset
        // and keeps the cut length at 20.
        when (textType) {
            0 -> {
                binding.includeBar.tvTopTitle.text = "个人简介"
                binding.etTextInfo.hint = "丰富的个人简介，让别人更信任你"
                val watcher = CustEdInput(200, binding.etTextInfo, binding.tvNumber)
                binding.etTextInfo.addTextChangedListener(watcher)
                watcher.setOnListener(object : CustEdInput.MyListener {
                    override fun onAble() {
                    }
                    override fun onListener() {
                    }
                })
                watcher.configNumCount()
                // This stays equal to the 200 passed to the watcher above. Only kind 1 keeps the
                // initial 20.
                maxCount = 200
            }
            1 -> {
                binding.includeBar.tvTopTitle.text = "律师宣言"
                binding.etTextInfo.hint = "请添加你的律师宣言~"
                val watcher = CustEdInput(20, binding.etTextInfo, binding.tvNumber)
                binding.etTextInfo.addTextChangedListener(watcher)
                watcher.setOnListener(object : CustEdInput.MyListener {
                    override fun onAble() {
                    }
                    override fun onListener() {
                    }
                })
                watcher.configNumCount()
            }
            2 -> {
                binding.includeBar.tvTopTitle.text = "经典案例"
                binding.etTextInfo.hint = "请添加你的经典案例~"
                val watcher = CustEdInput(200, binding.etTextInfo, binding.tvNumber)
                binding.etTextInfo.addTextChangedListener(watcher)
                watcher.setOnListener(object : CustEdInput.MyListener {
                    override fun onAble() {
                    }
                    override fun onListener() {
                    }
                })
                watcher.configNumCount()
                maxCount = 200
            }
        }
        // Empty text is skipped, so the field keeps showing its hint.
        if (!TextUtils.isEmpty(textInfo)) {
            try {
                // For example, a 250-character kind 0 text keeps its first 200 characters, while a
                // 15-character kind 1 text is shown whole.
                if (textInfo.length > maxCount) {
                    binding.etTextInfo.setText(textInfo.substring(0, maxCount))
                } else {
                    binding.etTextInfo.setText(textInfo)
                }
            } catch (e: Exception) {
            }
        }

        binding.tvSave.setOnClickListener {
            val intent = Intent()
            intent.putExtra("textType", textType)
            // The kind number is sent back so the caller can tell which text the result belongs
            // to. Leading and trailing spaces are dropped here.
            intent.putExtra("textInfo", binding.etTextInfo.text.toString().trim())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

}
