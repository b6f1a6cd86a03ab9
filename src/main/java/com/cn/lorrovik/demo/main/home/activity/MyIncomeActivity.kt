/*
 * Shows the user's income screen: a paged list of income records, three account totals, and a
 * withdraw button gated on whether the user has already shared. Pull-to-refresh, load-more and
 * onResume all reset or advance the shared pageNo and call getListData, and the list observer
 * reads that same pageNo to choose between replacing and appending rows. The withdraw button sends
 * an encrypted and signed request; its reply opens either the withdraw screen or a share dialog
 * that posts a WeChat link. Failures roll pageNo back so the next load-more asks for the same page
 * again.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.application.LuuApplication
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityMyIncomeBinding
import com.cn.lorrovik.demo.main.home.adapter.MyIncomeAdapter
import com.cn.lorrovik.demo.main.home.bean.IncomeDataBeans
import com.cn.lorrovik.demo.main.mine.activity.UserSpaceActivity
import com.cn.lorrovik.demo.main.mine.bean.MineDataBean
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.NumberFormatUtils
import com.cn.lorrovik.tools.utils.VersionUtils
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.google.gson.Gson
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import java.net.URLEncoder

class MyIncomeActivity : BaseVMActivity<MyIncomeViewModel, ActivityMyIncomeBinding>() {
    /**
     * Each of these three properties is read from and written to stored preferences under the
     * given key, with an empty string as the default.
     */
    var token : String by Preference("token","")
    var userid : String by Preference("user_id","")
    var identity: String by Preference("identity", "")

    private var notDataView: View? = null
    private val mAdapter: MyIncomeAdapter by lazy { MyIncomeAdapter() }
    var mList: ArrayList<IncomeDataBeans> = ArrayList()

    /**
     * Requests one page using the current pageNo, so callers must set pageNo before calling.
     */
    private fun getListData() {
        val data = HashMap<String, Any>()
        data["pageNo"] = pageNo
        data["pageSize"] = pageSize
        data["userId"] = userid
        mViewModel.getIncomeListMethod(GsonUtil.mapToJsonStrObj(data))
    }

    private fun initRefreshLayout() {
        val refreshLayout = binding.refreshLayout
        RefreshHelper.initRefreshLayout(refreshLayout, object : CustomRefreshListener() {
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // Load-more asks for the next page, and the list observer appends its rows to the
                // existing data.
                pageNo = pageNo + 1
                getListData()
            }

            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                // Pull-to-refresh goes back to page 1, which the observer treats as a full
                // replacement, and also reloads the account totals.
                pageNo = 1
                getListData()
                mViewModel.accountPageMethod()
            }
        })
    }

    /**
     * Builds the signed withdraw-eligibility request. The payload JSON has its spaces stripped and
     * is DES-encrypted. That ciphertext is placed between the API path and the token plus current
     * millis, the whole string is URL-encoded and MD5-hashed, then ",<millis>" is appended and the
     * result Base64-encoded.
     */
    fun getUserTypeInfo(){
        val data = HashMap<String, Any>()
        data["userId"] = userid
        data["userType"] = identity
        val dataJson = GsonUtil.mapToJsonStrObj(data)
        val currentTime = System.currentTimeMillis()
        val sign = Base64s.base64_encode(
            Md5.encodes(
                URLEncoder.encode(
                    "/luu-api/base/detail" +
                            Des.encode(Des.RENNIYONG_KEY, dataJson.replace(" ", "")) + token + currentTime,
                    "utf-8"
                )
            ) + "," + currentTime
        )
        val param = HashMap<String, Any>()
        param["sign"] = sign
        // Same stripped JSON and key as inside the sign, so the encryptData field carries the
        // exact ciphertext that was hashed.
        param["encryptData"] = Des.encode(Des.RENNIYONG_KEY, dataJson.replace(" ", ""))
        mViewModel.getUserTypeMethod(GsonUtil.mapToJsonStrObj(param))
    }
    override fun initView() {
        binding.includeBar.tvTopTitle.text = "我的收益"
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        mAdapter.addChildClickViewIds(R.id.iv_user_img)
        // Avatar taps open the lawyer detail screen when userType is 1 and the user space screen
        // for any other value, passing the row's userId in both cases.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_user_img) {
                if (mAdapter.data[position].userType ==1){
                    val bundle = Bundle()
                    bundle.putInt("userId", mAdapter.data[position].userId)
                    openActivityWithExtras(LawyerDetailActivity::class.java, bundle)
                }else {
                    val bundle = Bundle()
                    bundle.putInt("userId", mAdapter.data[position].userId)
                    openActivityWithExtras(UserSpaceActivity::class.java, bundle)
                }

            }
        }
        // Built once here and attached only when the first page comes back empty.
        notDataView = EmptyDataView.emptyDataView(
            this,
            binding.rvList,
            binding.refreshLayout,
            "暂无收支明细~"
        )
        binding.btnWithdraw.setOnClickListener {
            //立即提现
            getUserTypeInfo()
        }
        binding.tvTxRecord.setOnClickListener {
            //提现记录
            launchActivity(WithdrawRecordActivity::class.java)
        }
        //根据滑动位置显示或隐藏回到顶部按钮
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            var firstZeroPassed = false
            // At the very top (scrollY 0) the back-to-top button is hidden, and at any other
            // offset it is shown.
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // 检查scrollY是否为0
                if (scrollY == 0) {
                    firstZeroPassed = true
                    binding.imgBtnDing.visibility=View.GONE
                } else {
                    binding.imgBtnDing.visibility=View.VISIBLE
                }
            }
        })
        binding.imgBtnDing.setOnClickListener {//回到顶部
            // 滚动到y为0的位置
            binding.scrollView.scrollTo(0, 0)
            binding.imgBtnDing.visibility=View.GONE
        }
        initRefreshLayout()
    }

    /**
     * Reloading page 1 and the totals here means the numbers are fresh every time the screen comes
     * back into view, for example after a withdrawal.
     */
    override fun onResume() {
        super.onResume()
        pageNo = 1
        getListData()
        mViewModel.accountPageMethod()
    }
    /**
     * A typePYQ of 1 sends to a WeChat chat, and any other value posts to the timeline. The share
     * dialog passes 2, so it posts to the timeline. The link carries this user's id as the
     * inviter.
     */
    fun shareType(typePYQ : Int){
        val url: String = "https://api.share-demo.example/registerText/?flagSys=h5&inviterId=$userid&activeId=1&source=1"
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val msg = WXMediaMessage(webpage)
        msg.title = "中国专业的法律平台。"
        msg.description = "服务于5000万中小企业的法律平台。"
        val thumb = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher) // 缩略图
        msg.setThumbImage(thumb)

        val req = SendMessageToWX.Req()
        // The current millis serves as the request's transaction id.
        req.transaction =
            System.currentTimeMillis().toString() // transaction字段用于唯一标识一个请求
        req.message = msg
        req.scene = if (typePYQ == 1) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        LuuApplication.mWxApi!!.sendReq(req)
        // This is called right after sendReq returns, without waiting for the share result.
        mViewModel.firstShareMethod()
    }
    fun showShareDialog(){
        val title = TextInfo()
        title.fontColor = Color.parseColor("#333333")
        title.isBold = true

        val okButton = TextInfo()
        okButton.fontColor = Color.parseColor("#FFe56a54")

        val button = TextInfo()
        button.fontColor =Color.parseColor("#666666")

        // When WeChat is not installed, the dialog stays open and shows a prompt instead.
        SelectDialog.build(this, "提示", "完成分享任务即可提现！",
            "去分享", DialogInterface.OnClickListener { dialog, which ->
                if (VersionUtils.isWxInstall(this)) {
                    shareType(2)
                    dialog.dismiss()
                } else {
                    showMsg("请安装微信")
                }
            }, "取消", DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
            .setTitleTextInfo(title) //标题TextInfo
            .setOkButtonTextInfo(okButton) //确定按钮TextInfo
            .setButtonTextInfo(button) //取消按钮TextInfo
            .showDialog()
    }
    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) {
            // This is read before finishRefresh ends the loading state. Otherwise isLoading would
            // already be false and a failed load-more could not be told apart from a failed
            // refresh.
            val loadingMore = pageNo > 1 && binding.refreshLayout.isLoading
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // Undoes the increment made in _onLoadMore. If page 3 fails, pageNo goes back to 2, so
            // the next load-more requests page 3 again.
            if (loadingMore) pageNo = pageNo - 1
            showError(it)
        }
        mViewModel.againLoginMsg.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            ResponseCode.againGoToLoginActivity(this)
        }

        mViewModel.getUserTypeData.observe(this) {

            // The reply is decrypted with the same DES key used for the request before it is
            // parsed as JSON.
            val getUserTypeData = Des.decode(Des.RENNIYONG_KEY,it.`data` as String)
            val resultBean = Gson().fromJson(getUserTypeData, MineDataBean::class.java)
            // A nonzero firstShare goes straight to withdrawal; zero means the user must share
            // first.
            if (resultBean.firstShare !=0){
                launchActivity(WithdrawActivity::class.java)
            }else{
                showShareDialog()
            }

        }

        mViewModel.getIncomeListData.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // Page 1 always replaces the whole list, including with an empty one, so stale rows
            // from earlier pages never remain.
            if (pageNo == 1) {
                if (it.`data`.list.isNotEmpty()) {
                    mAdapter.replaceData(it.`data`.list)
                } else {
                    mAdapter.replaceData(it.`data`.list)
                    mAdapter.setEmptyView(notDataView!!)
                }
            } else {
                // With pageSize 10 and pageNo 3, a total of 15 is below 20, so loading stops with
                // no more data and this page's rows are not added. A total of 25 is not below 20,
                // so the rows are appended.
                if (it.`data`.total < (pageNo - 1)*pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mAdapter.addData(it.`data`.list)
                }
            }
        }

        mViewModel.accountPage.observe(this){
            // Available, total cash and unavailable amounts fill the balance and the two figures,
            // each formatted by NumberFormatUtils.
            binding.balance.text= NumberFormatUtils.formatNumber(it.data.availableAmount)

            binding.syNum.text= NumberFormatUtils.formatNumber(it.data.totalCashAmount)

            binding.tgNum.text= NumberFormatUtils.formatNumber(it.data.unavailableAmount)
        }
    }

    override fun attachVMClass(): Class<MyIncomeViewModel> =MyIncomeViewModel::class.java
    override fun getLayoutId(): Int = R.layout.activity_my_income
}
