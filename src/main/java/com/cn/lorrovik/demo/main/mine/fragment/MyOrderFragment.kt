/*
 * Shows one tab of the user's orders, filtered by orderStatus, in a paged RecyclerView, and turns
 * each row's two buttons into the next step for that order: cancel, pay, accept or refuse, finish,
 * refund, review, delete, or contact the other party by chat, voice or video call. Requests go
 * through MyOrderViewModel, and their LiveData results come back in startObserver. Each confirmed
 * change to an order there resets pageNo to 1 and reloads the list. Chat and calls first pass
 * through ensureIMLoggedIn, which parks the action in pendingAction until a user signature is
 * fetched and the Tencent IM login succeeds. Continuing a payment hands the server's data to
 * WeChat Pay or the Alipay SDK, and the outcome reaches OrderResultActivity through an RxBus event
 * or mHandler.
 */
package com.cn.lorrovik.demo.main.mine.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.AuthTask
import com.cn.lorrovik.R
import com.cn.lorrovik.application.LuuApplication
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.FragmentMyOrderBinding
import com.cn.lorrovik.demo.main.home.activity.ArticleListActivity
import com.cn.lorrovik.demo.main.home.activity.ArticleVideoDetailActivity
import com.cn.lorrovik.demo.main.home.activity.DirectoryDetailActivity
import com.cn.lorrovik.demo.main.home.activity.OrderResultActivity
import com.cn.lorrovik.demo.main.learn.activity.LearnLawDetailActivity
import com.cn.lorrovik.demo.main.mine.activity.AddAccountActivity
import com.cn.lorrovik.demo.main.mine.activity.ApplyRefundActivity
import com.cn.lorrovik.demo.main.mine.activity.CourseEvaluateActivity
import com.cn.lorrovik.demo.main.mine.activity.EvaluateDetailActivity
import com.cn.lorrovik.demo.main.mine.activity.MyOrderViewModel
import com.cn.lorrovik.demo.main.mine.activity.OrderCommentActivity
import com.cn.lorrovik.demo.main.mine.activity.OrderDetailActivity
import com.cn.lorrovik.demo.main.mine.activity.RefundDetailActivity
import com.cn.lorrovik.demo.main.mine.adapter.MyOrderAdapter
import com.cn.lorrovik.demo.main.mine.bean.OrderPageVo
import com.cn.lorrovik.demo.main.mine.bean.PayDataBeans
import com.cn.lorrovik.demo.main.msg.activity.ChatActivity
import com.cn.lorrovik.im.TencentIM
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.google.gson.Gson
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.MessageDialog
import com.kongzue.dialog.v2.SelectDialog
import com.luck.picture.lib.utils.DoubleUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.cloud.tuikit.engine.call.TUICallDefine
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit

/**
 * Each instance serves one order tab. The view model, binding and layout come from BaseVMFragment,
 * which also calls initView, startObserver and lazyLoad and provides pageNo, pageSize and
 * openActivityWithExtras.
 */
class MyOrderFragment : BaseVMFragment<MyOrderViewModel, FragmentMyOrderBinding>(R.layout.fragment_my_order) {
    /**
     * Holds at most one deferred IM action. ensureIMLoggedIn sets it, and the getUserSigData login
     * callback runs and clears it on success or just clears it on error. A second request made
     * before the login finishes replaces the first one, and it also starts another signature
     * fetch.
     */
    private var pendingAction: (() -> Unit)? = null

    // 检查IM登录状态，未登录则登录后再执行后续操作
    private fun ensureIMLoggedIn(action: () -> Unit) {
        // Runs the action at once when Tencent IM already reports a logged-in user. Otherwise it
        // stores the action and asks the view model for a user signature, so the action runs later
        // inside the getUserSigData observer.
        if (TencentIM.isUserLogined()) {
            action()
        } else {
            pendingAction = action
            mViewModel.getUserSigMethod()
        }
    }

    /**
     * Remembers which user and which kind of call ("phone" or "video") the identity "2" side asked
     * about. The getAskStatusData observer and onRequestPermissionsResult read these to place the
     * call once the status reply or the permission grant arrives.
     */
    var onlineId = 0
    var onlineType = ""

    /**
     * Copied from the tapped row when a payment is continued. The WeChat result (RxBus event 106)
     * and mHandler read orderType to fill the result screen, and only a payType of "2" lets the
     * 106 handler act.
     */
    var orderType = 1
    var payType = ""

    /**
     * The branches below compare identity only with "1" and "2". Identity "1" contacts the row's
     * buyUserId, while identity "2" contacts lawyerUserId or goes to refund and payment screens.
     * The value is also sent as "source" in the list request.
     */
    var identity: String by Preference("identity", "")
    var userid: String by Preference("user_id", "")
    var oaid: String by Preference("ANDROID_OAID", "")
    var imei: String by Preference("ANDROID_IMEI", "")
    /**
     * Only the value "1" is checked. It blocks onlineIM, onlinePhone and onlineVideo with a
     * dialog, and a successful IM login resets it to an empty string.
     */
    var isKickedOffline: String by Preference("kicked_offline", "") // 被踢下线

    companion object {
        // orderStatus is set before the adapter is first read, and kept in the arguments for a
        // recreated fragment. The lazy adapter takes its value on first access.
        fun getInstance(orderStatus: Int): MyOrderFragment {
            val fragment = MyOrderFragment()
            fragment.orderStatus = orderStatus
            // The "orderStatus" key must match the one initView reads back, so a fragment
            // recreated by the system from its arguments filters the same tab.
            fragment.arguments = Bundle().apply { putInt("orderStatus", orderStatus) }
            return fragment
        }
    }

    /**
     * Zero means no status filter: getListData then leaves the "orderStatus" key out of the
     * request. The click handlers, by contrast, branch on each row's own orderStatus and not on
     * this field.
     */
    var orderStatus = 0

    /**
     * Built once in initView and attached to the adapter only when the first page comes back
     * empty. The not-null assertion in the list observer relies on initView having run before any
     * result arrives.
     */
    private var notDataView: View? = null

    // 页面适配器
    private val mAdapter: MyOrderAdapter by lazy { MyOrderAdapter(orderStatus = orderStatus) }
    /**
     * Handed to the adapter through setNewInstance. Later pages arrive through the adapter's
     * replaceData and addData, so rows should be read from mAdapter.data, as the click handlers
     * do.
     */
    var mList: ArrayList<OrderPageVo> = arrayListOf()

    /**
     * Builds the list request from the current pageNo and pageSize. For example, on tab 2 with
     * identity "1" on page 1 it sends pageNo 1, orderStatus 2 and source "1", plus pageSize. The
     * reply lands in the getOrderListData observer, which decides whether to replace or append.
     */
    private fun getListData() {
        val map = hashMapOf<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        if (orderStatus != 0) {
            map["orderStatus"] = orderStatus
        }
        map["source"] = identity
        mViewModel.getOrderListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * Pull-to-refresh restarts at page 1. Load-more asks for the next page, and both share
     * getListData, so the list observer tells them apart only by pageNo.
     */
    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                pageNo = 1
                getListData()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // pageNo is raised before the request. If the request fails, the errorMsg observer
                // lowers it again, so the next load-more asks for the same page.
                pageNo += 1
                getListData()
            }
        })
    }

    override fun initView(view: View) {
        // Restores the tab filter from the arguments. The field's current value is the fallback,
        // so an instance whose orderStatus was set directly keeps that value when there are no
        // arguments.
        arguments?.let { orderStatus = it.getInt("orderStatus", orderStatus) }
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.linearTips.visibility = View.GONE
        // Only tabs 2 and 3 show the tip bar. Every other tab leaves it hidden by the GONE set
        // just above.
        when (orderStatus) {
            2 -> {
                // On tab 2 the payout tip is shown only to identity "1". On tab 3 it is shown to
                // every identity.
                if (identity == "1") {
                    binding.linearTips.visibility = View.VISIBLE
                    // The ImageSpan covers all four characters of the string (0 to length), so the
                    // tip icon is drawn in their place, and the text appended next follows the
                    // icon.
                    val spanStr = SpannableString("pics")
                    val mColorImg = ImageSpan(requireContext(), R.mipmap.iv_concept_tips)//这里需要自己更换图片
                    spanStr.setSpan(mColorImg, 0, spanStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.tvTips.append(spanStr)
                    binding.tvTips.append(" 温馨提示：法律问题咨询结束后，请操作受理完成按钮，费用会转账到你的个人账户。")
                }
            }
            3 -> {
                binding.linearTips.visibility = View.VISIBLE
                val spanStr = SpannableString("pics")
                val mColorImg = ImageSpan(requireContext(), R.mipmap.iv_concept_tips)//这里需要自己更换图片
                spanStr.setSpan(mColorImg, 0, spanStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvTips.append(spanStr)
                binding.tvTips.append(" 温馨提示：法律服务受理结束，用户确认完成支付的费用会转账到你的个人账户(超过七个自然日未确认系统会自动转账)。")
            }
        }

        // Prepares the placeholder view with its message. It is not shown here; the list observer
        // attaches it when page 1 returns no orders.
        notDataView = EmptyDataView.emptyDataView(requireActivity(), binding.rvList, binding.refreshLayout, "暂无数据，请稍后再来~")
        binding.rvList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        // A child view fires setOnItemChildClickListener only if its id is registered here. A new
        // button id in the row layout needs its own addChildClickViewIds call.
        mAdapter.addChildClickViewIds(R.id.tv_btn_1)
        mAdapter.addChildClickViewIds(R.id.tv_btn_2)
        // Both buttons branch first on the tapped row's orderStatus, then on acceptStatus or
        // refundStatus, then on identity. Rows whose combination matches no branch do nothing.
        // Fast repeated taps are filtered by DoubleUtils.isFastDoubleClick on most paths.
        mAdapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.tv_btn_1 -> {
                    // Button 1 on an orderStatus 1 row cancels the order. The cancelOrderData
                    // observer then shows a toast and reloads page 1.
                    when (mAdapter.data[i].orderStatus) {
                        1 -> { // 取消订单
                            if (!DoubleUtils.isFastDoubleClick()) {
                                val map = hashMapOf<String, Any>()
                                map["id"] = mAdapter.data[i].id
                                mViewModel.cancelOrder(GsonUtil.mapToJsonStrObj(map))
                            }
                        }
                        2 -> {
                            // Within orderStatus 2, acceptStatus 1 is the refuse-or-refund step
                            // and acceptStatus 2 is the contact step.
                            when (mAdapter.data[i].acceptStatus) {
                                1 -> { // 拒绝订单
                                    // Identity "1" must confirm in a dialog first; only the
                                    // confirm button sends refuseEntrust. The refuseEntrustData
                                    // observer then reloads page 1.
                                    if (identity == "1") {
                                        SelectDialog.build(requireContext(), "温馨提示", "确定要拒绝接受该用户的咨询订单吗？", "确定",
                                            { dialog, _ ->
                                                val map = hashMapOf<String, Any>()
                                                map["id"] = mAdapter.data[i].id
                                                mViewModel.refuseEntrust(GsonUtil.mapToJsonStrObj(map))
                                                dialog.dismiss()
                                            }, "取消", { dialog, _ ->
                                                dialog.dismiss()
                                            }).setTitleTextInfo(
                                            TextInfo().setFontColor(Color.parseColor("#000000"))
                                                .setBold(true)
                                        )
                                            .setOkButtonTextInfo(
                                                TextInfo().setFontColor(Color.parseColor("#FFe56a54"))
                                            ).setButtonTextInfo(
                                                TextInfo().setFontColor(Color.parseColor("#999999"))
                                            ).showDialog()
                                    } else {
                                        // Any identity other than "1", including an empty one,
                                        // opens the refund request screen with the order id as a
                                        // Long extra.
                                        if (!DoubleUtils.isFastDoubleClick()) {
                                            openActivityWithExtras(ApplyRefundActivity::class.java, Bundle().apply {
                                                putLong("id", mAdapter.data[i].id)
                                            })
                                        }
                                    }
                                }
                                2 -> {
                                    // For identity "1" the three refundStatus branches (1, 3 and
                                    // any other value) run the same code. Each contacts the buyer
                                    // by chat, voice or video according to consultType, and other
                                    // consultType values do nothing.
                                    if (identity == "1") { // 电话、视频、文字咨询
                                        when (mAdapter.data[i].refundStatus) {
                                            1 -> {
                                                if (!DoubleUtils.isFastDoubleClick()) {
                                                    when (mAdapter.data[i].consultType) {
                                                        1 -> { // 文字
                                                            onlineIM(mAdapter.data[i].buyUserId, mAdapter.data[i].buyUserName, mAdapter.data[i])
                                                        }

                                                        2 -> { // 电话
                                                            onlinePhone(mAdapter.data[i].buyUserId)
                                                        }

                                                        3 -> { // 视频
                                                            onlineVideo(mAdapter.data[i].buyUserId)
                                                        }
                                                    }
                                                }
                                            }
                                            3 -> {
                                                if (!DoubleUtils.isFastDoubleClick()) {
                                                    when (mAdapter.data[i].consultType) {
                                                        1 -> { // 文字
                                                            onlineIM(mAdapter.data[i].buyUserId, mAdapter.data[i].buyUserName, mAdapter.data[i])
                                                        }

                                                        2 -> { // 电话
                                                            onlinePhone(mAdapter.data[i].buyUserId)
                                                        }

                                                        3 -> { // 视频
                                                            onlineVideo(mAdapter.data[i].buyUserId)
                                                        }
                                                    }
                                                }
                                            }
                                            else -> {
                                                if (!DoubleUtils.isFastDoubleClick()) {
                                                    when (mAdapter.data[i].consultType) {
                                                        1 -> { // 文字
                                                            onlineIM(mAdapter.data[i].buyUserId, mAdapter.data[i].buyUserName, mAdapter.data[i])
                                                        }

                                                        2 -> { // 电话
                                                            onlinePhone(mAdapter.data[i].buyUserId)
                                                        }

                                                        3 -> { // 视频
                                                            onlineVideo(mAdapter.data[i].buyUserId)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else if (identity == "2") { // 电话、视频、文字咨询
                                        // Identity "2" sees refund details when refundStatus is 1
                                        // or 3. Otherwise it contacts the row's lawyer: chat opens
                                        // directly, while voice and video first ask the server for
                                        // the lawyer's status.
                                        when (mAdapter.data[i].refundStatus) {
                                            1 -> {
                                                if (!DoubleUtils.isFastDoubleClick()) {
                                                    openActivityWithExtras(RefundDetailActivity::class.java, Bundle().apply {
                                                        putLong("id", mAdapter.data[i].id)
                                                    })
                                                }
                                            }
                                            3 -> {
                                                if (!DoubleUtils.isFastDoubleClick()) {
                                                    openActivityWithExtras(RefundDetailActivity::class.java, Bundle().apply {
                                                        putLong("id", mAdapter.data[i].id)
                                                    })
                                                }
                                            }
                                            else -> {
                                                if (!DoubleUtils.isFastDoubleClick()) {
                                                    when (mAdapter.data[i].consultType) {
                                                        1 -> { // 文字
                                                            onlineIM(mAdapter.data[i].lawyerUserId, mAdapter.data[i].lawyerUserName, mAdapter.data[i])
                                                        }

                                                        2 -> { // 电话
                                                            // The target and call kind are stored before the
                                                            // status request, because the getAskStatusData
                                                            // observer only knows to call onlineId with the kind
                                                            // named by onlineType.
                                                            onlineId = mAdapter.data[i].lawyerUserId
                                                            onlineType = "phone"
                                                            mViewModel.getAskStatusMethod(onlineId, 2)
                                                        }

                                                        3 -> { // 视频
                                                            onlineId = mAdapter.data[i].lawyerUserId
                                                            onlineType = "video"
                                                            mViewModel.getAskStatusMethod(onlineId, 3)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // orderStatus 3 repeats the orderStatus 2, acceptStatus 2 rules for
                        // identity "1". For identity "2", refundStatus values other than 1 and 3
                        // open the refund request screen instead of contacting the lawyer.
                        3 -> { // 申请退款

                            if (identity == "1") { // 电话、视频、文字咨询
                                when (mAdapter.data[i].refundStatus) {
                                    1 -> {
                                        if (!DoubleUtils.isFastDoubleClick()) {
                                            when (mAdapter.data[i].consultType) {
                                                1 -> { // 文字
                                                    onlineIM(mAdapter.data[i].buyUserId, mAdapter.data[i].buyUserName, mAdapter.data[i])
                                                }

                                                2 -> { // 电话
                                                    onlinePhone(mAdapter.data[i].buyUserId)
                                                }

                                                3 -> { // 视频
                                                    onlineVideo(mAdapter.data[i].buyUserId)
                                                }
                                            }
                                        }
                                    }
                                    3 -> {
                                        if (!DoubleUtils.isFastDoubleClick()) {
                                            when (mAdapter.data[i].consultType) {
                                                1 -> { // 文字
                                                    onlineIM(mAdapter.data[i].buyUserId, mAdapter.data[i].buyUserName, mAdapter.data[i])
                                                }

                                                2 -> { // 电话
                                                    onlinePhone(mAdapter.data[i].buyUserId)
                                                }

                                                3 -> { // 视频
                                                    onlineVideo(mAdapter.data[i].buyUserId)
                                                }
                                            }
                                        }
                                    }
                                    else -> {
                                        if (!DoubleUtils.isFastDoubleClick()) {
                                            when (mAdapter.data[i].consultType) {
                                                1 -> { // 文字
                                                    onlineIM(mAdapter.data[i].buyUserId, mAdapter.data[i].buyUserName, mAdapter.data[i])
                                                }

                                                2 -> { // 电话
                                                    onlinePhone(mAdapter.data[i].buyUserId)
                                                }

                                                3 -> { // 视频
                                                    onlineVideo(mAdapter.data[i].buyUserId)
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if (identity == "2") {
                                when (mAdapter.data[i].refundStatus) {
                                    1 -> {
                                        if (!DoubleUtils.isFastDoubleClick()) {
                                            openActivityWithExtras(RefundDetailActivity::class.java, Bundle().apply {
                                                putLong("id", mAdapter.data[i].id)
                                            })
                                        }
                                    }
                                    3 -> {
                                        if (!DoubleUtils.isFastDoubleClick()) {
                                            openActivityWithExtras(RefundDetailActivity::class.java, Bundle().apply {
                                                putLong("id", mAdapter.data[i].id)
                                            })
                                        }
                                    }
                                    else -> {
                                        if (!DoubleUtils.isFastDoubleClick()) {
                                            openActivityWithExtras(ApplyRefundActivity::class.java, Bundle().apply {
                                                putLong("id", mAdapter.data[i].id)
                                            })
                                        }
                                    }
                                }
                            }
                        }
                        // orderStatus 4 on an orderType 5 row opens the course review screen with
                        // image, name and id. Here the id goes as a String, where most other
                        // screens get it as a Long.
                        4 -> {
                            if (mAdapter.data[i].orderType == 5) { // 课程评价
                                openActivityWithExtras(CourseEvaluateActivity::class.java, Bundle().apply {
                                    putString("homeImg", mAdapter.data[i].homeImg)
                                    putString("productName", mAdapter.data[i].productName)
                                    putString("id", mAdapter.data[i].id.toString())
                                })
                            } else {
                                // Rows of other order types: identity "1" contacts the buyer by
                                // consultType, and identity "2" opens the order review screen.
                                if (identity == "1") { // 电话、视频、文字咨询
                                    if (!DoubleUtils.isFastDoubleClick()) {
                                        when (mAdapter.data[i].consultType) {
                                            1 -> { // 文字
                                                onlineIM(mAdapter.data[i].buyUserId, mAdapter.data[i].buyUserName, mAdapter.data[i])
                                            }

                                            2 -> { // 电话
                                                onlinePhone(mAdapter.data[i].buyUserId)
                                            }

                                            3 -> { // 视频
                                                onlineVideo(mAdapter.data[i].buyUserId)
                                            }
                                        }
                                    }
                                } else if (identity == "2") {
                                    if (!DoubleUtils.isFastDoubleClick()) {
                                        openActivityWithExtras(OrderCommentActivity::class.java, Bundle().apply {
                                            putLong("id", mAdapter.data[i].id)
                                        })
                                    }
                                }
                            }
                        }
                        // orderStatus 5: identity "1" contacts the buyer, while identity "2" sends
                        // deleteOrder. The deleteOrderData observer then shows a toast and reloads
                        // page 1.
                        5 -> {
                            if (identity == "1") { // 电话、视频、文字咨询
                                if (!DoubleUtils.isFastDoubleClick()) {
                                    when (mAdapter.data[i].consultType) {
                                        1 -> { // 文字
                                            onlineIM(mAdapter.data[i].buyUserId, mAdapter.data[i].buyUserName, mAdapter.data[i])
                                        }

                                        2 -> { // 电话
                                            onlinePhone(mAdapter.data[i].buyUserId)
                                        }

                                        3 -> { // 视频
                                            onlineVideo(mAdapter.data[i].buyUserId)
                                        }
                                    }
                                }
                            } else if (identity == "2") {
                                if (!DoubleUtils.isFastDoubleClick()) {
                                    val map = hashMapOf<String, Any>()
                                    map["id"] = mAdapter.data[i].id
                                    mViewModel.deleteOrder(GsonUtil.mapToJsonStrObj(map))
                                }
                            }
                        }
                        // orderStatus 6 on an orderType 5 row opens the evaluation detail. Other
                        // rows contact the buyer by consultType, with no identity check.
                        6 -> {
                            if (mAdapter.data[i].orderType == 5) {
                                openActivityWithExtras(EvaluateDetailActivity::class.java, Bundle().apply {
                                    putString("id", mAdapter.data[i].id.toString())
                                })
                            } else {
                                if (!DoubleUtils.isFastDoubleClick()) {
                                    when (mAdapter.data[i].consultType) {
                                        1 -> { // 文字
                                            onlineIM(mAdapter.data[i].buyUserId, mAdapter.data[i].buyUserName, mAdapter.data[i])
                                        }

                                        2 -> { // 电话
                                            onlinePhone(mAdapter.data[i].buyUserId)
                                        }

                                        3 -> { // 视频
                                            onlineVideo(mAdapter.data[i].buyUserId)
                                        }
                                    }
                                }
                            }
                        }
                        // Rows with orderStatus 7, 8 or 11 all open the refund detail for that
                        // order.
                        7, 8, 11 -> {
                            if (!DoubleUtils.isFastDoubleClick()) {
                                openActivityWithExtras(RefundDetailActivity::class.java, Bundle().apply {
                                    putLong("id", mAdapter.data[i].id)
                                })
                            }
                        }
                    }
                }
                R.id.tv_btn_2 -> {
                    when (mAdapter.data[i].orderStatus) {
                        // Continuing a payment copies orderType and payType into the fields first,
                        // because the payment reply and the later result handlers read them after
                        // the row may have changed.
                        1 -> {
                            if (!DoubleUtils.isFastDoubleClick()) {
                                orderType = mAdapter.data[i].orderType
                                val map = hashMapOf<String, Any>()
                                map["id"] = mAdapter.data[i].id
                                payType = mAdapter.data[i].payType
                                // Only payType "2" adds tradeType 2. The same payType decides in
                                // the continuePayData observer whether the reply becomes a WeChat
                                // PayReq or an Alipay call.
                                if (mAdapter.data[i].payType == "2") {
                                    map["tradeType"] = 2
                                }
                                // "os" is always 2. oaid and imei are added only when their stored
                                // values are non-empty, so a device without them sends just id, os
                                // and possibly tradeType.
                                map["os"] = 2
                                if (!oaid.isNullOrEmpty()) {
                                    map["oaid"] = oaid
                                }
                                if (!imei.isNullOrEmpty()) {
                                    map["imei"] = imei
                                }
                                mViewModel.continuePay(GsonUtil.mapToJsonStrObj(map))
                            }
                        }
                        2 -> {
                            when (mAdapter.data[i].acceptStatus) {
                                // Button 2 on orderStatus 2 with acceptStatus 1 accepts the order.
                                // The acceptEntrustData observer shows the accepted dialog and
                                // reloads page 1.
                                1 -> {
                                    if (!DoubleUtils.isFastDoubleClick()) {
                                        val map = hashMapOf<String, Any>()
                                        map["id"] = mAdapter.data[i].id
                                        mViewModel.acceptEntrust(GsonUtil.mapToJsonStrObj(map))
                                    }
                                }
                                2 -> {
                                    // With acceptStatus 2 only identity "1" gets an action.
                                    // refundStatus 1 or 3 opens refund details, and any other
                                    // value asks to confirm finishing the service. Other
                                    // identities get no action here.
                                    if (identity == "1") {
                                        when (mAdapter.data[i].refundStatus) {
                                            1 -> { if (!DoubleUtils.isFastDoubleClick()) {
                                                openActivityWithExtras(RefundDetailActivity::class.java, Bundle().apply {
                                                    putLong("id", mAdapter.data[i].id)
                                                })
                                            }
                                            }
                                            3 -> { if (!DoubleUtils.isFastDoubleClick()) {
                                                openActivityWithExtras(RefundDetailActivity::class.java, Bundle().apply {
                                                    putLong("id", mAdapter.data[i].id)
                                                })
                                            }
                                            }
                                            else -> { if (!DoubleUtils.isFastDoubleClick()) {
                                                showFinishEntrust(mAdapter.data[i].id)
                                            }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        3 -> {
                            // orderStatus 3: for refundStatus 1 or 3, identity "1" views the
                            // refund while identity "2" confirms completion. For any other
                            // refundStatus, every identity sends confirmFinishEntrust.
                            when (mAdapter.data[i].refundStatus) {
                                1 -> {
                                    if (identity == "1") {
                                        if (!DoubleUtils.isFastDoubleClick()) {
                                            openActivityWithExtras(RefundDetailActivity::class.java, Bundle().apply {
                                                putLong("id", mAdapter.data[i].id)
                                            })
                                        }
                                    } else if (identity == "2") {
                                        if (!DoubleUtils.isFastDoubleClick()) {
                                            val map = hashMapOf<String, Any>()
                                            map["id"] = mAdapter.data[i].id
                                            // The map is posted as JSON through
                                            // confirmFinishEntrust. Success reloads page 1 through
                                            // confirmFinishEntrustData.
                                            mViewModel.confirmFinishEntrust(GsonUtil.mapToJsonStrObj(map)!!)
                                        }
                                    }
                                }
                                3 -> {
                                    if (identity == "1") {
                                        if (!DoubleUtils.isFastDoubleClick()) {
                                            openActivityWithExtras(RefundDetailActivity::class.java, Bundle().apply {
                                                putLong("id", mAdapter.data[i].id)
                                            })
                                        }
                                    } else if (identity == "2") {
                                        if (!DoubleUtils.isFastDoubleClick()) {
                                            val map = hashMapOf<String, Any>()
                                            map["id"] = mAdapter.data[i].id
                                            mViewModel.confirmFinishEntrust(GsonUtil.mapToJsonStrObj(map)!!)
                                        }
                                    }
                                }
                                else -> {
                                    if (!DoubleUtils.isFastDoubleClick()) {
                                        val map = hashMapOf<String, Any>()
                                        map["id"] = mAdapter.data[i].id
                                        mViewModel.confirmFinishEntrust(GsonUtil.mapToJsonStrObj(map))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A tap on the row body branches on orderType rather than on orderStatus. orderType 1
        // opens order details and 3 opens the course page; 5 to 8 open content screens. Other
        // order types do nothing.
        mAdapter.setOnItemClickListener { _, view, i ->
            when (mAdapter.data[i].orderType) {
                1 -> { // 跳转到订单详情页
                    if (!DoubleUtils.isFastDoubleClick()) {
                        openActivityWithExtras(OrderDetailActivity::class.java, Bundle().apply {
                            putString("id", mAdapter.data[i].id.toString())
                        })
                    }
                }
                3 -> { // 跳转到听课页面
                    if (!DoubleUtils.isFastDoubleClick()) {
                        openActivityWithExtras(LearnLawDetailActivity::class.java, Bundle().apply {
                            // For orderType 3, 6, 7 and 8 the row's askFeeId is passed as the
                            // "articleId" extra, converted to a String.
                            putString("articleId", mAdapter.data[i].askFeeId.toString())
                            putString("from", "order")
                        })
                    }
                }
                5 -> {
                    // A course order passes productId, courseId and the order id, so the directory
                    // screen can tie the course back to this order.
                    openActivityWithExtras(DirectoryDetailActivity::class.java, Bundle().apply {
                        putString("productId", mAdapter.data[i].productId)
                        putString("id", mAdapter.data[i].courseId)
                        putString("orderId", mAdapter.data[i].id.toString())
                    })
                }
                6 -> {
                    openActivityWithExtras(ArticleVideoDetailActivity::class.java, Bundle().apply {
                        putString("articleId", mAdapter.data[i].askFeeId.toString())
                        putInt("type", 6)
                    })
                }
                7 -> {
                    // For orderType 7 and 8, remark "1" opens one article detail, and any other
                    // remark opens the article list. orderType 7 passes type 0 and orderType 8
                    // passes type 1.
                    if (mAdapter.data[i].remark == "1") {
                        openActivityWithExtras(ArticleVideoDetailActivity::class.java, Bundle().apply {
                            putString("articleId", mAdapter.data[i].askFeeId.toString())
                            putInt("type", 0)
                        })
                    } else {
                        openActivityWithExtras(ArticleListActivity::class.java, bundle = Bundle().apply {
                            putInt("type", 0)
                        })
                    }
                }
                8 -> {
                    if (mAdapter.data[i].remark == "1") {
                        openActivityWithExtras(ArticleVideoDetailActivity::class.java, Bundle().apply {
                            putString("articleId", mAdapter.data[i].askFeeId.toString())
                            putInt("type", 1)
                        })
                    } else {
                        openActivityWithExtras(ArticleListActivity::class.java, bundle = Bundle().apply {
                            putInt("type", 1)
                        })
                    }
                }
            }
        }

        // Only the refresh listeners are set up here. The first load happens in onResume, which
        // also sets pageNo to 1.
        initRefreshLayout()
        pageNo = 1

        // Listens on the shared RxBus for every RxBusBean. The subscription is kept in
        // rxBusSubscription, and SchedulerTransformer is applied before the handler runs.
        rxBusSubscription = RxBus.getDefault().toObservable(RxBusBean::class.java)
            .compose(SchedulerTransformer())
            .subscribe {
                // Event 105 (id and sign both 105) reloads page 1 on every tab that receives it,
                // whatever that tab's payType is.
                if (it.id == 105 && it.sign == 105) { // 刷新支付后订单列表
                    pageNo = 1
                    getListData()
                }
                if (it.id == 106 && it.sign == 106 && payType == "2") {
                    // Only the tab that started the WeChat payment handles its result.
                    payType = ""
                    // A payload of 0 means success, and any other Int means failure; for example
                    // -2 opens the result screen with "fail". Both paths pass the orderType saved
                    // at pay time and payType 2. The cast assumes anyBean holds an Int for this
                    // event.
                    val isPaySuccess = it.anyBean as Int
                    if (isPaySuccess == 0) {
                        openActivityWithExtras(OrderResultActivity::class.java, Bundle().apply {
                            putString("result", "success")
                            putInt("orderType", orderType)
                            putInt("payType", 2)
                        })
                    } else {
                        openActivityWithExtras(OrderResultActivity::class.java, Bundle().apply {
                            putString("result", "fail")
                            putInt("orderType", orderType)
                            putInt("payType", 2)
                        })
                    }
                }
            }
    }

    // 支付宝支付 handler
    private val mHandler: Handler = object : Handler() {
        // Receives the Alipay result from the background thread. The no-argument Handler is bound
        // to the looper of the thread that created the fragment, so the result screen opens there.
        // Only what == 1 is handled, and the raw result is passed on as a JSON string.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    openActivityWithExtras(OrderResultActivity::class.java, Bundle().apply {
                        putString("result", Gson().toJson(msg.obj))
                        putInt("orderType", orderType)
                    })
                }
                else -> {}
            }
        }
    }

    /**
     * 文字咨询前置：确保IM已登录，未登录则先获取usersig再登录，最后执行操作
     */
    private fun onlineIM(userid: Int, userName: String, data: OrderPageVo) {
        // A "1" in the stored kicked flag stops the chat before any IM login is tried and only
        // shows the other-device dialog.
        if (isKickedOffline == "1") { // 被踢下线，提示重新登录
            showKickedOfflineDialog()
            return
        }
        // Inside the login-guarded action the peer account is reported through saveUserImMethod,
        // then the chat opens. When login was needed, both steps run from the TUICallback success
        // handler and not from this call.
        ensureIMLoggedIn {
            mViewModel.saveUserImMethod(GsonUtil.mapToJsonStrObj(hashMapOf<String, Any>().apply {
                put("toAccount", userid)
            }))
            // The order's id, field, content, creation date and orderType go along as Strings, so
            // the chat screen can show this order to the peer.
            openActivityWithExtras(ChatActivity::class.java, Bundle().apply {
                putString("chatId", userid.toString())
                putString("chatName", userName)
                putInt("chatType", V2TIMConversation.V2TIM_C2C)
                putString("sendType", "订单")
                putString("idStr", data.id.toString())
                putString("field", data.field)
                putString("content", data.content)
                putString("createData", data.createDate)
                putString("orderType", data.orderType.toString())
            })
        }
    }

    // 受理成功提示框
    private fun showAcceptEntrust() {
        // Shown from the acceptEntrustData observer just before the list reloads; it only informs
        // and changes no state.
        MessageDialog.build(requireContext(), "提示", "受理成功，请及时联系用户。", "我知道了",
            { dialog, _ ->
                dialog.dismiss()
            }
        ).setTitleTextInfo(TextInfo().setFontColor(Color.parseColor("#000000")).setBold(true))
            .setOkButtonTextInfo(TextInfo().setFontColor(Color.parseColor("#ffe56a54")))
            .showDialog()
    }

    // 受理完成弹窗
    private fun showFinishEntrust(id: Long) {
        // Only the confirm button sends finishEntrust. Success reloads page 1 through
        // finishEntrustData, and a failure with code 11004 opens the account-binding prompt.
        SelectDialog.build(requireContext(), "温馨提示", "受理完成后用户支付费用会自动转账到您账户，确认已完成？", "确定",
            { dialog, _ ->
                val map = hashMapOf<String, Any>()
                map["id"] = id
                mViewModel.finishEntrust(GsonUtil.mapToJsonStrObj(map))
            }, "取消", { _, _ ->
            }).setTitleTextInfo(
            TextInfo().setFontColor(Color.parseColor("#000000"))
                .setBold(true)
        )
            .setOkButtonTextInfo(
                TextInfo().setFontColor(Color.parseColor("#ffe56a54"))
            ).setButtonTextInfo(
                TextInfo().setFontColor(Color.parseColor("#999999"))
            ).showDialog()
    }

    // 被踢下线提示弹窗
    private fun showKickedOfflineDialog() {
        // Used by onlineIM, onlinePhone and onlineVideo whenever the kicked flag is "1". It only
        // informs and does not log in again.
        MessageDialog.build(requireContext(), "提示", "其他设备登录", "确定",
            { dialog, _ ->
                dialog.dismiss()
            }).setTitleTextInfo(
            TextInfo().setFontColor(Color.parseColor("#000000")).setBold(true)
        ).setOkButtonTextInfo(TextInfo().setFontColor(Color.parseColor("#ffe56a54")).setBold(true))
            .showDialog()
    }

    // 未绑定账号弹窗
    private fun showTips() {
        // Reached only from finishEntrustDataError with code 11004. The confirm button opens
        // AddAccountActivity, and the dialog is then closed.
        SelectDialog.build(requireContext(), "温馨提示", "请先绑定收款账号", "立即绑定",
            { dialog, _ ->
                openActivity(AddAccountActivity::class.java)
                dialog.dismiss()
            }, "取消", { dialog, _ ->
                dialog.dismiss()
            }).setTitleTextInfo(
            TextInfo().setFontColor(Color.parseColor("#000000"))
                .setBold(true)
        )
            .setOkButtonTextInfo(
                TextInfo().setFontColor(Color.parseColor("#ffe56a54")).setBold(true)
            ).setButtonTextInfo(
                TextInfo().setFontColor(Color.parseColor("#999999")).setBold(true)
            ).showDialog()
    }

    /**
     * Registers every LiveData observer with this fragment as the lifecycle owner. Each observer
     * ends the refresh state, reloads the list, or continues a flow started by a click.
     */
    override fun startObserver() {
        super.startObserver()

        mViewModel.apply {
            errorMsg.observe(this@MyOrderFragment) {
                // loadingMore is read before finishRefresh ends the refresh state. Example: a
                // failed load of page 3 while loading sets pageNo back to 2, so the next load-more
                // asks for page 3 again. A failed refresh leaves pageNo at 1.
                val loadingMore = pageNo > 1 && binding.refreshLayout.isLoading
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                if (loadingMore) pageNo -= 1
                showMsg(it)
            }
            // A demand to log in again ends the refresh state and hands over to ResponseCode,
            // which goes to the login screen.
            againLoginMsg.observe(this@MyOrderFragment) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                ResponseCode.againGoToLoginActivity(requireContext())
            }
            getOrderListData.observe(this@MyOrderFragment) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // Page 1 replaces the whole list, so both refresh and a reload after an order
                // change show fresh rows. For a non-empty page the adapter's cancelAllTime runs
                // before the rows are replaced. An empty page clears the rows and attaches the
                // placeholder view.
                if (pageNo == 1) {
                    if (it.data.list.isNotEmpty()) {
                        mAdapter.cancelAllTime()
                        mAdapter.replaceData(it.data.list)
                    } else {
                        mAdapter.replaceData(it.data.list)
                        mAdapter.setEmptyView(notDataView!!)
                    }
                } else {
                    // Later pages compare the server total with the rows before this page. With
                    // pageSize 10 and pageNo 3, a total of 15 is under 20, so load-more stops and
                    // this page's rows are not added. A total of 25 is not under 20, so the rows
                    // are appended.
                    if (it.data.total < (pageNo - 1) * pageSize) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mAdapter.addData(it.data.list)
                    }
                }
            }
            // Cancel, accept, refuse, finish, delete and confirm-finish each reset to page 1 and
            // reload, so the changed order moves to its new status tab.
            cancelOrderData.observe(this@MyOrderFragment) {
                showMsg("取消成功")
                pageNo = 1
                getListData()
            }
            acceptEntrustData.observe(this@MyOrderFragment) {
                showAcceptEntrust()
                pageNo = 1
                getListData()
            }
            refuseEntrustData.observe(this@MyOrderFragment) {
                pageNo = 1
                getListData()
            }
            finishEntrustData.observe(this@MyOrderFragment) {
                pageNo = 1
                getListData()
            }
            // Code 11004 opens the account-binding prompt, and any other error shows the server
            // message.
            finishEntrustDataError.observe(this@MyOrderFragment) {
                if (it.code == 11004) { // 未绑定账号
                    showTips()
                } else {
                    showMsg(it.msg)
                }
            }
            deleteOrderData.observe(this@MyOrderFragment) {
                showMsg("删除成功")
                pageNo = 1
                getListData()
            }
            confirmFinishEntrustData.observe(this@MyOrderFragment) {
                pageNo = 1
                getListData()
            }
            // The payType saved at click time picks the channel. For "2" the reply data is
            // serialized and parsed again into PayDataBeans to fill a WeChat PayReq, and the
            // request goes through the application's WeChat API. The result comes back later as
            // RxBus event 106.
            continuePayData.observe(this@MyOrderFragment) {
                if (payType == "2") {
                    var beans = Gson().fromJson(Gson().toJson(it.data), PayDataBeans::class.java)
                    val req = PayReq()
                    req.appId = beans.appid
                    req.partnerId = beans.partnerid
                    req.prepayId = beans.prepayid
                    // packageValue is the fixed string the WeChat Pay SDK expects for app
                    // payments; the other fields come straight from the server reply.
                    req.packageValue = "Sign=WXPay"
                    req.nonceStr = beans.noncestr
                    req.timeStamp = beans.timestamp
                    req.sign = beans.sign
                    LuuApplication.mWxApi!!.sendReq(req)
                } else {
                    // Any other payType passes the reply data, cast to String, to AuthTask.authV2
                    // on a new thread, because that call blocks. Its result goes to mHandler with
                    // what = 1.
                    val runnable = Runnable {
                        val authV2 = AuthTask(requireActivity()).authV2(it.data as String, true)
                        val msg = Message()
                        msg.what = 1
                        msg.obj = authV2
                        mHandler.sendMessage(msg)
                    }
                    Thread(runnable).start()
                }
            }
            // Any status reply, whatever its content, places the call. onlineType "phone" gives a
            // voice call, and any other value a video call, both to the stored onlineId.
            getAskStatusData.observe(this@MyOrderFragment) {
                if (onlineType == "phone") {
                    onlinePhone(onlineId)
                } else {
                    onlineVideo(onlineId)
                }
            }
            // 获取签名成功：先登录IM，再执行待办操作
            getUserSigData.observe(this@MyOrderFragment) {
                // Logs in with the stored user_id and the fetched signature. Success clears the
                // kicked flag and runs the parked action once. Failure drops it and asks the user
                // to retry, so the tap must be repeated.
                TencentIM.login(requireContext().applicationContext, userid, it.data as String, object : TUICallback() {
                    override fun onSuccess() {
                        isKickedOffline = ""
                        pendingAction?.invoke()
                        pendingAction = null
                    }
                    override fun onError(errorCode: Int, errorMessage: String?) {
                        pendingAction = null
                        showMsg("IM登录失败，请重试")
                    }
                })
            }
        }

    }

    override fun attachVMClass(): Class<MyOrderViewModel> = MyOrderViewModel::class.java
    /**
     * Left empty because loading is driven by onResume and setUserVisibleHint.
     */
    override fun lazyLoad() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the adapter's timers when the fragment is destroyed, as the list observer does
        // before replacing page 1.
        mAdapter.cancelAllTime()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 101 is handled. flag stays true only when every entry is
        // PERMISSION_GRANTED; an empty grantResults array also leaves it true and goes on to place
        // the call.
        if (requestCode == 101) {
            var flag = true
            grantResults.map {
                if (it != PackageManager.PERMISSION_GRANTED) {
                    flag = false
                }
            }
            if (!flag) {
                SelectDialog.show(
                    requireContext(), "提示", "禁用会影响电话咨询、视频咨询功能的使用。",
                    "设置", { dialog, _ ->
                        val uri: Uri = Uri.parse("package:" + "com.cn.lorrovik")
                        // Opens the system app-details settings for the hard-coded package name,
                        // so the user can grant the denied permissions there.
                        startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri))
                        dialog.dismiss()
                    },
                    "取消", { dialog, _ ->
                        dialog.dismiss()
                    }
                ).setCanCancel(false)

            } else {
                // After a full grant the call is retried with the stored onlineId. onlineType
                // "phone" gives voice, and anything else gives video.
                if (onlineType == "phone") {
                    onlinePhone(onlineId)
                } else {
                    onlineVideo(onlineId)
                }
            }
        }
    }

    /**
     * Camera and microphone cover video and voice calls; BLUETOOTH_CONNECT is a runtime permission
     * only from Android 12 on.
     */
    var permissions: Array<String> = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)

    /**
     * Starts true so that visibility changes before the first onResume do not send a request.
     */
    var isFirst = true

    /**
     * Reloads from page 1 on every resume. isFirst turns false here, so
     * setUserVisibleHint only reloads after the first resume.
     */
    override fun onResume() {
        super.onResume()
        pageNo = 1
        getListData()
        isFirst = false
    }

    /**
     * 电话咨询前置：确保IM已登录，未登录则先获取usersig再登录，最后发起电话
     */
    fun onlinePhone(c: Int) {
        if (isKickedOffline == "1") {
            showKickedOfflineDialog()
            return
        }
        // onlineId and onlineType are set only inside the guarded action, so they change once the
        // IM user is logged in. The callee is passed to TUICallKit by its numeric id as a String.
        ensureIMLoggedIn {
            onlineId = c
            onlineType = "phone"
            TUICallKit.createInstance(requireContext()).call(c.toString(), TUICallDefine.MediaType.Audio)
        }
    }

    /**
     * 视频咨询前置：确保IM已登录，未登录则先获取usersig再登录，最后发起视频
     */
    fun onlineVideo(c: Int) {
        if (isKickedOffline == "1") {
            showKickedOfflineDialog()
            return
        }
        // Same flow as onlinePhone, with TUICallKit placing a video call instead of voice.
        ensureIMLoggedIn {
            onlineId = c
            onlineType = "video"
            TUICallKit.createInstance(requireContext()).call(c.toString(), TUICallDefine.MediaType.Video)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Once the first resume has passed, becoming visible reloads without resetting pageNo. The
        // request is for whatever page pageNo holds, and the list observer replaces the rows only
        // when that is page 1.
        if (!isFirst && isVisibleToUser) {
            getListData()
        }
    }

}
