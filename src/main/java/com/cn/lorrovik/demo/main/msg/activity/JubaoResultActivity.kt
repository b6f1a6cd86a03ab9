/*
 * Shows the details of one report. initView reads reportId from the launch intent and asks the
 * view model for that report. When delMsgMethodDatatest delivers, the observer fills the labels
 * from the returned data. The header text depends on whether the stored user_id matches the
 * reported user, and the handling result gets its own text and colour. Error and re-login messages
 * from the view model are observed alongside.
 */
package com.cn.lorrovik.demo.main.msg.activity

import android.os.Bundle
import android.text.TextUtils
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityJubaoresultBinding
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference
import java.util.HashMap

class JubaoResultActivity:BaseVMActivity<JubaoResultViewModel, ActivityJubaoresultBinding>() {
    var userid by Preference("user_id","")

    var bundle: Bundle? = null
    var reportId:Long =0

    override fun attachVMClass(): Class<JubaoResultViewModel> = JubaoResultViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_jubaoresult

    override fun initView() {
        bundle=intent.extras
        // The extra is read as a String and parsed to Long. A missing key falls back to "0" and
        // gives 0. Non-numeric text throws NumberFormatException, and absent extras throw at the
        // !!.
        reportId= bundle!!.getString("reportId","0").toLong()

        binding.bar.tvTopTitle.setText("举报详情")
        binding.bar.relativeTopLeft.setOnClickListener {
            finish()
        }
        getListData()
    }

    private fun getListData() {
        var map=HashMap<String,Any>()
        // The request body is a JSON object with a single field, e.g. {"reportId":123}.
        map.put("reportId", reportId)

        mViewModel.delMsgMethodtest(GsonUtil.mapToJsonStrObj(map))
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            errorMsg.observe(this@JubaoResultActivity) {
                showError(it)
            }
            againLoginMsg.observe(this@JubaoResultActivity){
                ResponseCode.againGoToLoginActivity(this@JubaoResultActivity)
            }

            delMsgMethodDatatest.observe(this@JubaoResultActivity){
                // A match between the stored user and reportUserId means the current user is the
                // one who was reported.
                if (selfUser(it.data!!.reportUserId)) {
                    //自己被举报
                    binding.reportUserId.setText("被举报的内容：")
                }else{
                    //自己举报
                    binding.reportUserId.setText("举报的内容：    ")
                }

                binding.reportComment.setText(it.data!!.reportComment)
                binding.reason.setText(it.data!!.reason)
                binding.createDate.setText(it.data!!.createDate)

                // Only 1 and 2 are mapped. Any other dealResult leaves the label with its layout
                // text and colour.
                if (it.data!!.dealResult==1){
                    binding.dealResult.setText("通过")
                    binding.dealResult.setTextColor(CommUtil.getColor(this@JubaoResultActivity,R.color.color_FF00BB8C))

                }else if (it.data!!.dealResult ==2){
                    binding.dealResult.setText("拒绝")
                    binding.dealResult.setTextColor(CommUtil.getColor(this@JubaoResultActivity,R.color.color_FFFB1311))

                }

                binding.dealComment.setText(it.data!!.dealComment)


            }

        }

    }

    /**
     * An empty stored user_id returns false, so the "report content" header is shown. A
     * non-numeric stored id throws at toInt.
     */
    private fun selfUser(reportid: Int): Boolean {
        return if (!TextUtils.isEmpty(userid)) {

            userid.toInt()==reportid

        } else {
            false
        }

    }
}
