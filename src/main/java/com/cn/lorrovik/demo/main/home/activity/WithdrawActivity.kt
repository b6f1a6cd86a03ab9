/*
 * Lets the user withdraw their balance to a bound account of the chosen payType, which is 1 for
 * the Alipay-labelled option and 2 for WeChat. getData asks the view model for the balance and the
 * account list. The observers in startObserver then write the results into mtotal and into the
 * selected-account fields account, accountNd and name. Each amount card sets mNum and calls
 * withdrewCheck, which either prompts the user to bind or pick an account, or confirms and submits
 * the withdrawal. The dialogs are created once and reused; every path that shows one first resets
 * its texts and click listeners.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.application.LuuApplication
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityWithdrawBinding
import com.cn.lorrovik.demo.main.home.adapter.WithdrawAccountAdapter
import com.cn.lorrovik.demo.main.mine.bean.PayInfoVo
import com.cn.lorrovik.demo.web.TextWebActivity
import com.cn.lorrovik.tools.dialog.WithdrawAccountInfoDialog
import com.cn.lorrovik.tools.dialog.WithdrawBindAccountDialog
import com.cn.lorrovik.tools.dialog.WithdrawBindDialog
import com.cn.lorrovik.tools.dialog.WithdrawTipsDialog
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.NumberFormatUtils
import com.cn.lorrovik.tools.utils.VersionUtils
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import com.luck.picture.lib.utils.DoubleUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mm.opensdk.modelmsg.SendAuth

/**
 * The view model type comes from attachVMClass and the layout from getLayoutId; initView wires the
 * views and startObserver reacts to view-model results.
 */
class WithdrawActivity : BaseVMActivity<WithdrawViewModel, ActivityWithdrawBinding>() {

    /**
     * The amount for the current request, set by an amount card just before withdrewCheck and sent
     * as cashAmountStr.
     */
    private var mNum = 0.0
    /**
     * The last balance from getBalanceData. It stays 0.0 until the first non-null response, so an
     * early tap on any amount card ends in the insufficient-balance dialog.
     */
    private var mtotal = 0.0
    /**
     * Stored through Preference under "identity" with default ""; it is only compared with "1" to
     * hide the delete icon.
     */
    var identity: String by Preference("identity", "")
    /**
     * Selects between the two account flows. It is sent as a string with the account-list request
     * and as a number in every save and withdraw map.
     */
    private var payType = 1
    /**
     * name, accountNd and account hold the selected account, copied from an adapter item. An empty
     * account means nothing is selected.
     */
    private var name = "" // 账户姓名
    private var accountNd = "" // 账户用于展示的
    private var account = "" // 账户
    /**
     * Filled from bindWXData and used as the payAccount when binding with payType 2.
     */
    private var wxAccount = ""

    //全局通用的dialog
    val subDialog: WithdrawTipsDialog by lazy { WithdrawTipsDialog(this) }
    /**
     * Each lazy dialog is built on first use and kept for the activity's lifetime. Listeners are
     * reassigned before each show, so a closure sees the state and row position of its latest
     * show.
     */
    val bdDialog: WithdrawBindAccountDialog by lazy { WithdrawBindAccountDialog(this) }
    val bdAccountDialog: WithdrawBindDialog by lazy { WithdrawBindDialog(this) }
    val modifyDialog: WithdrawAccountInfoDialog by lazy { WithdrawAccountInfoDialog(this) }
    /**
     * Declared non-null, so the ?. calls on it below always run.
     */
    private val mAdapter: WithdrawAccountAdapter by lazy { WithdrawAccountAdapter() }

    /**
     * Resets all three amount cards to the unselected look. Each card's click calls this first, so
     * only the tapped card stays highlighted.
     */
    private fun clickNormal(){
        binding.llAllWithdraw.setBackgroundResource(R.drawable.bg_solid_ffffffff_radius_6)
        binding.llWithdrawHundred.setBackgroundResource(R.drawable.bg_solid_ffffffff_radius_6)
        binding.llWithdrawTwoHundred.setBackgroundResource(R.drawable.bg_solid_ffffffff_radius_6)
        binding.tvAmount1.setTextColor(CommUtil.getColor(this@WithdrawActivity, R.color.color_FF333333))
        binding.tvAmount2.setTextColor(CommUtil.getColor(this@WithdrawActivity, R.color.color_FF333333))
        binding.tvAmount3.setTextColor(CommUtil.getColor(this@WithdrawActivity, R.color.color_FF333333))
        binding.tvAllWithdraw.setTextColor(CommUtil.getColor(this@WithdrawActivity, R.color.color_FF333333))
    }

    /**
     * Sends two independent requests. Their results arrive separately through getBalanceData and
     * getAccountListData, and each of those stops the refresh spinner.
     */
    private fun getData(){
        mViewModel.getBalanceMethod()
        mViewModel.getAccountListMethod(payType.toString())
    }

    /**
     * Pull-to-refresh reruns getData. The load-more callback is empty, and load-more is also
     * disabled in initView.
     */
    private fun initRefreshLayout() {
        val refreshLayout = binding.refreshLayout
        RefreshHelper.initRefreshLayout(refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                getData()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
            }
        })
    }

    /**
     * An empty list handed to the adapter in initView; later loads swap in new lists through
     * replaceData.
     */
    val mList = arrayListOf<PayInfoVo>()

    /**
     * 先绑定账号
     */
    private fun showBindAccountDialog() {
        // For payType 1 this leads to the manual entry dialog. For payType 2 it sends a WeChat
        // auth request, whose result comes back through the RxBus subscription in initView and
        // then bindWXData, which opens showBindDialog.
        val dialog = bdAccountDialog
        if (payType == 1){
            dialog.tv_title?.text = "绑定支付宝账号"
            dialog.iv_pay_type?.setImageResource(R.mipmap.iv_withdraw_zfb)
            dialog.tv_tips?.text = "为了您的资金安全，需前往支付宝授权绑定之后才能提现，只需绑定一次，后续均提现至该支付宝账号"
            dialog.btn_bd?.text = "去绑定支付宝"

        }else if (payType == 2){
            dialog.tv_title?.text = "绑定微信账号"
            dialog.iv_pay_type?.setImageResource(R.mipmap.iv_withdraw_wx)
            dialog.tv_tips?.text = "为了您的资金安全，需前往微信授权绑定之后才能提现，只需绑定一次，后续均提现至该微信账号"
            dialog.btn_bd?.text = "去绑定微信"

        }
        // The closure reads payType when the button is clicked, not when the dialog was prepared.
        dialog.btn_bd?.setOnClickListener {
            dialog.dismiss()
            if (payType == 1){
                showBindDialog()
            }else{
                // The request is sent only if WeChat is installed and mWxApi is non-null; when
                // mWxApi is null the tap does nothing visible.
                if (VersionUtils.isWxInstall(this)) {
                    if (LuuApplication.mWxApi != null) {
                        val req = SendAuth.Req()
                        req.scope = "snsapi_userinfo"
                        req.state = "wechat_sdk_demo_test"
                        LuuApplication.mWxApi!!.sendReq(req)
                    }
                } else {
                    showMsg("您暂未安装微信客户端")
                }
            }
        }

        dialog.btn_close!!.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 绑定提现账号
     */
    private fun showBindDialog() {
        val dialog = bdDialog
        /**
         * 判断账户名
         */
        if (TextUtils.isEmpty(account)){
            dialog.pay_name!!.hint = "请输入真实姓名"
        }
        // Clears any text left by an earlier edit through iv_edit_account, since both paths share
        // bdDialog.
        dialog.pay_name!!.setText("")
        dialog.pay_acc!!.setText("")
        if (payType == 1){
            dialog.tv_title?.text = "绑定支付宝账号"
            dialog.tv_pay_account?.text = "账号"
            dialog.pay_acc?.hint = "请输入支付宝账号"
            dialog.pay_acc!!.visibility = View.VISIBLE
            dialog.tv_pay_wx!!.visibility = View.GONE
        }else if (payType == 2){
            dialog.tv_title?.text = "绑定微信账号"
            dialog.tv_pay_account?.text = "微信ID"
            dialog.pay_acc?.hint = "请输入微信ID"
            // For payType 2 the account field is hidden but filled with wxAccount. The
            // empty-account check below therefore passes only when bindWXData has delivered a
            // non-empty value.
            dialog.pay_acc!!.visibility = View.GONE
            dialog.tv_pay_wx!!.visibility = View.VISIBLE
            dialog.tv_pay_wx!!.text = wxAccount
            dialog.pay_acc!!.setText(wxAccount)
        }
        dialog.btn_close!!.setOnClickListener {
            hideKeyboard(dialog.pay_name!!)
            dialog.dismiss()
        }
        dialog.btn_bd!!.setOnClickListener {
            hideKeyboard(dialog.pay_name!!)
            // A fast second tap is ignored, so one press submits at most one save.
            if (!DoubleUtils.isFastDoubleClick()){
                if (TextUtils.isEmpty(dialog.pay_name!!.text.toString())){
                    showMsg("请输入真实姓名")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(dialog.pay_acc!!.text.toString())){
                    showMsg("请输入账号")
                    return@setOnClickListener
                }
                // The map becomes JSON via GsonUtil. A successful save reaches savePayAccountData,
                // which reloads through getData. A new binding always sends isDefault 1.
                val mMap = hashMapOf<String,Any>()
                mMap["payType"] = payType
                if (payType == 1){
                    mMap["payAccount"] = dialog.pay_acc!!.text.toString()
                }else{
                    // For payType 2 the account comes from wxAccount rather than from the hidden
                    // field.
                    mMap["payAccount"] = wxAccount
                }
                mMap["userName"] = dialog.pay_name!!.text.toString()
                mMap["isDefault"] = 1

                mViewModel.savePayAccountMethod(GsonUtil.mapToJsonStrObj(mMap))
                dialog.pay_name!!.setText("")
                dialog.pay_acc!!.setText("")
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * 判断能否提现
     */
    private fun withdrewCheck(type: Int) {
        // The checks run in this order: a balance below 0.01, then the per-card minimum, then
        // account selection. The first failing check shows its message and returns.
        if (mNum < 0.01) {
            val dialog = subDialog
            dialog.tv_title?.visibility = View.VISIBLE
            dialog.tv_title?.text = "提示"
            dialog.tv_content?.text = "余额不足,请尝试其他金额~"
            dialog.tv_cancel?.visibility = View.GONE
            dialog.tv_confirm?.text = "知道了"
            dialog.tv_confirm?.setOnClickListener {
                subDialog.dismiss()
            }
            dialog.view_line!!.visibility = View.GONE
            subDialog.show()
            return
        }
        // type 1 (all) needs 0, type 2 needs 100 and type 3 needs 200. Any other type falls back
        // to 100.
        var moneyNum = 100.0
        when (type) {
            1 -> moneyNum = 0.0
            2 -> moneyNum = 100.0
            3 -> moneyNum = 200.0
        }
        // Example: with a balance of 60, the 100 card sets mNum to 60; moneyNum 100 > 60, so the
        // insufficient dialog appears. With a balance of exactly 100, 100 > 100 is false and the
        // check passes.
        if (moneyNum > mNum){
            val dialog = subDialog
            dialog.tv_title?.visibility = View.VISIBLE
            dialog.tv_title?.text = "提示"
            dialog.tv_content?.text = "余额不足，请尝试提现其他金额~"
            dialog.tv_cancel?.visibility = View.GONE
            dialog.tv_confirm?.text = "知道了"
            dialog.tv_confirm?.setOnClickListener {
                subDialog.dismiss()
            }
            dialog.view_line!!.visibility = View.GONE
            subDialog.show()
            return
        }
        // With no accounts loaded the user is sent to bind one. If accounts exist but none is
        // selected, only a toast is shown.
        if (TextUtils.isEmpty(account)) {
            if (mAdapter.data.isEmpty()){
                showBindAccountDialog()
            }else{
                showMsg("请选择提现账号")
            }
        } else {
            // mNum is a Double, so a 100 request reads "100.0元" in the confirmation text.
            val dialog = subDialog
            dialog.tv_title?.visibility = View.VISIBLE
            dialog.tv_title?.text = "提现确认"
            dialog.tv_content?.text = "是否确认提现${mNum}元"
            dialog.tv_confirm?.text = "确定"
            dialog.tv_confirm?.setOnClickListener {
                subDialog.dismiss()
                // Sends the selected account, its holder name and the current payType. Success is
                // handled by the withdrawData observer.
                val mMap = hashMapOf<String,Any>()
                mMap["cashAmountStr"] = mNum
                mMap["payAccount"] = account
                mMap["payType"] = payType
                mMap["payUserName"] = name
                mViewModel.withdrawMethod(GsonUtil.mapToJsonStrObj(mMap))
            }
            dialog.tv_cancel?.visibility = View.VISIBLE
            dialog.tv_cancel!!.text = "取消"
            dialog.tv_cancel?.setOnClickListener {
                subDialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Every result LiveData is observed here with the activity as lifecycle owner.
     */
    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            // Errors and forced re-login both stop the refresh spinner so it does not spin
            // forever.
            errorMsg.observe(this@WithdrawActivity) {
                binding.refreshLayout.finishRefresh()
                showError(it)
            }
            againLoginMsg.observe(this@WithdrawActivity){
                binding.refreshLayout.finishRefresh()
                ResponseCode.againGoToLoginActivity(this@WithdrawActivity)
            }
            // A null balance leaves the previous text and mtotal unchanged. The same formatted
            // value also labels the all-withdraw card.
            getBalanceData.observe(this@WithdrawActivity){
                binding.refreshLayout.finishRefresh()
                if (it.data != null) {
                    binding.tvBalance.text = NumberFormatUtils.formatNumber(it.data!!.toString())
                    binding.tvAmount1.text = NumberFormatUtils.formatNumber(it.data!!.toString())
                    mtotal = it.data!!
                }
            }
            // Stores the account from the WeChat binding response, then opens the manual bind
            // dialog with it filled in.
            bindWXData.observe(this@WithdrawActivity){
                wxAccount = it.data!!.toString()
                showBindDialog()
            }
            savePayAccountData.observe(this@WithdrawActivity){
                getData()
            }
            // Clears the selection. The reload then reselects the first remaining account, if any.
            accountDeleteData.observe(this@WithdrawActivity){
                getData()
                account = ""
                accountNd = ""
                name = ""
            }
            // Closes the screen after a successful withdrawal.
            withdrawData.observe(this@WithdrawActivity){
                showMsg("提现成功")
                finish()
            }
            // Closes bdDialog if a save left it open. A non-empty list checks its first item and
            // copies that item into the selection, so every reload, including after a payType
            // switch, auto-selects the first account.
            getAccountListData.observe(this@WithdrawActivity){
                binding.refreshLayout.finishRefresh()
                if (bdDialog.isShowing){
                    bdDialog.dismiss()
                }
                if (it.data.isNotEmpty()){
                    binding.llAccount.visibility = View.VISIBLE
                    mAdapter?.run {
                        replaceData(it.data)
                        data[0].isCheck = true
                        account = data[0].payAccount
                        accountNd = data[0].payAccountNd
                        name = data[0].userName
                    }
                }else{
                    // An empty list hides the account section; the selection fields are not
                    // touched here.
                    mAdapter?.replaceData(it.data)
                    binding.llAccount.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Sets up the screen and the listeners, makes the first data load, and subscribes to bus
     * events.
     */
    override fun initView() {
        binding.relativeTopLeft.setOnClickListener {
            finish()
        }
        // Opens the rules page in TextWebActivity, passing a title and a url in the bundle.
        binding.relativeTopRight.setOnClickListener {
            val mBundle = Bundle()
            mBundle.putString("title","规则说明")
            mBundle.putString("url","https://api.app.example/ruleDescriptPage/")
            launchActivity(TextWebActivity()::class.java, mBundle)
        }

        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableOverScrollBounce(true)

        // ==== 提示添加图标
        val builder = SpannableString("pics")
        // The ImageSpan covers the whole placeholder text "pics", so the icon is drawn in place of
        // those four characters, ahead of the appended tips text.
        builder.setSpan(ImageSpan(this@WithdrawActivity, R.mipmap.iv_concept_tips),
                0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTips.append(builder)
        binding.tvTips.append("提现申请一周允许提现5次。申请后我们会在24小时内进行审核(周六、周日、节假日不审核)")
        binding.recyclerList.layoutManager = LinearLayoutManager(this@WithdrawActivity)
        binding.recyclerList.adapter = mAdapter
        mAdapter?.setNewInstance(mList)
        // Only taps on the iv_sel view inside a row reach the child-click listener below.
        mAdapter?.addChildClickViewIds(R.id.iv_sel)
        // Single selection: tapping the checked row clears the selection. Tapping any other row
        // unchecks all rows, checks this one and copies its fields. notifyDataSetChanged then
        // redraws every row.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_sel){
                if (mAdapter?.data!![position].isCheck){
                    mAdapter?.data!![position].isCheck = false
                    account = ""
                    accountNd = ""
                    name = ""
                }else{
                    mAdapter?.data!!.forEach {
                        it.isCheck = false
                    }
                    mAdapter?.data!![position].isCheck = true
                    account = mAdapter!!.data[position].payAccount
                    accountNd = mAdapter!!.data[position].payAccountNd
                    name = mAdapter!!.data[position].userName
                }
                mAdapter?.notifyDataSetChanged()
            }
        }
        // A row tap opens modifyDialog for that row. The row's accountNd is copied into accountNd
        // for the dialog's account line; account and name are not changed here.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            accountNd = mAdapter!!.data[position].payAccountNd
            if (payType == 1){
                modifyDialog.tv_title?.text = "绑定支付宝账号"
                modifyDialog.tv_tips?.text = "" +
                        "1.选择绑定新的支付宝账号后，旧支付宝账号的绑定关系自动解除。\n2.在旧支付宝账号上已经发起提现的金额，依然会提现至旧支付宝账号；提现失败的话，奖励会自动退回至余额中。"

                modifyDialog.btn_bd?.text = "绑定新支付宝账号"

                modifyDialog.account!!.text = "账号：$accountNd"
            }else if (payType == 2){
                modifyDialog.tv_title?.text = "绑定微信账号"
                modifyDialog.tv_tips?.text = "" +
                        "1.选择绑定新的微信账号后，旧微信账号的绑定关系自动解除。\n2.在旧微信账号上已经发起提现的金额，依然会提现至旧微信账号；提现失败的话，奖励会自动退回至余额。"
                modifyDialog.btn_bd?.text = "绑定新微信账号"
                modifyDialog.account!!.text = "微信ID：$accountNd"
            }
            modifyDialog.btn_close!!.setOnClickListener {
                modifyDialog.dismiss()
            }
            /**
             * 删除账号
             */
            if (identity == "1"){
                modifyDialog.iv_del_account!!.visibility = View.GONE
            }else{
                modifyDialog.iv_del_account!!.visibility = View.VISIBLE
            }
            // Deleting first asks for confirmation in a SelectDialog. Only the confirm button
            // calls accountDeleteMethod with this row's id, and the cancel handler is empty.
            modifyDialog.iv_del_account!!.setOnClickListener {
                modifyDialog.dismiss()
                val mDialogTextInfo = TextInfo()
                mDialogTextInfo.setFontColor(Color.parseColor("#15171a"))
                mDialogTextInfo.setBold(true)
                val mOkTextInfo = TextInfo()
                mOkTextInfo.setFontColor(Color.parseColor("#123A41"))

                val mCancelTextInfo = TextInfo()
                mCancelTextInfo.setFontColor(Color.parseColor("#ABAFB8"))
                SelectDialog.build(this@WithdrawActivity,
                        "提示",
                        "确认是否删除",
                        "确定", DialogInterface.OnClickListener { di, which ->
                    mViewModel.accountDeleteMethod(mAdapter.getItem(position).id.toString())
                }, "取消", DialogInterface.OnClickListener { dialog, which ->

                }).setTitleTextInfo(mDialogTextInfo)
                        .setOkButtonTextInfo(mOkTextInfo)
                        .setButtonTextInfo(mCancelTextInfo)
                        .showDialog()
            }

            /**
             * 修改账号
             */
            modifyDialog.iv_edit_account!!.setOnClickListener {
                // Editing reuses bdDialog, prefilled from this row. Its save sends the row's id
                // and keeps the row's own isDefault, unlike a new binding, which always sends 1.
                modifyDialog.dismiss()
                bdDialog.pay_name!!.setText(mAdapter!!.data[position].userName)
                bdDialog.pay_acc!!.setText(mAdapter!!.data[position].payAccount)
                bdDialog.btn_bd!!.alpha = 1f
                if (payType == 1){
                    bdDialog.tv_title?.text = "绑定支付宝账号"
                    bdDialog.tv_pay_account?.text = "账号"
                    bdDialog.pay_acc?.hint = "请输入支付宝账号"
                    bdDialog.pay_acc!!.visibility = View.VISIBLE
                    bdDialog.tv_pay_wx!!.visibility = View.GONE
                }else if (payType == 2){
                    bdDialog.tv_title?.text = "绑定微信账号"
                    bdDialog.tv_pay_account?.text = "微信ID"
                    bdDialog.pay_acc?.hint = "请输入微信ID"
                    bdDialog.pay_acc!!.visibility = View.GONE
                    bdDialog.tv_pay_wx!!.visibility = View.VISIBLE
                    bdDialog.tv_pay_wx!!.text = mAdapter!!.data[position].payAccount
                }
                bdDialog.btn_close!!.setOnClickListener {
                    bdDialog.dismiss()
                }
                bdDialog.btn_bd!!.setOnClickListener {
                    hideKeyboard(bdDialog.pay_acc!!)
                    if (TextUtils.isEmpty(bdDialog.pay_name!!.text.toString())){
                        showMsg("请输入用户名")
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(bdDialog.pay_acc!!.text.toString())){
                        showMsg("请输入账号")
                        return@setOnClickListener
                    }

                    val mMap = hashMapOf<String,Any>()
                    // The id tells the save request which existing account to update.
                    mMap["id"] = mAdapter!!.data[position].id
                    mMap["payAccount"] = bdDialog.pay_acc!!.text.toString()
                    mMap["payType"] = payType
                    mMap["userName"] = bdDialog.pay_name!!.text.toString()
                    mMap["isDefault"] = mAdapter!!.data[position].isDefault

                    mViewModel.savePayAccountMethod(GsonUtil.mapToJsonStrObj(mMap))
                    bdDialog.dismiss()
                }
                bdDialog.show()
            }
            // Binding a new account follows the same branch as the button in
            // showBindAccountDialog.
            modifyDialog.btn_bd!!.setOnClickListener {
                modifyDialog.dismiss()
                if (payType == 1){
                    showBindDialog()
                }else{
                    if (VersionUtils.isWxInstall(this)) {
                        if (LuuApplication.mWxApi != null) {
                            val req = SendAuth.Req()
                            req.scope = "snsapi_userinfo"
                            req.state = "wechat_sdk_demo_test"
                            LuuApplication.mWxApi!!.sendReq(req)
                        }
                    } else {
                        showMsg("您暂未安装微信客户端")
                    }
                }
            }
            modifyDialog.show()
        }

        // On start no amount card is highlighted.
        clickNormal()

        // 全部提现
        binding.llAllWithdraw.setOnClickListener {
            // With threshold type 1, only the below-0.01 check can block this card.
            clickNormal()
            binding.tvAmount1.setTextColor(CommUtil.getColor(this@WithdrawActivity, R.color.color_FFE56A54))
            binding.tvAllWithdraw.setTextColor(CommUtil.getColor(this@WithdrawActivity, R.color.color_FFE56A54))
            binding.llAllWithdraw.setBackgroundResource(R.drawable.bg_stroke_ff2bb78f_solid_ffffffff_radius_6)
            mNum = mtotal
            withdrewCheck(1)
        }
        binding.llWithdrawHundred.setOnClickListener {
            clickNormal()
            binding.tvAmount2.setTextColor(CommUtil.getColor(this@WithdrawActivity, R.color.color_FFE56A54))
            binding.llWithdrawHundred.setBackgroundResource(R.drawable.bg_stroke_ff2bb78f_solid_ffffffff_radius_6)
            // Example: a balance of 150 gives 100.0; a balance of 60 gives 60, which then fails
            // the 100 minimum.
            mNum = if (mtotal > 100) 100.0 else mtotal
            withdrewCheck(2)
        }
        binding.llWithdrawTwoHundred.setOnClickListener {
            clickNormal()
            binding.tvAmount3.setTextColor(CommUtil.getColor(this@WithdrawActivity, R.color.color_FFE56A54))
            binding.llWithdrawTwoHundred.setBackgroundResource(R.drawable.bg_stroke_ff2bb78f_solid_ffffffff_radius_6)
            // Example: a balance of 250 gives 200.0; a balance of 150 gives 150, which then fails
            // the 200 minimum.
            mNum = if (mtotal > 200) 200.0 else mtotal
            withdrewCheck(3)
        }

        // 微信
        binding.llPayTypeWx.setOnClickListener {
            // Switching type clears the selected account and reloads the data. The list observer
            // then reselects the first account of the new type.
            payType = 2
            binding.llPayTypeWx.setBackgroundResource(R.drawable.bg_stroke_ff2bb78f_solid_ffe9f7f3_radius_6)
            binding.llPayTypeZfb.setBackgroundResource(R.drawable.bg_solid_fff5f5f5_radius_6)
            account = ""
            getData()
        }
        // 支付宝
        binding.llPayTypeZfb.setOnClickListener {
            payType = 1
            binding.llPayTypeZfb.setBackgroundResource(R.drawable.bg_stroke_ff2bb78f_solid_ffe9f7f3_radius_6)
            binding.llPayTypeWx.setBackgroundResource(R.drawable.bg_solid_fff5f5f5_radius_6)
            account = ""
            getData()
        }

        // The first load runs after the listeners are wired, so the observers already have views
        // ready to update.
        initRefreshLayout()
        getData()
        // The subscription is registered through addDisposable. Bursts are dropped under
        // backpressure. Only an event with id 109 and sign 109 acts: its payload is cast to String
        // and passed to bindWXMethod with 1.
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
                .onBackpressureDrop()
                .compose(SchedulerTransformer())
                .subscribe {
                    when (it.id?.toInt()) {
                        109 -> {
                            when (it.sign?.toInt()) {
                                109 -> {
                                    var code = it.anyBean as String
                                    mViewModel.bindWXMethod(1, code)
                                }
                                else -> {
                                }
                            }
                        }
                        else -> {
                        }
                    }
                })
    }

    override fun attachVMClass(): Class<WithdrawViewModel> {
        return WithdrawViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw
    }
}
