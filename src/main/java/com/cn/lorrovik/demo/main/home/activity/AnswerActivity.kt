/*
 * Screen for writing a new answer to a case or editing an existing one. It reads the case id, an
 * optional answer id and the text from the launching intent, then fills the editor. On save it
 * sends a JSON body through AnswerViewModel. The three LiveData observed in startObserver report
 * the result: success closes the screen, a re-login message goes to login, and any other error
 * re-enables saving and shows either a dialog or the server message.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.graphics.Color
import android.text.TextUtils
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityAnswerBinding
import com.cn.lorrovik.demo.main.mine.activity.AddAccountActivity
import com.cn.lorrovik.tools.utils.CustEdInput
import com.cn.lorrovik.tools.utils.GsonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog

class AnswerActivity : BaseVMActivity<AnswerViewModel, ActivityAnswerBinding>() {
    /**
     * Set from the intent in initView. getLong returns 0 when the key is absent, so an id of 0
     * means a new answer rather than an edit.
     */
    var caseId: Long = 0
    var id: Long = 0
    var content: String = ""

    override fun attachVMClass(): Class<AnswerViewModel> = AnswerViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_answer


    override fun initView() {
        // Throws if the activity is started without extras, so callers must always pass a bundle.
        val bundle = intent.extras!!
        caseId=bundle.getLong("caseId")
        content=bundle.getString("content","")
        id=bundle.getLong("id")
        // Non-empty content means an existing answer is being edited, so the editor is prefilled
        // and the edit title is used.
        if (!TextUtils.isEmpty(content)){
            binding.includeBar.tvTopTitle.text="编辑回答"
            binding.etTextInfo.setText(content)
        }else{
            binding.includeBar.tvTopTitle.text="回答TA"
        }
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }

        val watcher = CustEdInput(1000, binding.etTextInfo, binding.tvNumber)
        binding.etTextInfo.addTextChangedListener(watcher)
        watcher.setOnListener(object : CustEdInput.MyListener {
            override fun onListener() {

            }

            override fun onAble() {

            }

        })
        watcher.configNumCount()

        binding.tvSave.setOnClickListener {
           // Blank or whitespace-only input is ignored and the user gets no feedback.
           if ( TextUtils.isEmpty(binding.etTextInfo.text.toString().trim())){
               return@setOnClickListener
           }
            val params = HashMap<String, Any>()
            params["caseId"] = caseId
            params["content"] = binding.etTextInfo.text.toString().trim()
            // The id is sent only for edits. For example, with id 0 the body holds just caseId and
            // content.
            if (id!=0L){
            params["id"] = id
            }
            // Disabled to block duplicate submits. The error and re-login observers enable it
            // again, while success finishes the activity.
            binding.tvSave.isEnabled=false
            mViewModel.saveAnswerMethod(GsonUtil.mapToJsonStrObj(params))
        }
    }


    private fun showTips() {
        //这是标题
        val info = TextInfo()
        info.fontColor = Color.parseColor("#333333")
        info.isBold = true
        //这是确定按钮
        val info3 = TextInfo()
        info3.fontColor = Color.parseColor("#FFe56a54")
        info3.isBold = true
        //这是全部按钮
        val info6 = TextInfo()
        info6.fontColor = Color.parseColor("#999999")
        info6.isBold = true
        SelectDialog.build(
            this@AnswerActivity,
            "温馨提示",
            "请先绑定收款账号",
            "立即绑定", { dialog, which ->
                AddAccountActivity()
                startActivity(AddAccountActivity::class.java as Class<Any>)
                dialog.dismiss()
            },
            "取消",
            { dialog, which -> dialog.dismiss()
            }
        )
            .setTitleTextInfo(info)
            .setOkButtonTextInfo(info3)
            .setButtonTextInfo(info6)
            .showDialog()
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.againLoginMsg.observe(this) {
            binding.tvSave.isEnabled=true
            ResponseCode.againGoToLoginActivity(this)
        }
        mViewModel.saveAnswerData.observe(this) {
           finish()
        }
        mViewModel.saveAnswerDataError.observe(this) {
            binding.tvSave.isEnabled=true
            // Code 11004 opens the dialog from showTips instead of showing a plain message.
            if (it.code==11004){
                showTips()
            }else{
                showMsg(it.msg)
            }

        }
    }


}
