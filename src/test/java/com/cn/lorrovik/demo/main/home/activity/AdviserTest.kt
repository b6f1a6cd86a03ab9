/*
 * Drives the adviser screens under Robolectric, covering users seeking an adviser and lawyers
 * offering to be one. Each test registers canned server answers with answer before the action that
 * requests them. It then builds the activity, waits until the expected rows, lists or requests
 * appear, and acts as a user would by tapping rows, popups and picker wheels. Afterwards it reads
 * back what was sent as JSON bodies or query strings and checks fields, toasts, dialogs and
 * started activities. popup() and pick always act on the latest popup or dialog, so each is used
 * right after the tap that opens it.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.mine.activity.NewLawyerAuthActivity
import com.cn.lorrovik.demo.main.msg.activity.ChatActivity
import com.cn.lorrovik.tools.jms.Des
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** 找顾问 (users seek an adviser) and 申请担任顾问 (lawyers offer to be one), from the home page's entries. */
@RunWith(RobolectricTestRunner::class)
class AdviserTest : ScreenTest() {

    /**
     * One case type with id "3". The filter and the forms pick its row 0, which is why fieldId "3"
     * is asserted later.
     */
    private val types = listOf(mapOf("id" to "3", "name" to "劳动纠纷", "icon" to ""))
    /**
     * Two provinces: code 0 "不限" at row 0 and 北京 at row 1. The form test taps row 1, so
     * provinceName comes back as 北京.
     */
    private val areas = mapOf("areaCodeList" to listOf(mapOf("code" to 0, "name" to "不限", "children" to emptyList<Any>()),
        mapOf("code" to 11, "name" to "北京", "children" to emptyList<Any>())))
    /**
     * One's own request. userId 7 matches the login used by the tests, id 55 is what the records
     * screen reopens, and qualification 5 with teachModel 1 is what the edit form shows as 本科·全日制.
     */
    private val request = mapOf("id" to 55, "userId" to 7, "workNature" to 1, "qualification" to 5, "teachModel" to 1, "gender" to 0,
        "workLimitLow" to "3", "workLimitHigh" to "不限", "expectLow" to "面议", "expectHigh" to "", "field" to "劳动纠纷",
        "fieldId" to "3", "provinceCode" to "11", "provinceName" to "北京", "cityCode" to "", "cityName" to "", "areaCode" to "",
        "areaName" to "", "specialClaim" to "公司需要常年法律顾问处理劳动合同", "status" to 1, "realName" to "张三", "userImg" to "",
        "workUnit" to "", "userType" to 2, "createDate" to "2026-12-01")

    /**
     * A lawyer row whose id is derived as userId * 10, so person(9, …) has id 90 and rows never
     * share an id. userType defaults to 1.
     */
    private fun person(userId: Int, name: String, userType: Int = 1) = mapOf("id" to userId * 10, "userId" to userId, "realName" to name,
        "userImg" to "", "workUnit" to "正义律所", "workNature" to 1, "adviserNum" to 2, "workLimit" to "5", "workLimitLow" to "5",
        "expectLow" to "面议", "expectHigh" to "", "field" to "劳动纠纷", "fieldId" to "3", "specialClaim" to "", "userType" to userType)

    /**
     * A getter, so every read returns the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Content view of the popup window the application showed last. A call made before a new popup
     * opens still returns the previous one.
     */
    private fun popup() = shadowOf(app).latestPopupWindow.contentView

    /**
     * Pre-order flattening of a view tree: the view itself, then each child's subtree in child
     * order, and a non-ViewGroup yields just itself. Because declaration order is kept,
     * filterIsInstance can address the picker wheels by index.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Turns the wheels of the picker the screen shows (as a user's swipe does) and confirms. */
    private fun pick(vararg at: Int) {
        val all = views(ShadowDialog.getLatestDialog().window!!.decorView)
        // setValueInternal is private, so it is reached by reflection. Passing true makes it
        // notify the value-change listener the way a swipe does, which the screen's own selection
        // logic relies on.
        val turn = NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java).apply { isAccessible = true }
        // The i-th argument goes to the i-th NumberPicker found. For example, pick(4, 1) sets the
        // first wheel to 4 and the second to 1.
        at.forEachIndexed { i, v -> turn.invoke(all.filterIsInstance<NumberPicker>()[i], v, true) }
        // Confirms through the view whose text is 确定; first() throws if the dialog has no such
        // button.
        all.filterIsInstance<TextView>().first { it.text == "确定" }.performClick()
    }

    /**
     * Null when no alert dialog has been shown or it has no message, so waitFor can poll it
     * safely.
     */
    private fun dialogMessage() = ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() }

    @Test
    fun requestsAreFilteredAndTheirAuthorsContacted() {
        // identity "2" with userId "7", the same user as the request fixture and as row 0 of the
        // search answer.
        login(userId = "7", identity = "2")
        // Row 0 is the logged-in user's own entry and row 1 someone else's; the contact checks
        // below depend on this order.
        answer("consultant/search", mapOf("list" to listOf(person(7, "张三"), person(9, "王律师")), "total" to 2))
        answer("categorize/ly", types)
        answer("area/getAreaCodeList", areas)
        answer("consultant/search/info", request)
        answer("transmitting/userSig", "sig-7")
        answer("transmitting/accountCheck", null)
        val list = Robolectric.buildActivity(FindAdviserListActivity::class.java, Intent()).setup().get()
        // Waits for all three loads (rows, the filter's case types and one's own request detail)
        // because the steps below use each of them.
        waitFor { rows(list.binding.recyclerList) == 2 && list.mScreenTypeList.isNotEmpty() && list.adviserDetail != null }   // one's own request is in
        assertEquals(2, JSONObject(sent("consultant/search").single().body).getInt("recommend"))
        assertEquals("status=1", sent("categorize/ly").single().query)   // the case types the filter offers

        // In the filter popup, row 0 chooses case type "3" and tv_lawyer chooses 律师. Confirming
        // sends a second search and relabels the header.
        list.binding.ivTopRight.performClick()
        tapRow(popup().findViewById<RecyclerView>(R.id.recycler_type), 0)
        popup().findViewById<View>(R.id.tv_lawyer).performClick()
        popup().findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { sent("consultant/search").size == 2 && rows(list.binding.recyclerList) == 2 }
        val filtered = JSONObject(sent("consultant/search").last().body)
        assertEquals("3", filtered.getString("fieldId"))
        assertEquals(1, filtered.getInt("workNature"))
        assertEquals("劳动纠纷", list.binding.tvScreenType.text.toString())
        assertEquals("律师", list.binding.tvScreenLawyerType.text.toString())

        // one's own request cannot be contacted; another's opens the chat carrying one's own request
        tapChild(list.binding.recyclerList, 0, View.NO_ID)   // the row itself opens nothing
        // Row 0's contact button is disabled because its userId equals the logged-in user.
        assertFalse(list.binding.recyclerList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_contact_lawyer).isEnabled)
        // Contacting row 1 first sends accountCheck with that row's userId 9 as toAccount, and
        // only then starts the chat.
        tapChild(list.binding.recyclerList, 1, R.id.tv_contact_lawyer)
        waitFor { shadowOf(list).peekNextStartedActivity() != null }
        val chat = shadowOf(list).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component?.className)
        assertEquals("9", chat.getStringExtra("chatId"))
        assertEquals("王律师", chat.getStringExtra("chatName"))
        // This extra carries the logged-in user's own request text from consultant/search/info,
        // not the row's empty specialClaim.
        assertEquals("公司需要常年法律顾问处理劳动合同", chat.getStringExtra("specialClaim"))
        assertEquals(9, JSONObject(sent("transmitting/accountCheck").single().body).getInt("toAccount"))
    }

    @Test
    fun aRequestIsCheckedAndPublished() {
        login(userId = "7", identity = "2")
        answer("categorize/ls", types)
        answer("area/getAreaCodeList", areas)
        // An empty map means no earlier request, so the form opens blank.
        answer("consultant/search/info", emptyMap<String, Any>())   // no request of one's own yet
        answer("consultant/add/search", null)
        val form = Robolectric.buildActivity(FindAdviserActivity::class.java, Intent()).setup().get()   // 发布 on the list
        waitFor { form.selFieldTypeList.isNotEmpty() && form.mListAddressSheng.isNotEmpty() && sent("consultant/search/info").isNotEmpty() }

        // Each press of publish reports only the first missing field. The toasts trace the order
        // 执业类型, 擅长领域, 地区, then detail length, with education checked when it is picked.
        form.binding.tvTopRight.performClick()
        assertEquals("请选择执业类型", lastToast())
        form.binding.linearSelLawyerType.performClick()
        pick(1)
        form.binding.tvTopRight.performClick()
        assertEquals("请选择擅长领域", lastToast())
        form.binding.linearSelField.performClick()
        tapRow(popup().findViewById<RecyclerView>(R.id.recycler_sel_lawyer_type), 0)
        popup().findViewById<View>(R.id.tv_confirm).performClick()
        form.binding.linearSelEducation.performClick()
        // With the second education wheel at 0, the choice is rejected with a toast. The retry
        // with pick(4, 1) is saved as qualification 5 and teachModel 1.
        pick(4, 0)
        assertEquals("请选择全日制或非全日制", lastToast())
        form.binding.linearSelEducation.performClick()
        pick(4, 1)
        form.binding.linearSelPracticingYear.performClick()
        // Years wheel 3 is saved as workLimitLow "3".
        pick(3)
        form.binding.linearSelExpect.performClick()
        // Fee wheel 0 is 面议, saved as expectLow.
        pick(0)
        form.binding.tvTopRight.performClick()
        assertEquals("请选择地区", lastToast())
        form.binding.linearSelAddress.performClick()
        tapRow(popup().findViewById<RecyclerView>(R.id.rv_list_shen), 1)
        popup().findViewById<View>(R.id.tv_confirm).performClick()
        // The three-character text is rejected with the minimum-length toast before anything is
        // sent.
        form.binding.edDetail.setText("找顾问")
        form.binding.tvTopRight.performClick()
        assertEquals("要求内容至少20个字", lastToast())
        form.binding.edDetail.setText("公司需要常年法律顾问处理劳动合同")
        form.binding.tvTopRight.performClick()

        // The form finishes once the save has been answered, and only then is the single add
        // request read.
        waitFor { form.isFinishing }
        val saved = JSONObject(sent("consultant/add/search").single().body)
        assertEquals(1, saved.getInt("workNature"))
        assertEquals("3", saved.getString("fieldId"))
        assertEquals(5, saved.getInt("qualification"))
        assertEquals(1, saved.getInt("teachModel"))
        assertEquals("3", saved.getString("workLimitLow"))
        assertEquals("面议", saved.getString("expectLow"))
        assertEquals("北京", saved.getString("provinceName"))
        assertEquals("7", saved.getString("userId"))
        assertEquals(1, saved.getInt("status"))
    }

    @Test
    fun myRequestIsTakenDownFromItsRecord() {
        login(userId = "7", identity = "2")
        answer("categorize/ls", types)
        answer("area/getAreaCodeList", areas)
        // The records list holds only the request with id 55.
        answer("consultant/search/list", mapOf("list" to listOf(request), "total" to 1))
        answer("consultant/search/info", request)
        answer("consultant/add/search", null)
        val form = Robolectric.buildActivity(FindAdviserActivity::class.java, Intent()).setup().get()
        // A new form pre-fills from one's latest request, fetched without a query.
        waitFor { form.binding.tvField.text.toString() == "劳动纠纷" }   // a new request starts from one's last
        assertEquals(null, sent("consultant/search/info").single().query)
        form.binding.relativeTopRight.performClick()
        // The records screen is built from the intent the form started, so its extras are what the
        // form passed.
        val records = Robolectric.buildActivity(FindAdviserScanActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        waitFor { rows(records.binding.recyclerList) == 1 }
        tapRow(records.binding.recyclerList, 0)
        // Tapping the record opens the form again; its info request now carries id=55.
        val edit = Robolectric.buildActivity(FindAdviserActivity::class.java, shadowOf(records).nextStartedActivity).setup().get()
        waitFor { edit.binding.tvField.text.toString() == "劳动纠纷" }
        assertEquals("id=55", sent("consultant/search/info").last().query)
        assertEquals("本科·全日制", edit.binding.tvEducation.text.toString())
        // Unchecking sN1 saves status 2, which takes the request down, while id 55 makes the save
        // apply to that record.
        edit.binding.sN1.isChecked = false
        edit.binding.tvTopRight.performClick()
        waitFor { edit.isFinishing }
        val saved = JSONObject(sent("consultant/add/search").single().body)
        assertEquals(55, saved.getInt("id"))
        assertEquals(2, saved.getInt("status"))
    }

    @Test
    fun postsAreFilteredAndContactedOnlyByVipLawyers() {
        // identity "1" shows the lawyer side, where posts are listed.
        login(userId = "7", identity = "1")
        answer("consultant/post/list", mapOf("list" to listOf(person(9, "李律师")), "total" to 1))
        answer("categorize/ly", types)
        answer("area/getAreaCodeList", areas)
        answer("consultant/post/info", person(7, "张律师"))
        val list = Robolectric.buildActivity(ApplicationAdviserListActivity::class.java, Intent()).setup().get()
        // The filter button gets its listener only once the areas are in, so the test also waits
        // for that.
        waitFor { rows(list.binding.recyclerList) == 1 && sent("consultant/post/info").isNotEmpty() && list.binding.ivTopRight.hasOnClickListeners() }
        assertEquals("1", JSONObject(sent("consultant/post/list").single().body).getString("source"))
        list.binding.ivTopRight.performClick()   // opens on 地区 once the areas are in
        // Row 2 of the filter's left column with tv_lawyer_work gives workNature 2 in the next
        // post search.
        tapRow(popup().findViewById<RecyclerView>(R.id.rv_screen_left), 2)
        popup().findViewById<View>(R.id.tv_lawyer_work).performClick()
        popup().findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { sent("consultant/post/list").size == 2 }
        assertEquals(2, JSONObject(sent("consultant/post/list").last().body).getInt("workNature"))

        // Registers the profile DES-encoded with Des.RENNIYONG_KEY as the base/detail answer, then
        // taps row 0's contact, which reads that answer.
        fun contact(profile: String) {
            answer("base/detail", Des.encode(Des.RENNIYONG_KEY, profile))
            tapChild(list.binding.recyclerList, 0, R.id.tv_contact)
        }
        // With userType 2 the screen asks for lawyer certification, and confirming opens
        // NewLawyerAuthActivity.
        contact("""{"userType":2,"workNature":0}""")
        waitFor { dialogMessage() == "请先进行律师信息认证" }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { shadowOf(list).peekNextStartedActivity() != null }
        assertEquals(NewLawyerAuthActivity::class.java.name, shadowOf(list).nextStartedActivity.component?.className)

        // A certified lawyer with vipStatus 1 is prompted to become a VIP, and confirming opens
        // OpenVipActivity.
        answer("base/member/detail", mapOf("vipStatus" to 1))
        contact("""{"userType":1,"workNature":1}""")
        waitFor { dialogMessage()?.contains("VIP") == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { shadowOf(list).peekNextStartedActivity() != null }
        assertEquals(OpenVipActivity::class.java.name, shadowOf(list).nextStartedActivity.component?.className)

        // With vipStatus 2 the contact goes through accountCheck straight to the chat.
        answer("base/member/detail", mapOf("vipStatus" to 2))
        answer("transmitting/userSig", "sig-7")
        answer("transmitting/accountCheck", null)
        contact("""{"userType":1,"workNature":1}""")
        waitFor { shadowOf(list).peekNextStartedActivity() != null }
        val chat = shadowOf(list).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component?.className)
        assertEquals("9", chat.getStringExtra("chatId"))
        assertEquals("劳动纠纷", chat.getStringExtra("field"))   // one's own post goes along
    }

    @Test
    fun aCertifiedVipLawyerPublishesAPost() {
        val form = openPostFormAsCertifiedVipLawyer()
        // Certification is looked up with the userId as query before the form can be filled.
        assertEquals("userId=7", sent("enterprise/lawyer/auth").single().query)
        form.binding.tvTopRight.performClick()
        assertEquals("请选择执业类型", lastToast())
        form.binding.linearSelLawyerType.performClick()
        pick(1)
        form.binding.linearSelField.performClick()
        tapRow(popup().findViewById<RecyclerView>(R.id.recycler_sel_lawyer_type), 0)
        popup().findViewById<View>(R.id.tv_confirm).performClick()
        form.binding.tvTopRight.performClick()
        assertEquals("请选择顾问费", lastToast())
        form.binding.linearSelExpect.performClick()
        // Fee wheels 5 and 2 are saved as expectLow "5" and expectHigh "8".
        pick(5, 2)
        form.binding.linearSelAdviserNum.performClick()
        // Adviser-count wheel 3 is saved as adviserNum 3.
        pick(3)
        form.binding.tvTopRight.performClick()
        waitFor { form.isFinishing }
        val saved = JSONObject(sent("consultant/add/post").single().body)
        assertEquals(1, saved.getInt("workNature"))
        assertEquals("3", saved.getString("fieldId"))
        assertEquals("5", saved.getString("expectLow"))
        assertEquals("8", saved.getString("expectHigh"))
        assertEquals(3, saved.getInt("adviserNum"))
        assertEquals(1, saved.getInt("status"))
    }

    @Test
    fun aFeeChangedToNegotiableSendsNoHighValue() {
        val form = openPostFormAsCertifiedVipLawyer()
        form.binding.linearSelLawyerType.performClick()
        pick(1)
        form.binding.linearSelField.performClick()
        tapRow(popup().findViewById<RecyclerView>(R.id.recycler_sel_lawyer_type), 0)
        popup().findViewById<View>(R.id.tv_confirm).performClick()
        form.binding.linearSelExpect.performClick()
        pick(5, 2)
        form.binding.linearSelExpect.performClick()   // changed to 面议
        // Re-picking wheel 0 replaces the range 5 to 8 with 面议. The assertions below check that
        // the earlier high value is dropped rather than kept.
        pick(0)
        form.binding.linearSelAdviserNum.performClick()
        pick(3)
        form.binding.tvTopRight.performClick()
        waitFor { form.isFinishing }
        val saved = JSONObject(sent("consultant/add/post").single().body)
        assertEquals("面议", saved.getString("expectLow"))
        assertFalse(saved.toString(), saved.has("expectHigh"))
    }

    /** A certified VIP lawyer with no post of their own yet opens the post form from the list. */
    private fun openPostFormAsCertifiedVipLawyer(): ApplicationAdviserActivity {
        login(userId = "7", identity = "1")
        // An empty post list, so the lawyer has no post to show or edit.
        answer("consultant/post/list", mapOf("list" to emptyList<Any>(), "total" to 0))
        answer("categorize/ls", types)
        answer("area/getAreaCodeList", areas)
        // no post of one's own yet: consultant/post/info is left unanswered (an error the form ignores)
        answer("base/detail", Des.encode(Des.RENNIYONG_KEY, """{"userType":1,"workNature":1}"""))
        answer("base/member/detail", mapOf("vipStatus" to 2))
        // Answers the certification check with "1", which together with vipStatus 2 lets the
        // bottom button open the form.
        answer("enterprise/lawyer/auth", "1")
        answer("consultant/add/post", null)
        val list = Robolectric.buildActivity(ApplicationAdviserListActivity::class.java, Intent()).setup().get()
        // The list asks for one's own post on open; the form asks again, hence the count of 2
        // awaited below.
        waitFor { sent("consultant/post/info").isNotEmpty() }
        list.binding.ivApplicationAdviserBottom.performClick()
        waitFor { shadowOf(list).peekNextStartedActivity() != null }
        // The form is built from the intent the list started.
        val form = Robolectric.buildActivity(ApplicationAdviserActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        waitFor { form.selFieldTypeList.isNotEmpty() && sent("consultant/post/info").size == 2 }
        return form
    }
}
