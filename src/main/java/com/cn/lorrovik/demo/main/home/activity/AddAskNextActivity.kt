/*
 * Lets the user pick one fee option and accept the question rules, then passes the question
 * details from the launching screen, plus the chosen fee, on to ConfirmPayAskActivity. initView
 * reads the extras and wires the list, checkbox and buttons. It also sends a tracking record and
 * asks the view model for fee options, which startObserver later loads into the adapter. askFeeId
 * and price are shared state: item taps write them and the next button reads them. An RxBus event
 * can close the screen.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityAddAskNextBinding
import com.cn.lorrovik.demo.main.home.adapter.AskLawyerTypeAdapter
import com.cn.lorrovik.demo.main.home.bean.LyyAskFeeDTO
import com.cn.lorrovik.demo.web.TextWebActivity
import com.cn.lorrovik.tools.utils.GsonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference

/**
 * Describe：一事多问
 */
class AddAskNextActivity:BaseVMActivity<AddAskViewModel, ActivityAddAskNextBinding>() {
    var bundle: Bundle? = null
    /**
     * Flips on each tap of ivCheck, starting false, and the next button will not proceed while it
     * is false.
     */
    var isAgreement = false

    //业务支付价格id
    var askFeeId: Long = 0
    /**
     * Holds the tapped item's amount and stays 0.0 until a selection is made.
     */
    var price = 0.0

    /**
     * Both values come from Preference with an empty-string default, and each is added to the
     * tracking map only when it is non-empty.
     */
    var oaid by Preference("ANDROID_OAID", "")
    var imei by Preference("ANDROID_IMEI", "")

    val mAdapter by lazy { AskLawyerTypeAdapter() }
    /**
     * Starts empty as the adapter's initial data, and replaceData refills the adapter once fees
     * arrive.
     */
    val mList = ArrayList<LyyAskFeeDTO>()

    var field: String = ""
    var fieldId: String = ""
    var content: String = ""
    var contentShow: Int = 1
    var contentUrl: String = ""
    /**
     * Nothing in this class overwrites this value, so 10 is always forwarded.
     */
    var numLimit: Int = 10

    override fun initView() {
        bundle = intent.extras
        // bundle!! throws if the activity was started without extras; missing string keys fall
        // back to "".
        field = bundle!!.getString("field", "")
        fieldId = bundle!!.getString("fieldId", "")
        content = bundle!!.getString("content", "")
        // getInt without a default yields 0 when the key is absent.
        contentShow = bundle!!.getInt("contentShow")
        contentUrl = bundle!!.getString("contentUrl", "")

        binding.includeBar.tvTopTitle.text = "一事多问"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.recyclerAskFee.layoutManager = LinearLayoutManager(this)
        binding.recyclerAskFee.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        // Keeps a single selection: every item is unchecked, then the tapped one is checked and a
        // full refresh redraws the rows. Tapping position 2 after position 0 leaves only 2
        // checked, and askFeeId and price take item 2's values.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            for (bean in mAdapter.data) {
                bean.isCheck = false
            }
            mAdapter.data[position].isCheck = true
            askFeeId = mAdapter.data[position].id
            price = mAdapter.data[position].amount
            binding.tvPrice.text = price.toString()
            binding.linearPrice.visibility = View.VISIBLE
            isMust()
            mAdapter.notifyDataSetChanged()
        }
        binding.ivCheck.setOnClickListener {
            isAgreement = if (isAgreement) {
                binding.ivCheck.setImageResource(R.mipmap.iv_uncheck_privacy)
                false
            } else {
                binding.ivCheck.setImageResource(R.mipmap.iv_checked_privacy)
                true
            }
        }
        binding.tvXieyi1.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "问答规则及责任提醒")
            bundle.putString("url", "https://api.company.example/questionRule/")
            openActivity(TextWebActivity()::class.java, bundle)
        }

        //埋点
        val maps = HashMap<String, Any>()
        // The map is converted to JSON and submitted once for each initView call.
        maps["eventFlag"] = "11"//事件类型
        maps["os"] = 2//操作系统：2、android
        if (!TextUtils.isEmpty(oaid)) {
            maps["oaid"] = oaid
        }
        if (!TextUtils.isEmpty(imei)) {
            maps["imei"] = imei
        }
        mViewModel.submitBackMethod(GsonUtil.mapToJsonStrObj(maps))

        binding.tvBtnNext.setOnClickListener {
            // The agreement is checked before the selection, so with neither done only the
            // agreement message shows; askFeeId stays 0 until an item is tapped.
            if (!isAgreement) {
                showMsg("请阅读同意服务协议")
                return@setOnClickListener
            }
            if (askFeeId == 0L) {
                showMsg("请选择服务类型")
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("field", field)
            bundle.putString("fieldId", fieldId)
            bundle.putString("content", content)
            bundle.putInt("contentShow", contentShow)
            bundle.putString("contentUrl", contentUrl)
            bundle.putLong("askFeeId", askFeeId)
            bundle.putInt("numLimit", numLimit)
            bundle.putDouble("price", price)
            bundle.putInt("orderType", 2)
            openActivity(ConfirmPayAskActivity()::class.java, bundle)
        }

        mViewModel.getAskFeeMethod()

        // Registered through addDisposable so its lifetime follows the base class's disposables;
        // the screen finishes only when both id and sign equal 138.
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
            .compose(SchedulerTransformer())
            .subscribe {
                if (it.id == 138) {
                    if (it.sign == 138) {
                        finish()
                    }
                }
            })

    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {
            // Error text goes to showMsg, while againLoginMsg sends the user to login through
            // ResponseCode.
            errorMsg.observe(this@AddAskNextActivity) {
                showMsg(it)
            }

            againLoginMsg.observe(this@AddAskNextActivity) {
                ResponseCode.againGoToLoginActivity(this@AddAskNextActivity)
            }

            getAskFeeData.observe(this@AddAskNextActivity) {
                // An empty response leaves the current list untouched instead of clearing it.
                if (it.data.isNotEmpty()) {
                    mAdapter.replaceData(it.data)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_ask_next
    }

    override fun attachVMClass(): Class<AddAskViewModel> {
        return AddAskViewModel::class.java
    }

    fun isMust() {

    }
}
