package com.cn.lorrovik.demo.main.mine.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import com.cn.lorrovik.R
import com.cn.lorrovik.application.LuuApplication
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.home.activity.MyIncomeActivity
import com.cn.lorrovik.demo.main.home.activity.WithdrawActivity
import com.cn.lorrovik.demo.main.home.activity.WithdrawRecordActivity
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.wxapi.WXEntryActivity
import com.google.gson.JsonParser
import com.luck.picture.lib.utils.DoubleUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/** 我的账户, 我的收益, 提现 and 收款账号; money moves only as far as the stand-in answers. */
@RunWith(RobolectricTestRunner::class)
class WalletTest : ScreenTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun weChatInstalled() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature("00")) })
        LuuApplication.mWxApi = WXAPIFactory.createWXAPI(app, "wx-test")
    }

    /** WeChat answers a SendAuth as the SDK delivers it: through WXEntryActivity. */
    private fun weChatAuthorizes(code: String) {
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName; targetClassName = WXEntryActivity::class.java.name
            bundle = Bundle().also { SendAuth.Resp().apply { errCode = 0; this.code = code }.toBundle(it) }
        })
        Robolectric.buildActivity(WXEntryActivity::class.java,
            shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")).setup()
    }

    /** PictureSelector's DoubleUtils keeps its last tap time in a static, which outlives each test's clock. */
    @Before
    fun forgetLastTap() = DoubleUtils::class.java.getDeclaredField("lastClickTime").run { isAccessible = true; setLong(null, 0L) }

    /** A user's pause: taps closer than 600 ms (SystemClock) count as one double tap and are dropped. */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun dialogOk() {
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun balanceTransactionsAndIncome() {
        login(identity = "1")
        answer("purse/surplus", mapOf("beAmount" to 120.5, "unAmount" to 30.0, "refund" to 0.0))
        answer("purse/page", mapOf("list" to listOf(mapOf("payUserName" to "王五", "tradeAmount" to 99.0, "orderType" to 1)), "total" to 1))
        val account = Robolectric.buildActivity(MyAccountActivity::class.java, Intent()).setup().get()
        waitFor { account.binding.tvBeAmount.text.toString() == "120.5" && sent("purse/page").size == 3 }
        assertEquals(listOf(1, 2, 3), sent("purse/page").map { JsonParser.parseString(it.body).asJsonObject["type"].asInt }.sorted())

        answer("income/myHome", mapOf("availableAmount" to "88.8", "totalCashAmount" to "100", "unavailableAmount" to "11.2"))
        answer("income/record", mapOf("list" to listOf(mapOf("reason" to "邀请奖励", "changeAmount" to "10", "status" to 1)), "total" to 1))
        answer("base/detail", Des.encode(Des.RENNIYONG_KEY, """{"firstShare":0}"""))
        answer("base/primary/split", "ok")
        val income = Robolectric.buildActivity(MyIncomeActivity::class.java, Intent()).setup().get()
        waitFor { income.binding.rvList.adapter!!.itemCount == 1 && income.binding.balance.text.toString() == "88.80" }
        // 首次提现前要先分享: without WeChat the share is refused, with it the first-share reward is asked for
        income.binding.btnWithdraw.performClick()
        waitFor { ShadowAlertDialog.getLatestDialog() != null }
        dialogOk()
        assertEquals("请安装微信", lastToast())
        weChatInstalled()
        dialogOk()
        waitFor { sent("base/primary/split").isNotEmpty() }

        answer("base/detail", Des.encode(Des.RENNIYONG_KEY, """{"firstShare":1}"""))
        income.binding.btnWithdraw.performClick()
        waitFor { shadowOf(income).peekNextStartedActivity() != null }
        assertEquals(WithdrawActivity::class.java.name, shadowOf(income).nextStartedActivity.component!!.className)
    }

    @Test
    fun withdrawToANewlyBoundWeChat() {
        login(identity = "1")
        answer("income/usable", 150.5)
        answer("payment/list", emptyList<Any>())
        answer("user/cash/openId", "wx-openid-9")
        answer("payment/save", null)
        answer("taking/submit", null)
        val withdraw = Robolectric.buildActivity(WithdrawActivity::class.java, Intent()).setup().get()
        val accounts = withdraw.mViewModel.getAccountListData
        waitFor { withdraw.binding.tvBalance.text.toString() == "150.50" && accounts.value != null }
        val firstList = accounts.value
        withdraw.binding.llPayTypeWx.performClick()
        // the WeChat list's reply closes any bind form, so the user waits for it
        waitFor { sent("payment/list").any { it.query == "payType=2" } && accounts.value !== firstList }
        // no account yet: bind WeChat first (SendAuth -> WeChat -> WXEntryActivity -> code)
        withdraw.binding.llWithdrawHundred.performClick()
        withdraw.bdAccountDialog.btn_bd!!.performClick()
        assertEquals("您暂未安装微信客户端", lastToast())
        weChatInstalled()
        withdraw.binding.llWithdrawHundred.performClick()
        withdraw.bdAccountDialog.btn_bd!!.performClick()
        weChatAuthorizes("auth-1")
        waitFor { withdraw.bdDialog.isShowing }
        assertEquals("type=1&code=auth-1", sent("user/cash/openId").single().query)
        pause()
        withdraw.bdDialog.btn_bd!!.performClick()
        assertEquals("请输入真实姓名", lastToast())
        answer("payment/list", listOf(mapOf("id" to 3, "payType" to 2, "payAccount" to "wx-openid-9", "userName" to "张三", "isDefault" to 1)))
        pause()
        withdraw.bdDialog.pay_name!!.setText("张三")
        withdraw.bdDialog.btn_bd!!.performClick()
        waitFor { withdraw.binding.recyclerList.adapter!!.itemCount == 1 }
        assertEquals(JsonParser.parseString("""{"payAccount":"wx-openid-9","isDefault":1,"payType":2,"userName":"张三"}"""), JsonParser.parseString(sent("payment/save").single().body))

        withdraw.binding.llWithdrawHundred.performClick()
        assertEquals("是否确认提现100.0元", withdraw.subDialog.tv_content!!.text.toString())
        withdraw.subDialog.tv_confirm!!.performClick()
        waitFor { withdraw.isFinishing }
        assertEquals("提现成功", lastToast())
        val asked = JsonParser.parseString(sent("taking/submit").single().body).asJsonObject
        assertEquals(100.0, asked["cashAmountStr"].asDouble, 0.0)
        assertEquals("wx-openid-9", asked["payAccount"].asString)

        answer("taking/record", mapOf("list" to listOf(mapOf("cashAmount" to "100", "status" to 1)), "total" to 1))
        val records = Robolectric.buildActivity(WithdrawRecordActivity::class.java, Intent()).setup().get()
        waitFor { records.binding.recyclerList.adapter!!.itemCount == 1 }
    }

    @Test
    fun aWeChatAccountKeepsItsIdWhenOnlyTheNameIsEdited() {
        login(identity = "2")
        answer("payment/get", mapOf("id" to 3, "payType" to 2, "payAccount" to "wx-old", "userName" to "张三", "isDefault" to 2))
        answer("payment/save", null)
        val edit = Robolectric.buildActivity(EditAccountActivity::class.java, Intent().putExtra("id", 3L)).setup().get()
        waitFor { edit.binding.payName.text.toString() == "张三" }
        edit.binding.payName.setText("张小三")
        pause()
        edit.binding.tvBtnNext.performClick()
        waitFor { edit.isFinishing }
        assertEquals(JsonParser.parseString("""{"payAccount":"wx-old","isDefault":2,"id":3,"payType":2,"userName":"张小三"}"""), JsonParser.parseString(sent("payment/save").single().body))
    }

    @Test
    fun payoutAccountsAreListedEditedDeletedAndAdded() {
        login(identity = "2")
        answer("payment/list", listOf(mapOf("id" to 3, "payType" to 2, "payAccount" to "wx-old", "userName" to "张三", "isDefault" to 2)))
        answer("payment/get", mapOf("id" to 3, "payType" to 2, "payAccount" to "wx-old", "userName" to "张三", "isDefault" to 2))
        answer("user/cash/openId", "wx-new")
        answer("payment/save", null)
        answer("payment/delete", null)
        val accounts = Robolectric.buildActivity(AccountActivity::class.java, Intent()).setup().get()
        waitFor { accounts.binding.recyclerAccount.adapter!!.itemCount == 1 }
        tapRow(accounts.binding.recyclerAccount, 0)
        accounts.binding.recyclerAccount.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.iv_edit).performClick()
        val editIntent = shadowOf(accounts).nextStartedActivity
        assertEquals(3L, editIntent.getLongExtra("id", 0))

        // 编辑: WeChat's auth code (event 109 from WXEntryActivity) rebinds the account
        weChatInstalled()
        val edit = Robolectric.buildActivity(EditAccountActivity::class.java, editIntent).setup().get()
        waitFor { edit.binding.payName.text.toString() == "张三" }
        assertEquals("id=3", sent("payment/get").single().query)
        edit.binding.llPayAccount.performClick()
        weChatAuthorizes("auth-2")
        waitFor { edit.binding.tvPayWx.text.toString() == "wx-new" }
        pause()
        edit.binding.tvBtnNext.performClick()
        waitFor { edit.isFinishing }
        assertEquals(JsonParser.parseString("""{"payAccount":"wx-new","isDefault":2,"id":3,"payType":2,"userName":"张三"}"""), JsonParser.parseString(sent("payment/save").single().body))

        // 删除: a long press asks first
        accounts.binding.recyclerAccount.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        dialogOk()
        waitFor { sent("payment/delete").isNotEmpty() }
        assertEquals("id=3", sent("payment/delete").single().query)

        // 新增: the name is required; an Alipay account goes out as typed
        accounts.binding.tvAddAccount.performClick()
        val add = Robolectric.buildActivity(AddAccountActivity::class.java, shadowOf(accounts).nextStartedActivity).setup().get()
        add.binding.tvConfirm.performClick()
        assertEquals("请输入姓名", lastToast())
        add.binding.etName.setText("李四")
        add.binding.etPayAcc.setText("lisi@alipay.example")
        add.binding.tvConfirm.performClick()
        waitFor { add.isFinishing }
        assertEquals(JsonParser.parseString("""{"payAccount":"lisi@alipay.example","isDefault":1,"payType":1,"userName":"李四"}"""), JsonParser.parseString(sent("payment/save").last().body))
    }

    @Test
    fun accountTabsRecreatedKeepTheirOwnLists() {
        login(identity = "1")
        answer("purse/surplus", mapOf("beAmount" to 120.5, "unAmount" to 30.0, "refund" to 0.0))
        answer("purse/page", mapOf("list" to emptyList<Any>(), "total" to 0))
        val screen = Robolectric.buildActivity(MyAccountActivity::class.java, Intent()).setup()
        waitFor { sent("purse/page").size == 3 }
        screen.recreate()   // e.g. after a rotation: the pager takes back the restored tabs
        waitFor { sent("purse/page").size == 6 }
        assertEquals(sentField("purse/page", "type").take(3).toSet(), sentField("purse/page", "type").drop(3).toSet())
    }

    @Test
    fun aFailedLoadMoreOfWithdrawalsAsksForTheSamePageAgain() {
        login(identity = "2")
        val record = mapOf("cashAmount" to "100", "status" to 1)
        answer("taking/record", mapOf("list" to List(10) { record }, "total" to 15))
        val records = Robolectric.buildActivity(WithdrawRecordActivity::class.java, Intent()).setup().get()
        waitFor { rows(records.binding.recyclerList) == 10 }
        val more = SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
        val pullUp = { (more.get(records.binding.refreshLayout) as OnLoadMoreListener).onLoadMore(records.binding.refreshLayout) }

        server.answer("luu-api/taking/record", null, 500, "服务繁忙")
        pullUp()
        waitFor { lastToast() == "服务繁忙" }
        answer("taking/record", mapOf("list" to List(5) { record }, "total" to 15))
        pullUp()
        waitFor { sent("taking/record").size == 3 }
        assertEquals(2, JSONObject(sent("taking/record").last().body).getInt("pageNo"))
        waitFor { rows(records.binding.recyclerList) == 15 }
    }
}
