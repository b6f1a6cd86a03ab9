/*
 * Shows a paged, searchable list of advisers, which the user can filter by case type, by a
 * province–city–district region and by practice type, and lets the user contact an adviser by
 * chat. Filter state lives in two layers: pending local values inside getChildView's popup wiring,
 * and committed activity fields that getListData turns into the request each time pageNo is reset
 * to 1 or incremented. Contacting an adviser runs as a chain of view-model round trips: a
 * user-type check, a VIP check, IM login when needed, saving the IM relation, and finally opening
 * ChatActivity from a stored bundle. When the user is not logged in, an RxBus event with id and
 * sign 153 starts one-click login, with a captcha dialog as the other verification path. The login
 * responses write the token, user id and identity into preferences.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.ActivityApplicationAdviserListBinding
import com.cn.lorrovik.demo.login.LoginActivity
import com.cn.lorrovik.demo.main.home.adapter.ScreenLeftAdapter
import com.cn.lorrovik.demo.main.home.adapter.ScreenTypeAdapter
import com.cn.lorrovik.demo.main.home.bean.AdviserJobParam
import com.cn.lorrovik.demo.main.home.bean.LyyAdviserFindPageVo
import com.cn.lorrovik.demo.main.home.bean.ScreenBean
import com.cn.lorrovik.demo.main.mine.adapter.AreaAdapter
import com.cn.lorrovik.demo.main.mine.adapter.CityAdapter
import com.cn.lorrovik.demo.main.mine.adapter.ProvinceAdapter
import com.cn.lorrovik.demo.main.mine.bean.AreaCode
import com.cn.lorrovik.demo.main.mine.bean.ChildrenX
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.cn.lorrovik.im.TencentIM
import com.cn.lorrovik.tools.dialog.LoginCodeDialog
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.geetest.onelogin.listener.SecurityPhoneListener
import com.kongzue.dialog.v2.WaitDialog
import com.tencent.imsdk.v2.V2TIMConversation
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import android.text.TextUtils
import android.content.DialogInterface
import android.graphics.Color
import android.view.KeyEvent
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import com.cn.lorrovik.demo.main.mine.activity.NewLawyerAuthActivity
import com.cn.lorrovik.demo.main.mine.activity.UserSpaceActivity
import com.cn.lorrovik.demo.main.msg.activity.ChatActivity
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.google.gson.Gson
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.MessageDialog
import com.kongzue.dialog.v2.SelectDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.demo.main.mine.bean.Children
import com.cn.lorrovik.demo.login.onelogin.OneLoginUtil
import com.cn.lorrovik.demo.login.smcaptcha.SmCaptchaUtil
import com.cn.lorrovik.demo.main.home.adapter.ApplicationAdviserListAdapter
import com.ishumei.sdk.captcha.SimpleResultListener
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import org.json.JSONException
import androidx.core.widget.NestedScrollView
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.identity.ChooseIdentityActivity
import com.cn.lorrovik.demo.login.bean.LoginDataBean
import com.cn.lorrovik.demo.main.home.bean.LyyAdviserFindPageVoList
import com.cn.lorrovik.demo.main.home.bean.UserVipVo
import com.cn.lorrovik.demo.main.mine.bean.AddressDataListBean
import com.cn.lorrovik.demo.main.mine.bean.MineDataBean
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.tencent.qcloud.tuicore.interfaces.TUICallback

/**
 * 顾问列表
 */
class ApplicationAdviserListActivity : BaseVMActivity<ApplicationAdviserListViewModel, ActivityApplicationAdviserListBinding>(), CommonPopupWindow.ViewInterface {
    /**
     * Job details from the latest getAdviserJobDetail response, refreshed in onResume while logged
     * in. onContactVipInfo passes them to onlineIM, which adds job fields to the chat bundle only
     * when this is non-null and has a non-empty field.
     */
    private var adviserJobDetail: AdviserJobParam? = null
    /**
     * The target of a contact tap. It is stored here because the VIP answer that finally opens the
     * chat arrives in a later, separate LiveData callback.
     */
    private var imUserid: Int = 0
    private var imUserName: String = ""
    private var imUserType: Int = 0
    /**
     * True from showChatPreparing until clearPendingChat. It stops onlineIM from starting a second
     * chat launch, and it tells the error handlers that a wait dialog is open and must be closed.
     */
    private var isPreparingChat: Boolean = false
    /**
     * Created in initCaptchaView and dismissed when the captcha verification result comes back in
     * onShumeiTestVerifyLogin.
     */
    private var loginCodeDialog: LoginCodeDialog? = null
    /**
     * Holds the one-click login auth page once it has been created. initCaptchaView dereferences
     * it with !!, so the captcha can only be built after onAuthActivityCreate has run.
     */
    var myActivity: Context? = null
    /**
     * Built once in initView. onApplicationAdviserList uses it with !! when the first page comes
     * back empty, so initView must run before any list response.
     */
    private var notDataView: View? = null
    /**
     * A copy of the chat extras made by prepareChatLaunch. It waits here until the save-IM
     * response lets openPendingChat launch the chat, and error paths set it back to null.
     */
    private var pendingChatBundle: Bundle? = null
    /**
     * Work deferred until IM login succeeds. Only one slot exists, so a second ensureIMLoggedIn
     * call made before the user signature arrives replaces the first action.
     */
    private var pendingIMAction: (() -> Unit)? = null


    /**
     * Handle to the combined filter popup. showScreen checks it to avoid opening a second copy,
     * and the confirm and close handlers use it to dismiss the popup.
     */
    private var popupWindowScreen: CommonPopupWindow? = null
    /**
     * Handles for the single-purpose popups whose content getChildView wires for
     * dialog_screen_type, dialog_screen_address and dialog_screen_lawyer. Each close or confirm
     * handler dismisses through them.
     */
    private var popupWindowScreenType: CommonPopupWindow? = null
    private var popupWindowScreenAddress: CommonPopupWindow? = null
    private var popupWindowScreenLawyer: CommonPopupWindow? = null

    /**
     * Index of the left-hand tab that the combined popup opens on. The three filter buttons and
     * the top-right button set it before calling showScreen, and getChildView reads it when the
     * layout is inflated.
     */
    private var screenPosition: Int = 0
    /**
     * Committed practice-type filter, using the codes noted in onScreenConfirm. Zero means no
     * filter, and getListData then leaves the workNature key out of the request.
     */
    private var workNature: Int = 0

    /**
     * Preference-backed values that outlive the activity. The code treats isLogin equal to "1" as
     * logged in and kicked_offline equal to "1" as a block on opening chats; a successful IM login
     * clears the latter.
     */
    private var userid: String by Preference("user_id", "")
    private var isLogin: String by Preference("isLogin", "")
    private var oaid: String by Preference("ANDROID_OAID", "")
    private var imei: String by Preference("ANDROID_IMEI", "")
    private var token: String by Preference("token", "")
    private var identity: String by Preference("identity", "")
    private var loginOrRegis: String by Preference("loginOrRegis", "")
    private var isKickedOffline: String by Preference("kicked_offline", "")

    /**
     * Committed filters read by getListData. Any of them left empty is omitted from the request,
     * and addressCode holds the code of the deepest region level chosen (district, else city, else
     * province).
     */
    private var keyword: String = ""
    private var fieldId: String = ""
    private var fieldName: String = ""
    private var provinceCode: String = ""
    private var cityCode: String = ""
    private var areaCode: String = ""
    private var addressCode: String = ""

    /**
     * Backing list handed to the result adapter in initView. Pages after the first are appended
     * through mAdapter.addData.
     */
    private var mList: ArrayList<LyyAdviserFindPageVo> = ArrayList()
    /**
     * Case types filled by onCaseType and shared by both type popups. Their isCheck flags are
     * changed in place, so each popup re-syncs them from fieldId when it opens.
     */
    val mScreenTypeList: ArrayList<LyyClassDTO> = ArrayList()
    /**
     * Province tree filled by onAddressList. Its isSign flags are changed in place by the popups
     * and stay set on the same objects between openings until a popup resets them.
     */
    private var mListAddressSheng: ArrayList<AreaCode> = ArrayList()

    /**
     * First step of one-click login. If fetching the local number fails, the user falls back to
     * LoginActivity; on success a token is requested, and the result comes back through
     * abstractOneLoginListener.
     */
    private val securityPhoneListener: SecurityPhoneListener = object : SecurityPhoneListener() {
        override fun onFailed(jsonObject: JSONObject?) {
            val bundle = Bundle()
            openActivityWithExtras(LoginActivity().javaClass, bundle)
        }

        override fun onSuccess(phone: String?, operator: String?) {
            super.onSuccess(phone, operator)
            oneLoginUtil.requestToken(abstractOneLoginListener)
        }
    }

    /**
     * Callbacks from the one-click login auth page. onResult passes the token payload to oneLogin,
     * and the other-verification request opens the captcha instead.
     */
    val abstractOneLoginListener: AbstractOneLoginListener = object : AbstractOneLoginListener() {
        private fun onVerifyEnd() {
            OneLoginHelper.with().dismissAuthActivity()
        }

        override fun onAuthActivityCreate(activity: Activity?) {
            super.onAuthActivityCreate(activity)
            // Kept so that initCaptchaView can attach the captcha dialog to the auth page rather
            // than to this activity.
            myActivity = activity
        }

        override fun onBackButtonClick() {
            OneLoginHelper.with().dismissAuthActivity()
        }

        override fun onRequestOtherVerify(): Boolean {
            // Builds the captcha flow against myActivity, which onAuthActivityCreate has already
            // set by the time the auth page offers other verification.
            initCaptchaView()
            return true
        }

        override fun onRequestTokenSecurityPhone(phone: String?) {
            super.onRequestTokenSecurityPhone(phone)
        }

        override fun onResult(jsonObject: JSONObject?) {
            // oneLogin reads status, process_id and token from this object and throws on a null
            // object or a missing key.
            oneLogin(jsonObject)
        }

        override fun onSwitchButtonClick() {
            // The "from" extra set to "other" is what separates this path from the onFailed path,
            // which opens LoginActivity with an empty bundle.
            val bundle = Bundle()
            bundle.putString("from", "other")
            openActivityWithExtras(LoginActivity().javaClass, bundle)
        }
    }

    /**
     * Drops the pending chat launch. With keepImAction true the queued IM action survives;
     * openPendingChat uses that, while onUserSig's error path has already nulled the action
     * itself. The wait dialog is dismissed only if showChatPreparing opened it.
     */
    private fun clearPendingChat(keepImAction: Boolean = false) {
        pendingChatBundle = null
        if (!keepImAction) {
            pendingIMAction = null
        }
        if (isPreparingChat) {
            WaitDialog.dismiss()
            isPreparingChat = false
        }
    }

    // Runs the action right away when IM is logged in, otherwise keeps it until the user signature arrives
    private fun ensureIMLoggedIn(action: () -> Unit) {
        if (TencentIM.isUserLogined()) {
            action()
        } else {
            pendingIMAction = action
            // The queued action runs inside onUserSig's success callback once TencentIM.login
            // finishes. If login fails, the action is discarded and never runs.
            mViewModel.getUserSigMethod()
        }
    }

    private fun onScreenCancelClick(view: View) {
        // Dismissing fires the listener set in showScreen, which restores the header labels
        // through onScreenDismiss.
        popupWindowScreen?.dismiss()
    }

    /**
     * Marks only the clicked tab as signed. Position 0 shows the line views and hides the two
     * layouts, position 1 shows the first layout and hides the rest, and any other position
     * changes only the sign flag before the adapter refreshes.
     */
    private fun onScreenLeftItemClick(
        mLeftAdapter: ScreenLeftAdapter,
        mLayout: LinearLayout?,
        mLeftLine: RecyclerView?,
        mLine: TextView?,
        mLayoutList: LinearLayout?,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        for (s in mLeftAdapter.data) {
            s.isSign = false
        }
        mLeftAdapter.data[position].isSign = true
        when (position) {
            0 -> {
                mLayout?.visibility = View.GONE
                mLeftLine?.visibility = View.VISIBLE
                mLine?.visibility = View.VISIBLE
                mLayoutList?.visibility = View.GONE
            }
            1 -> {
                mLayout?.visibility = View.VISIBLE
                mLeftLine?.visibility = View.GONE
                mLine?.visibility = View.GONE
                mLayoutList?.visibility = View.GONE
            }
        }
        mLeftAdapter.notifyDataSetChanged()
    }

    /**
     * Clears every case-type check and writes empty strings through the Ref holders, so the caller
     * sees "no type" in the same objects it passed in. The reset label is highlighted to show that
     * no type is chosen.
     */
    private fun onScreenTypeResetClick(
        mReset: TextView,
        activity: ApplicationAdviserListActivity,
        selFieldId: Ref.ObjectRef<String>,
        selFieldName: Ref.ObjectRef<String>,
        typeAdapter: ScreenTypeAdapter,
        view: View
    ) {
        mReset.setTextColor(CommUtil.getColor(activity, R.color.color_FFE56A54))
        mReset.paint?.isFakeBoldText = true
        for (s in activity.mScreenTypeList) {
            s.isCheck = false
        }
        selFieldId.element = ""
        selFieldName.element = ""
        typeAdapter.replaceData(activity.mScreenTypeList)
    }

    /**
     * The selection goes back through Ref.ObjectRef holders so the caller's captured values
     * change. Checks are cleared first so exactly one item ends up checked; position must be a
     * valid index into typeAdapter.data.
     */
    private fun onScreenTypeItemClick(
        selFieldId: Ref.ObjectRef<String>,
        selFieldName: Ref.ObjectRef<String>,
        typeAdapter: ScreenTypeAdapter,
        mReset: TextView?,
        activity: ApplicationAdviserListActivity,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        selFieldId.element = ""
        selFieldName.element = ""
        for (s in typeAdapter.data) {
            s.isCheck = false
        }
        selFieldId.element = typeAdapter.data[position].id
        selFieldName.element = typeAdapter.data[position].name
        typeAdapter.data[position].isCheck = true
        mReset?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        mReset?.paint?.isFakeBoldText = false
        typeAdapter.notifyDataSetChanged()
    }

    private fun onAddressProvinceClick(
        mAdapterAddressQu: AreaAdapter,
        mAdapterAddressSheng: ProvinceAdapter,
        selAddressName: Ref.ObjectRef<String>,
        selAddressCode: Ref.ObjectRef<String>,
        selProvinceCode: Ref.ObjectRef<String>,
        selProvinceName: Ref.ObjectRef<String>,
        selCityCode: Ref.ObjectRef<String>,
        selCityName: Ref.ObjectRef<String>,
        selAreaCode: Ref.ObjectRef<String>,
        mAdapterAddressShi: CityAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The district list is emptied before anything else, so a district from the previously
        // chosen city never stays visible under a different province.
        mAdapterAddressQu.data.clear()
        mAdapterAddressQu.notifyDataSetChanged()//重置三级文体
        for (i in mAdapterAddressSheng.data.indices) {
            mAdapterAddressSheng.data[i].isSign = i == position
        }
        mAdapterAddressSheng.notifyDataSetChanged()
        // Choosing the "不限" entry wipes every level of the pending selection and puts back the
        // default "地区" label. Any other province becomes both the province and the address, with
        // its cities loaded into the city list.
        if (mAdapterAddressSheng.data[position].name.equals("不限")) {
            selAddressName.element = "地区"
            selAddressCode.element = ""
            selProvinceCode.element = ""
            selProvinceName.element = ""
            selCityCode.element = ""
            selCityName.element = ""
            selAreaCode.element = ""
            mAdapterAddressShi.data.clear()
            mAdapterAddressShi.notifyDataSetChanged()
        } else {
            selProvinceCode.element = mAdapterAddressSheng.data[position].code.toString()
            selProvinceName.element = mAdapterAddressSheng.data[position].name
            selAddressName.element = mAdapterAddressSheng.data[position].name
            selAddressCode.element = mAdapterAddressSheng.data[position].code.toString()
            mAdapterAddressShi.replaceData(mAdapterAddressSheng.data[position].children)
        }
        // Clears the sign flag on every city of every province, not only the chosen one. Without
        // this, a city highlighted under another province would still show as selected when that
        // province is opened again.
        for (item in mAdapterAddressSheng.data) {
            for (itemX in item.children) {
                itemX.isSign = false
            }
        }
    }

    /**
     * Works like the province handler one level down. For example, picking city C under province P
     * sets city and address to C and loads C's districts, while picking "不限" falls back to P's
     * name and code as the address and clears city and district.
     */
    private fun onAddressCityClick(
        mAdapterAddressShi: CityAdapter,
        mAdapterAddressQu: AreaAdapter,
        selAddressName: Ref.ObjectRef<String>,
        selProvinceName: Ref.ObjectRef<String>,
        selAddressCode: Ref.ObjectRef<String>,
        selProvinceCode: Ref.ObjectRef<String>,
        selCityCode: Ref.ObjectRef<String>,
        selCityName: Ref.ObjectRef<String>,
        selAreaCode: Ref.ObjectRef<String>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        for (i in mAdapterAddressShi.data.indices) {
            mAdapterAddressShi.data[i].isSign = i == position
        }
        mAdapterAddressShi.notifyDataSetChanged()
        if (mAdapterAddressShi.data[position].name.equals("不限")) {
            mAdapterAddressQu.replaceData(arrayListOf<ChildrenX>())
            selAddressName.element = selProvinceName.element
            selAddressCode.element = selProvinceCode.element
            selCityCode.element = ""
            selCityName.element = ""
            selAreaCode.element = ""
        } else {
            selCityCode.element = mAdapterAddressShi.data[position].code.toString()
            selCityName.element = mAdapterAddressShi.data[position].name
            selAddressName.element = mAdapterAddressShi.data[position].name
            selAddressCode.element = mAdapterAddressShi.data[position].code.toString()
            mAdapterAddressQu.replaceData(mAdapterAddressShi.data[position].children)
            mAdapterAddressQu.notifyDataSetChanged()
        }
        for (item in mAdapterAddressShi.data) {
            for (itemX in item.children) {
                itemX.isSign = false
            }
        }
    }

    /**
     * The last level of the region picker. A real district becomes both the address and the area
     * code, while "不限" falls back to the city, so addressCode always ends up at the deepest level
     * actually chosen.
     */
    private fun onAddressQuClick(
        mAdapterAddressQu: AreaAdapter,
        selAddressName: Ref.ObjectRef<String>,
        selAddressCode: Ref.ObjectRef<String>,
        selAreaCode: Ref.ObjectRef<String>,
        selCityName: Ref.ObjectRef<String>,
        selCityCode: Ref.ObjectRef<String>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        //区
        for (datum in mAdapterAddressQu.data.withIndex()) {
            datum.value.isSign = datum.index == position
        }
        mAdapterAddressQu.notifyDataSetChanged()

        if (mAdapterAddressQu.data[position].name != "不限") {
            selAddressName.element = mAdapterAddressQu.data[position].name
            selAreaCode.element = "${mAdapterAddressQu.data[position].code}"
            selAddressCode.element = "${mAdapterAddressQu.data[position].code}"
        } else {
            selAddressName.element = selCityName.element
            selAddressCode.element = selCityCode.element
            selAreaCode.element = ""
        }

    }


    /**
     * Sets the pending practice type to 0, the "all" choice, and moves the highlight colour and
     * bold text to the all view. The nullable views are skipped when absent.
     */
    private fun onWorkNatureAllClick(
        selWorkNature: Ref.IntRef,
        allView: TextView,
        activity: ApplicationAdviserListActivity,
        lawyerView: TextView?,
        internView: TextView?,
        paralegalView: TextView?,
        clickedView: View
    ) {
        selWorkNature.element = 0
        allView.setTextColor(CommUtil.getColor(activity, R.color.color_FFE56A54))
        lawyerView?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        internView?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        paralegalView?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        allView.paint?.isFakeBoldText = true
        lawyerView?.paint?.isFakeBoldText = false
        internView?.paint?.isFakeBoldText = false
        paralegalView?.paint?.isFakeBoldText = false

    }

    private fun onWorkNatureLawyerClick(
        selWorkNature: Ref.IntRef,
        allView: TextView?,
        activity: ApplicationAdviserListActivity,
        lawyerView: TextView,
        internView: TextView?,
        paralegalView: TextView?,
        clickedView: View
    ) {
        // Practice type code 1. The clicked view gets the highlight and the others are reset to
        // the plain colour.
        selWorkNature.element = 1
        allView?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        lawyerView.setTextColor(CommUtil.getColor(activity, R.color.color_FFE56A54))
        internView?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        paralegalView?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        allView?.paint?.isFakeBoldText = false
        lawyerView.paint?.isFakeBoldText = true
        internView?.paint?.isFakeBoldText = false
        paralegalView?.paint?.isFakeBoldText = false

    }

    private fun onWorkNatureInternClick(
        selWorkNature: Ref.IntRef,
        allView: TextView?,
        activity: ApplicationAdviserListActivity,
        lawyerView: TextView?,
        internView: TextView,
        paralegalView: TextView?,
        clickedView: View
    ) {
        // Code 3 in the mapping noted in onScreenConfirm, even though this button is the third of
        // the four views passed in.
        selWorkNature.element = 3
        allView?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        lawyerView?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        internView.setTextColor(CommUtil.getColor(activity, R.color.color_FFE56A54))
        paralegalView?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))

        allView?.paint?.isFakeBoldText = false
        lawyerView?.paint?.isFakeBoldText = false
        internView.paint?.isFakeBoldText = true
        paralegalView?.paint?.isFakeBoldText = false
    }

    private fun onWorkNatureParalegalClick(
        selWorkNature: Ref.IntRef,
        allView: TextView?,
        activity: ApplicationAdviserListActivity,
        lawyerView: TextView?,
        internView: TextView?,
        paralegalView: TextView,
        clickedView: View
    ) {
        // Code 2 in the same mapping. The button order and the codes differ, so a new type needs
        // its code checked against getListData's workNature value and the label mapping in
        // onScreenConfirm.
        selWorkNature.element = 2
        allView?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        lawyerView?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        internView?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        paralegalView.setTextColor(CommUtil.getColor(activity, R.color.color_FFE56A54))

        allView?.paint?.isFakeBoldText = false
        lawyerView?.paint?.isFakeBoldText = false
        internView?.paint?.isFakeBoldText = false
        paralegalView.paint?.isFakeBoldText = true
    }

    private fun onScreenConfirm(
        activity: ApplicationAdviserListActivity,
        selFieldId: Ref.ObjectRef<String>,
        selFieldName: Ref.ObjectRef<String>,
        selProvinceCode: Ref.ObjectRef<String>,
        selCityCode: Ref.ObjectRef<String>,
        selAreaCode: Ref.ObjectRef<String>,
        selAddressCode: Ref.ObjectRef<String>,
        selAddressName: Ref.ObjectRef<String>,
        selWorkNature: Ref.IntRef,
        clickedView: View
    ) {
        // Copies every pending Ref value into the committed fields before reloading. When no case
        // type is chosen, the header falls back to its default "案件类型" label.
        activity.fieldId = selFieldId.element
        activity.fieldName = selFieldName.element
        if (!TextUtils.isEmpty(activity.fieldId)) {
            activity.binding.tvScreenType.text = selFieldName.element
        } else {
            activity.binding.tvScreenType.text = "案件类型"
        }
        activity.provinceCode = selProvinceCode.element
        activity.cityCode = selCityCode.element
        activity.areaCode = selAreaCode.element
        activity.addressCode = selAddressCode.element
        activity.binding.tvScreenAddress.text = selAddressName.element

        activity.workNature = selWorkNature.element//执业类型：0全部 1律师2法律工作者 3实习律师
        when (activity.workNature) {
            0 -> {
                activity.binding.tvScreenLawyerType.text = "执业类型"
            }
            1 -> {
                activity.binding.tvScreenLawyerType.text = "律师"
            }
            2 -> {
                activity.binding.tvScreenLawyerType.text = "法律工作者"
            }
            3 -> {
                activity.binding.tvScreenLawyerType.text = "实习律师"
            }
        }

        // The keyword is read again from the search box, so confirming filters also applies
        // whatever text is currently typed, even if search was never pressed.
        activity.keyword = if (!TextUtils.isEmpty(activity.binding.etSearch.text.toString().trim())) {
            activity.binding.etSearch.text.toString().trim()
        } else {
            ""
        }
        // Reloading starts from page 1 so that onApplicationAdviserList replaces the list instead
        // of appending filtered rows to unfiltered ones.
        activity.pageNo = 1
        activity.getListData()

        activity.popupWindowScreen?.dismiss()
    }

    // Resets every filter in the screen popup to its default selection
    private fun onScreenReset(
        selFieldId: Ref.ObjectRef<String>,
        selFieldName: Ref.ObjectRef<String>,
        typeAdapter: ScreenTypeAdapter,
        selAddressName: Ref.ObjectRef<String>,
        selAddressCode: Ref.ObjectRef<String>,
        selProvinceCode: Ref.ObjectRef<String>,
        selProvinceName: Ref.ObjectRef<String>,
        selCityCode: Ref.ObjectRef<String>,
        selCityName: Ref.ObjectRef<String>,
        selAreaCode: Ref.ObjectRef<String>,
        mAdapterAddressSheng: ProvinceAdapter,
        mAdapterAddressShi: CityAdapter,
        mAdapterAddressQu: AreaAdapter,
        selWorkNature: Ref.IntRef,
        natureAllView: TextView?,
        activity: ApplicationAdviserListActivity,
        lawyerView: TextView?,
        internView: TextView?,
        paralegalView: TextView?,
        addressAllView: TextView?,
        clickedView: View
    ) {
        // Only the pending Ref values and the adapters are cleared here; the committed activity
        // fields stay as they are until a confirm handler copies the pending values over.
        selFieldId.element = ""
        selFieldName.element = ""
        for (dto in typeAdapter.data) {
            dto.isCheck = false
        }
        typeAdapter.notifyDataSetChanged()

        selAddressName.element = "地区"
        selAddressCode.element = ""
        selProvinceCode.element = ""
        selProvinceName.element = ""
        selCityCode.element = ""
        selCityName.element = ""
        selAreaCode.element = ""
        for (datum in mAdapterAddressSheng.data) {
            datum.isSign = false
        }
        mAdapterAddressSheng.notifyDataSetChanged()

        mAdapterAddressShi.data.clear()
        mAdapterAddressShi.notifyDataSetChanged()
        mAdapterAddressQu.data.clear()
        mAdapterAddressQu.notifyDataSetChanged()

        selWorkNature.element = 0
        natureAllView?.setTextColor(CommUtil.getColor(activity, R.color.color_FFE56A54))
        lawyerView?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        internView?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        paralegalView?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        natureAllView?.paint?.isFakeBoldText = true
        lawyerView?.paint?.isFakeBoldText = false
        paralegalView?.paint?.isFakeBoldText = false
        internView?.paint?.isFakeBoldText = false

        // After the reset the first province is marked as the visible default. This requires at
        // least one province in the adapter, otherwise the index access throws.
        mAdapterAddressSheng.data[0].isSign = true
        addressAllView?.setTextColor(CommUtil.getColor(activity, R.color.color_FFE56A54))
        addressAllView?.paint?.isFakeBoldText = true
    }

    private fun onScreenTypeCloseClick(
        activity: ApplicationAdviserListActivity,
        clickedView: View
    ) {
        activity.popupWindowScreenType?.dismiss()
    }

    /**
     * Variant that works on the activity's shared typeAdapter rather than a passed-in adapter. It
     * writes the selection back through the same Ref holders.
     */
    private fun onScreenTypeItemClick(
        selFieldId: Ref.ObjectRef<String>,
        activity: ApplicationAdviserListActivity,
        selFieldName: Ref.ObjectRef<String>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        selFieldId.element = ""
        for (dto in activity.typeAdapter.data) {
            dto.isCheck = false
        }
        selFieldId.element = activity.typeAdapter.data[position].id
        selFieldName.element = activity.typeAdapter.data[position].name

        activity.typeAdapter.data[position].isCheck = true
        activity.typeAdapter.notifyDataSetChanged()
    }

    private fun onScreenTypeConfirm(
        activity: ApplicationAdviserListActivity,
        selFieldId: Ref.ObjectRef<String>,
        selFieldName: Ref.ObjectRef<String>,
        clickedView: View
    ) {
        // Only fieldId is committed here, and the header label changes only when a type is chosen.
        // Confirming an empty selection therefore clears the filter but leaves the previous label
        // in place.
        activity.fieldId = selFieldId.element
        if (!TextUtils.isEmpty(activity.fieldId)) {
            activity.binding.tvScreenType.text = selFieldName.element
        }
        activity.pageNo = 1
        activity.getListData()
        activity.popupWindowScreenType?.dismiss()
    }

    /**
     * 返回
     */
    private fun onBackClick() {
        finish()
    }

    /**
     * 点击用户类型
     */
    private fun onUserTypeClick() {
        // Logged-out users trigger the one-click login flow through the 153 RxBus event. Logged-in
        // users go through getUserTypeInfo, onUserType, the VIP check and the lawyer status check
        // before ApplicationAdviserActivity opens.
        if (isLogin != "1") {
            RxBus.getDefault().post(RxBusBean(153, 153))
        } else {
            getUserTypeInfo()
        }
    }


    /**
     * 搜索
     */
    private fun onSearchEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Every search action reloads from page 1: non-empty text becomes the keyword, and empty
        // text clears it. Returning false leaves the event unconsumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(binding.etSearch.text.toString().trim())) {
                binding.etSearch.clearFocus()
                //验证输入结果
                if (!TextUtils.isEmpty(binding.etSearch.text.toString().trim())) {
                    hideKeyboard(binding.etSearch)
                    keyword = binding.etSearch.text.toString().trim()
                    pageNo = 1
                    // 调咨询师列表接口
                    getListData()
                } else {
                    keyword = ""
                    pageNo = 1
                    getListData()
                }
            } else {
                keyword = ""
                pageNo = 1
                getListData()
            }
        }

        return false
    }


    private fun onSearchClick() {
        // Unlike the editor action, this button does not clear focus. An empty or blank box simply
        // sets the keyword to "" and reloads.
        hideKeyboard(binding.etSearch)
        keyword = binding.etSearch.text.toString().trim()
        pageNo = 1
        // 调咨询师列表接口
        getListData()
    }

    /**
     * 点击头像或咨询
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.iv_user_img -> {
                // Profiles of userType 1 open LawyerDetailActivity without a login check. Any
                // other user type requires login before UserSpaceActivity opens.
                if (mAdapter.data[position].userType == 1 ){
                    val bundle = Bundle()
                    bundle.putInt("userId", mAdapter.data[position].userId)
                    openActivityWithExtras(LawyerDetailActivity::class.java, bundle)
                }else{
                    if (isLogin != "1") {
                        RxBus.getDefault().post(RxBusBean(153, 153))
                    } else {
                        val bundle = Bundle()
                        bundle.putInt("userId", mAdapter.data[position].userId)
                        openActivityWithExtras(UserSpaceActivity::class.java, bundle)
                    }
                }
            }
            R.id.tv_contact -> {
                if (isLogin != "1") {
                    RxBus.getDefault().post(RxBusBean(153, 153))
                } else {
                    // The target is stored in fields because the chat is opened only after
                    // getUserContactTypeInfo, onUserContactType and onContactVipInfo have each
                    // returned.
                    imUserid = mAdapter.data[position].userId
                    imUserType = mAdapter.data[position].userType
                    imUserName = mAdapter.data[position].realName
                    getUserContactTypeInfo()
                }
            }
        }
    }


    /**
     * 筛选
     */
    private fun onScreenTypeClick() {
        // While the search box has focus, the first tap only closes the keyboard; the popup opens
        // on the next tap. The two sibling filter buttons behave the same way.
        if (binding.etSearch.hasFocus()) {
            binding.etSearch.clearFocus()
            hideKeyboard(binding.etSearch)
        } else {
            binding.tvScreenType.setTextColor(CommUtil.getColor(this, R.color.color_FF009B8D))
            binding.tvScreenType.paint.isFakeBoldText = true
            binding.viewLine.visibility = View.VISIBLE
            // Filter positions (the popup's left tabs): 0 is type, 1 is address, 2 is lawyer type.
            // The position is set before the popup is shown.
            screenPosition = 0
            showScreen()
        }
    }

    /**
     * 筛选——地址
     */
    private fun onScreenAddressClick() {
        if (binding.etSearch.hasFocus()) {
            binding.etSearch.clearFocus()
            hideKeyboard(binding.etSearch)
        } else {
            binding.tvScreenAddress.setTextColor(CommUtil.getColor(this, R.color.color_FF009B8D))
            binding.tvScreenAddress.paint.isFakeBoldText = true
            binding.viewLine.visibility = View.VISIBLE
            screenPosition = 1
            showScreen()
        }
    }

    /**
     * 筛选——咨询师类型
     */
    private fun onScreenLawyerTypeClick() {
        if (binding.etSearch.hasFocus()) {
            binding.etSearch.clearFocus()
            hideKeyboard(binding.etSearch)
        } else {
            binding.tvScreenLawyerType.setTextColor(CommUtil.getColor(this, R.color.color_FF009B8D))
            binding.tvScreenLawyerType.paint.isFakeBoldText = true
            binding.viewLine.visibility = View.VISIBLE
            screenPosition = 2
            showScreen()
        }
    }

    /**
     * 返回顶部
     */
    private fun onScrollTopClick() {
        // Hides the button at once. The scroll listener in initView would also hide it when
        // scrollY reaches 0.
        binding.scrollView.scrollTo(0, 0)
        binding.imgBtnDing.visibility = View.GONE
    }

    private fun onScreenDismiss() {
        // Runs on every dismissal of the combined popup, whatever closed it, so all three header
        // labels drop their active styling together.
        binding.tvScreenType.setTextColor(CommUtil.getColor(this, R.color.color_FF193936))
        binding.tvScreenType.paint.isFakeBoldText = false
        binding.tvScreenAddress.setTextColor(CommUtil.getColor(this, R.color.color_FF193936))
        binding.tvScreenAddress.paint.isFakeBoldText = false
        binding.tvScreenLawyerType.setTextColor(CommUtil.getColor(this, R.color.color_FF193936))
        binding.tvScreenLawyerType.paint.isFakeBoldText = false
        initBackGround(1.0f)
        binding.viewLine.visibility = View.GONE
    }

    /**
     * 登录事件回调，请求本机号码
     */
    private fun onSecurityPhoneEvent(bean: RxBusBean) {
        // Every RxBusBean posted anywhere reaches this subscriber; only the bean with both id and
        // sign equal to 153 starts the security-phone request.
        if (bean.id == 153 && bean.sign == 153) {
            oneLoginUtil.requestSecurityPhone(this, securityPhoneListener, true)
        }

    }

    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(
            binding.refreshLayout,
            object : CustomRefreshListener() {
                // pageNo is incremented before the request. onErrorMsg rolls it back when a
                // load-more fails, so the next pull asks for the same page again.
                override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                    pageNo++
                    getListData()

                }

                override fun _onRefresh(refreshLayout: RefreshLayout?) {
                    pageNo = 1
                    getListData()
                }

            }
        )
    }

    private fun onlineIM(userId: Int, userType: Int, realName: String?, bean: AdviserJobParam?) {
        // A second tap while a chat is being prepared is ignored, because showChatPreparing has
        // already set the flag.
        if (isPreparingChat) return
        // When the stored kicked-offline flag is "1", the user only sees a notice dialog and no
        // chat starts. A successful IM login in onUserSig clears the flag.
        if (isKickedOffline == "1") {
            var titleTextInfo = TextInfo()
            titleTextInfo.fontColor = Color.parseColor("#000000")
            titleTextInfo.isBold = true
            var okButtonTextInfo = TextInfo()
            okButtonTextInfo.fontColor = Color.parseColor("#FFe56a54")
            okButtonTextInfo.isBold = true
            MessageDialog.build(
                this,
                "提示",
                "其他设备登录",
                "确定"
            ) { dialog, _ -> dialog.dismiss() }
                .setTitleTextInfo(titleTextInfo)
                .setOkButtonTextInfo(okButtonTextInfo)
                .showDialog()
        } else {
            val bundle = Bundle()
            bundle.putString("chatId", userId.toString())
            bundle.putString("chatName", realName)
            bundle.putInt("chatType", V2TIMConversation.V2TIM_C2C)
            // Job fields are attached only when job details exist and have a non-empty field.
            // Otherwise the chat opens with just id, name and C2C type.
            if (bean != null && !TextUtils.isEmpty(Gson().toJson(bean)) && !TextUtils.isEmpty(bean.field)) {
                bundle.putString("userType", "1")
                bundle.putString("specialClaim", bean.specialClaim)
                bundle.putString("workLimit", bean.workLimit)
                bundle.putString("adviserNum", bean.adviserNum.toString())
                bundle.putString("expectLow", bean.expectLow)
                bundle.putString("expectHigh", bean.expectHigh)
                bundle.putString("field", bean.field)
            }
            // The wait dialog is shown before any IM work, so every later path must reach
            // clearPendingChat or openPendingChat to close it.
            showChatPreparing()
            ensureIMLoggedIn {
                prepareChatLaunch(userId, bundle)
            }
        }
    }

    private fun openPendingChat() {
        // A null bundle means an error path has already cancelled the launch; the method then only
        // tidies up state. Otherwise state is cleared before ChatActivity opens, so a repeated
        // save response cannot open a second chat.
        val bundle = pendingChatBundle ?: run {
            clearPendingChat(true)
            return
        }
        clearPendingChat(true)
        openActivityWithExtras(ChatActivity::class.java, bundle)
    }

    private fun prepareChatLaunch(userId: Int, bundle: Bundle) {
        // A copy is stored so the bundle built in onlineIM is not shared. The save-IM request's
        // response reaches onSaveUserIm, which calls openPendingChat with this copy.
        pendingChatBundle = Bundle(bundle)
        val params = HashMap<String, Any>()
        params["toAccount"] = userId
        mViewModel.saveUserImMethod(GsonUtil.mapToJsonStrObj(params))
    }

    private fun onAuthLawyerConfirm(dialogInterface: DialogInterface, i: Int) {
        // Sends the user to lawyer authentication, the step the user-type and lawyer-status checks
        // demand before posting or contacting.
        openActivity(NewLawyerAuthActivity::class.java)
        dialogInterface.dismiss()
    }

    private fun onAuthLawyerCancel(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }

    private fun showChatPreparing() {
        // Guarded so repeated calls do not stack wait dialogs; clearPendingChat resets the flag
        // and dismisses the dialog.
        if (isPreparingChat) return
        isPreparingChat = true
        WaitDialog.show(this, "正在连接...")
    }

    private fun showOpenVip() {
        var titleTextInfo = TextInfo()
        titleTextInfo.fontColor = Color.parseColor("#333333")
        titleTextInfo.isBold = true
        var okButtonTextInfo = TextInfo()
        okButtonTextInfo.fontColor = Color.parseColor("#FFe56a54")
        okButtonTextInfo.isBold = true
        var buttonTextInfo = TextInfo()
        buttonTextInfo.fontColor = Color.parseColor("#666666")
        buttonTextInfo.isBold = true
        // Shown when a VIP check returns vipStatus 1. The confirm button opens OpenVipActivity and
        // the other button only closes the dialog.
        SelectDialog.build(
            this,
            "",
            "\n该功能仅对VIP会员开放，如需\n使用去开通会员吧！",
            "去开通", { dialog: DialogInterface, i: Int ->
                openActivity(OpenVipActivity::class.java)
                dialog.dismiss()
            },
            "再想想", { dialog: DialogInterface, i: Int -> dialog.dismiss() }
        ).setTitleTextInfo(titleTextInfo)
            .setOkButtonTextInfo(okButtonTextInfo)
            .setButtonTextInfo(buttonTextInfo)
            .showDialog()
    }

    /**
     * 筛选
     */
    private fun showScreen() {
        // An open popup is left as it is, so repeated taps cannot stack copies. A new popup is
        // built on every opening, and getChildView then wires the dialog_screen layout from the
        // committed fields.
        if (popupWindowScreen?.isShowing == true) return
        popupWindowScreen = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_screen)
            .setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            //设置ViewInterface
            .setViewOnclickListener(this)
            //设置外部是否可点击
            .setOutsideTouchable(false)
            .setBackGroundLevel(0.4f)
            .create()
        popupWindowScreen?.showAsDropDown(binding.refreshLayout)
        // The listener is attached after showing, and it restores the header styling through
        // onScreenDismiss.
        popupWindowScreen?.setOnDismissListener { onScreenDismiss() }
    }

    /**
     * 筛选——地址
     */
    private fun showScreenAddress() {
        // The popup is sized to the list area's current height, so it must be built after layout.
        // Its own dismiss listener restores only the address label and icon.
        if (popupWindowScreenAddress?.isShowing == true) return
        popupWindowScreenAddress = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_screen_address)
            .setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, binding.relativeList.getHeight())
            //设置ViewInterface
            .setViewOnclickListener(this)
            //设置外部是否可点击
            .setOutsideTouchable(true)
            .setBackGroundLevel(1f)
            .create()
        popupWindowScreenAddress?.showAsDropDown(binding.relativeList)
        popupWindowScreenAddress?.setOnDismissListener {
            binding.tvScreenAddress.setTextColor(CommUtil.getColor(this, R.color.color_FF707070))
            binding.ivScreenAddress.setImageResource(R.mipmap.iv_screen_uncheck)
            binding.tvScreenAddress.paint.isFakeBoldText = false
        }
    }

    /**
     * Wires each popup layout when it is inflated. Every branch keeps its in-progress choices in
     * locals or Ref holders captured by the click lambdas, and those choices reach the committed
     * fields only through each layout's own confirm or direct-write rule.
     */
    override fun getChildView(view: View?, layoutResId: Int) {

        when (layoutResId) {
            // In this layout a tap writes workNature directly, with no confirm step and no reload,
            // and the committed value decides the initial highlight.
            R.layout.dialog_screen_lawyer -> {
                view?.findViewById<View>(R.id.view_close)?.setOnClickListener {
                    popupWindowScreenLawyer?.dismiss()
                }
                val tvNo = view?.findViewById<TextView>(R.id.tv_no)
                val tvLawyer = view?.findViewById<TextView>(R.id.tv_lawyer)
                val tvInternshipLawyer = view?.findViewById<TextView>(R.id.tv_internship_lawyer)
                val tvLawyerWork = view?.findViewById<TextView>(R.id.tv_lawyer_work)
                when(workNature) {
                    0 -> {
                        tvNo?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_FF009B8D))
                        tvNo?.paint?.isFakeBoldText = true
                    }
                    1 -> {
                        tvLawyer?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_FF009B8D))
                        tvLawyer?.paint?.isFakeBoldText = true
                    }
                    3 -> {
                        tvInternshipLawyer?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_FF009B8D))
                        tvInternshipLawyer?.paint?.isFakeBoldText = true
                    }
                    2 -> {
                        tvLawyerWork?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_FF009B8D))
                        tvLawyerWork?.paint?.isFakeBoldText = true
                    }
                }
                tvNo?.setOnClickListener {
                    tvNo.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_FF009B8D))
                    tvNo.paint?.isFakeBoldText = true
                    tvLawyer?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_222222))
                    tvLawyer?.paint?.isFakeBoldText = false
                    tvInternshipLawyer?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_222222))
                    tvInternshipLawyer?.paint?.isFakeBoldText = false
                    tvLawyerWork?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_222222))
                    tvLawyerWork?.paint?.isFakeBoldText = false

                    workNature = 0
                }
                tvLawyer?.setOnClickListener {
                    tvNo?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_222222))
                    tvNo?.paint?.isFakeBoldText = false
                    tvLawyer.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_FF009B8D))
                    tvLawyer.paint?.isFakeBoldText = true
                    tvInternshipLawyer?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_222222))
                    tvInternshipLawyer?.paint?.isFakeBoldText = false
                    tvLawyerWork?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_222222))
                    tvLawyerWork?.paint?.isFakeBoldText = false

                    workNature = 1
                }
                tvInternshipLawyer?.setOnClickListener {
                    tvNo?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_222222))
                    tvNo?.paint?.isFakeBoldText = false
                    tvLawyer?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_222222))
                    tvLawyer?.paint?.isFakeBoldText = false
                    tvInternshipLawyer.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_FF009B8D))
                    tvInternshipLawyer.paint?.isFakeBoldText = true
                    tvLawyerWork?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_222222))
                    tvLawyerWork?.paint?.isFakeBoldText = false

                    workNature = 3
                }
                tvLawyerWork?.setOnClickListener {
                    tvNo?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_222222))
                    tvNo?.paint?.isFakeBoldText = false
                    tvLawyer?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_222222))
                    tvLawyer?.paint?.isFakeBoldText = false
                    tvInternshipLawyer?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_222222))
                    tvInternshipLawyer?.paint?.isFakeBoldText = false
                    tvLawyerWork.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_FF009B8D))
                    tvLawyerWork.paint?.isFakeBoldText = true

                    workNature = 2
                }
            }
            // Combined popup. The pending choices for type, region and practice type live in
            // locals captured by the lambdas below, so closing with iv_close discards them and
            // only tv_confirm commits.
            R.layout.dialog_screen -> {
                view?.findViewById<View>(R.id.iv_close)?.setOnClickListener {
                    popupWindowScreen?.dismiss()
                }
                val recycler1 = view?.findViewById<RecyclerView>(R.id.rv_screen_left)
                val noType = view?.findViewById<TextView>(R.id.tv_type_no)
                val recycler2 = view?.findViewById<RecyclerView>(R.id.recycler_type)
                val lineAddress = view?.findViewById<LinearLayout>(R.id.linear_address)
                val recyclerSheng = view?.findViewById<RecyclerView>(R.id.rv_list_shen)
                val recyclerShi = view?.findViewById<RecyclerView>(R.id.rv_list_shi)
                val recyclerQu = view?.findViewById<RecyclerView>(R.id.rv_list_qu)
                val lineLawyerType = view?.findViewById<LinearLayout>(R.id.linear_lawyer_type)
                val tvNo = view?.findViewById<TextView>(R.id.tv_no)
                val tvLawyer = view?.findViewById<TextView>(R.id.tv_lawyer)
                val tvInternshipLawyer = view?.findViewById<TextView>(R.id.tv_internship_lawyer)
                val tvLawyerWork = view?.findViewById<TextView>(R.id.tv_lawyer_work)

                //筛选列表
                val mLeftAdapter = ScreenLeftAdapter()
                val screenLeftList = ArrayList<ScreenBean>()
                screenLeftList.add(ScreenBean(false, "案件类型"))
                screenLeftList.add(ScreenBean(false, "地区"))
                screenLeftList.add(ScreenBean(false, "执业类型"))
                // Marks the tab to open on; screenPosition outside 0..2 throws here.
                screenLeftList[screenPosition].isSign = true
                when (screenPosition) {
                    0 -> {
                        lineAddress?.visibility = View.GONE
                        recycler2?.visibility = View.VISIBLE
                        noType?.visibility = View.VISIBLE
                        lineLawyerType?.visibility = View.GONE
                    }
                    1 -> {
                        lineAddress?.visibility = View.VISIBLE
                        recycler2?.visibility = View.GONE
                        noType?.visibility = View.GONE
                        lineLawyerType?.visibility = View.GONE
                    }
                    2 -> {
                        lineAddress?.visibility = View.GONE
                        recycler2?.visibility = View.GONE
                        noType?.visibility = View.GONE
                        lineLawyerType?.visibility = View.VISIBLE
                    }
                }
                //侧边栏adapter
                recycler1?.layoutManager = LinearLayoutManager(this)
                recycler1?.adapter = mLeftAdapter
                mLeftAdapter.setNewInstance(screenLeftList)
                // Switching tabs only toggles panel visibility. Pending choices made on other tabs
                // stay in their locals.
                mLeftAdapter.setOnItemClickListener { adapter, view, position ->
                    //切换类型
                    for (bean in mLeftAdapter.data) {
                        bean.isSign = false
                    }
                    mLeftAdapter.data[position].isSign = true
                    mLeftAdapter.notifyDataSetChanged()
                    when (position) {
                        0 -> {
                            lineAddress?.visibility = View.GONE
                            recycler2?.visibility = View.VISIBLE
                            noType?.visibility = View.VISIBLE
                            lineLawyerType?.visibility = View.GONE
                        }
                        1 -> {
                            lineAddress?.visibility = View.VISIBLE
                            recycler2?.visibility = View.GONE
                            noType?.visibility = View.GONE
                            lineLawyerType?.visibility = View.GONE
                        }
                        2 -> {
                            lineAddress?.visibility = View.GONE
                            recycler2?.visibility = View.GONE
                            noType?.visibility = View.GONE
                            lineLawyerType?.visibility = View.VISIBLE
                        }
                    }
                }

                //案件类型adapter
                val screenTypeAdapter = ScreenTypeAdapter()
                // The pending type starts from the committed filter, so confirming without
                // touching the type panel keeps the current filter.
                var lawyerTypeId: String? = ""
                var lawyerTypeName: String? = ""
                lawyerTypeId = fieldId
                lawyerTypeName = fieldName
                recycler2?.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL,false)
                recycler2?.adapter = screenTypeAdapter
                // Check flags are re-synced from the committed fieldId on every opening, so a
                // selection abandoned in an earlier opening does not reappear.
                for (bean in mScreenTypeList) {
                    bean.isCheck = bean.id == lawyerTypeId
                }
                screenTypeAdapter.setNewInstance(mScreenTypeList)
                // A tap checks only the tapped type and removes the highlight from the no-limit
                // label, which shows again only through its own click or reset.
                screenTypeAdapter.setOnItemClickListener { adapter, view, position ->
                    //切换类型
                    for (bean in mScreenTypeList) {
                        bean.isCheck = false
                    }
                    mScreenTypeList[position].isCheck = true
                    screenTypeAdapter.notifyDataSetChanged()
                    lawyerTypeId = mScreenTypeList[position].id
                    lawyerTypeName = mScreenTypeList[position].name
                    //清空
                    noType?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_222222))
                    noType?.paint?.isFakeBoldText = false
                }
                // With no committed type, the no-limit label starts highlighted.
                if (fieldId.isBlank()) {
                    noType?.setTextColor(CommUtil.getColor(this, R.color.color_FFE56A54))
                    noType?.paint?.isFakeBoldText = true
                }
                // Selects "no type" for the pending choice only; the committed fieldId stays as it
                // is until confirm.
                noType?.setOnClickListener {
                    //不限类型
                    noType.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_FFE56A54))
                    noType.paint?.isFakeBoldText = true
                    for (bean in mScreenTypeList) {
                        bean.isCheck = false
                    }
                    screenTypeAdapter.notifyDataSetChanged()
                    lawyerTypeId = ""
                    lawyerTypeName = ""
                }

                //地址
                val provinceAdapter = ProvinceAdapter()
                val cityAdapter = CityAdapter()
                val areaAdapter = AreaAdapter()

                val childrenList = ArrayList<Children>()
                val areaList = ArrayList<ChildrenX>()

                //选中的值
                var selectAddressCode = ""
                var selectAddressName = "地区"
                var selectProvinceCode: String? = ""
                var selectCityCode: String? = ""
                var selectAreaCode: String? = ""
                var selectProvinceName: String? = ""
                var selectCityName: String? = ""
                // Rebuilds the picker from the committed codes by walking the province tree. For
                // example, with provinceCode P and cityCode C, P and C are flagged, P's cities and
                // C's districts are loaded, and the address is C, unless areaCode also matches a
                // district, which then becomes the address.
                if (!TextUtils.isEmpty(provinceCode)) {//已经选择了，默认@提示
                    for (provinceX in mListAddressSheng) {
                        if (provinceX.code.toString() == provinceCode) {
                            provinceX.isSign = true
                            selectProvinceCode = provinceCode
                            selectProvinceName = provinceX.name
                            selectAddressCode = provinceCode.toString()
                            selectAddressName = provinceX.name
                            if (provinceX.children.size > 0) {
                                childrenList.clear()
                                childrenList.addAll(provinceX.children)
                                cityAdapter.replaceData(provinceX.children)
                                if (!TextUtils.isEmpty(cityCode)) {
                                    //选择了市，判断区
                                    for (cityX in cityAdapter.data) {
                                        if (cityX.code.toString() == cityCode) {
                                            cityX.isSign = true
                                            selectCityCode = cityCode
                                            selectCityName = cityX.name
                                            selectAddressCode = cityCode.toString()
                                            selectAddressName = cityX.name
                                            if (cityX.children.size > 0) {
                                                areaList.clear()
                                                areaList.addAll(cityX.children)
                                                areaAdapter.replaceData(cityX.children)
                                                if (!TextUtils.isEmpty(areaCode)) {
                                                    for (areaX in areaAdapter.data) {
                                                        if (areaX.code.toString() == areaCode) {
                                                            areaX.isSign = true
                                                            selectAreaCode = areaCode
                                                            selectAddressCode = areaCode.toString()
                                                            selectAddressName = areaX.name
                                                        } else {
                                                            areaX.isSign = false
                                                        }
                                                    }
                                                } else {
                                                    //市没有选择区，默认选中第一个
                                                    areaAdapter.data[0].isSign = true
                                                    areaList[0].isSign = true
                                                }
                                            }
                                        } else {
                                            cityX.isSign = false
                                        }
                                    }
                                } else {
                                    //省没有选择市，默认选中第一个
                                    cityAdapter.data[0].isSign = true
                                    childrenList[0].isSign = true
                                }
                            }
                        } else {
                            provinceX.isSign = false
                        }
                    }
                } else {
                    //没有选择省，默认第一个省被选中
                    if (provinceAdapter.data.isNotEmpty()) {
                        for (data in provinceAdapter.data) {
                            data.isSign = false
                        }
                    }
                    if (mListAddressSheng.isNotEmpty()) {
                        for (data in mListAddressSheng) {
                            data.isSign = false
                        }
                    }

                    if (mListAddressSheng.isNotEmpty()) mListAddressSheng[0].isSign = true
                }

                //省adapter
                recyclerSheng?.layoutManager = LinearLayoutManager(this)
                recyclerSheng?.adapter = provinceAdapter
                provinceAdapter.setNewInstance(mListAddressSheng)
                // Choosing a province resets the pending city and district, shows that province's
                // cities as a fresh copy and empties the district list.
                provinceAdapter.setOnItemClickListener { adapter, view, position ->
                    //切换类型
                    for (data in provinceAdapter.data) {
                        data.isSign = false
                    }
                    provinceAdapter.data[position].isSign = true
                    provinceAdapter.notifyDataSetChanged()
                    selectAddressCode = provinceAdapter.data[position].code.toString()
                    selectAddressName = provinceAdapter.data[position].name

                    //省名
                    selectProvinceName = provinceAdapter.data[position].name
                    selectProvinceCode = provinceAdapter.data[position].code.toString()
                    //清空市/区
                    selectCityName = ""
                    selectAreaCode = ""
                    selectCityCode = ""

                    //刷新市列表，清空区县数据
                    cityAdapter.setNewInstance(ArrayList(provinceAdapter.data[position].children))
                    areaAdapter.setNewInstance(ArrayList())
                }
                //市adapter
                recyclerShi?.layoutManager = LinearLayoutManager(this)
                recyclerShi?.adapter = cityAdapter
                cityAdapter.setNewInstance(childrenList)
                // Choosing a city makes it the address, clears any pending district and loads the
                // city's districts.
                cityAdapter.setOnItemClickListener { adapter, view, position ->
                    //切换类型
                    for (data in cityAdapter.data) {
                        data.isSign = false
                    }
                    cityAdapter.data[position].isSign = true
                    cityAdapter.notifyDataSetChanged()
                    selectAddressCode = cityAdapter.data[position].code.toString()
                    selectAddressName = cityAdapter.data[position].name

                    //市名
                    selectCityName = cityAdapter.data[position].name
                    selectCityCode = cityAdapter.data[position].code.toString()
                    selectAreaCode = ""

                    //刷新区县列表
                    areaAdapter.setNewInstance(ArrayList(cityAdapter.data[position].children))
                }
                //地区adapter
                recyclerQu?.layoutManager = LinearLayoutManager(this)
                recyclerQu?.adapter = areaAdapter
                areaAdapter.setNewInstance(areaList)
                // A district becomes both the address and the pending area code. The province and
                // city pending values set earlier are kept.
                areaAdapter.setOnItemClickListener { adapter, view, position ->
                    //切换类型
                    for (data in areaAdapter.data) {
                        data.isSign = false
                    }
                    areaAdapter.data[position].isSign = true
                    areaAdapter.notifyDataSetChanged()
                    selectAddressCode = areaAdapter.data[position].code.toString()
                    selectAddressName = areaAdapter.data[position].name

                    //区名
                    selectAreaCode = areaAdapter.data[position].code.toString()
                }


                //律师工作性质
                var selectWorkNature = workNature
                when (selectWorkNature) {
                    0 -> {
                        tvNo?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_FFE56A54))
                        tvNo?.paint?.isFakeBoldText = true
                    }
                    1 -> {
                        tvLawyer?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_FFE56A54))
                        tvLawyer?.paint?.isFakeBoldText = true
                    }
                    3 -> {
                        tvInternshipLawyer?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_FFE56A54))
                        tvInternshipLawyer?.paint?.isFakeBoldText = true
                    }
                    2 -> {
                        tvLawyerWork?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_FFE56A54))
                        tvLawyerWork?.paint?.isFakeBoldText = true
                    }
                }
                tvNo?.setOnClickListener {
                    tvNo.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_FFE56A54))
                    tvNo.paint?.isFakeBoldText = true
                    tvLawyer?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_222222))
                    tvLawyer?.paint?.isFakeBoldText = false
                    tvInternshipLawyer?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_222222))
                    tvInternshipLawyer?.paint?.isFakeBoldText = false
                    tvLawyerWork?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_222222))
                    tvLawyerWork?.paint?.isFakeBoldText = false

                    selectWorkNature = 0
                }
                tvLawyer?.setOnClickListener {
                    tvNo?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_222222))
                    tvNo?.paint?.isFakeBoldText = false
                    tvLawyer.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_FFE56A54))
                    tvLawyer.paint?.isFakeBoldText = true
                    tvInternshipLawyer?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_222222))
                    tvInternshipLawyer?.paint?.isFakeBoldText = false
                    tvLawyerWork?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_222222))
                    tvLawyerWork?.paint?.isFakeBoldText = false

                    selectWorkNature = 1
                }
                tvInternshipLawyer?.setOnClickListener {
                    tvNo?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_222222))
                    tvNo?.paint?.isFakeBoldText = false
                    tvLawyer?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_222222))
                    tvLawyer?.paint?.isFakeBoldText = false
                    tvInternshipLawyer?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_FFE56A54))
                    tvInternshipLawyer?.paint?.isFakeBoldText = true
                    tvLawyerWork?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_222222))
                    tvLawyerWork?.paint?.isFakeBoldText = false

                    selectWorkNature = 3
                }
                tvLawyerWork?.setOnClickListener {
                    tvNo?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_222222))
                    tvNo?.paint?.isFakeBoldText = false
                    tvLawyer?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_222222))
                    tvLawyer?.paint?.isFakeBoldText = false
                    tvInternshipLawyer?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_222222))
                    tvInternshipLawyer?.paint?.isFakeBoldText = false
                    tvLawyerWork?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_FFE56A54))
                    tvLawyerWork?.paint?.isFakeBoldText = true

                    selectWorkNature = 2
                }

                // Commits every pending value, with null turned into "", and reloads the list from
                // page 1. Closing through iv_close skips this, so the committed filters stay as they were.
                view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
                    // Dismissing first fires onScreenDismiss. The header labels are then rewritten
                    // with the committed values, so the new texts are the last to be applied.
                    popupWindowScreen?.dismiss()
                    fieldId = lawyerTypeId ?: ""
                    fieldName = lawyerTypeName ?: ""
                    provinceCode = selectProvinceCode ?: ""
                    cityCode = selectCityCode ?: ""
                    areaCode = selectAreaCode ?: ""
                    addressCode = selectAddressCode
                    workNature = selectWorkNature
                    binding.tvScreenType.text = if (fieldId.isNotEmpty()) fieldName else "案件类型"
                    binding.tvScreenAddress.text = selectAddressName
                    binding.tvScreenLawyerType.text = when (workNature) {
                        1 -> "律师"
                        2 -> "法律工作者"
                        3 -> "实习律师"
                        else -> "执业类型"
                    }
                    pageNo = 1
                    getListData()
                }
                // Clears only pending values and the popup's views. Province flags are cleared on
                // the shared province objects, so they stay cleared even if the popup is closed
                // without confirming.
                view?.findViewById<View>(R.id.tv_reset)?.setOnClickListener {
                    //清空类型
                    lawyerTypeId = ""
                    lawyerTypeName = ""
                    for (bean in mScreenTypeList) {
                        bean.isCheck = false
                    }
                    screenTypeAdapter.notifyDataSetChanged()
                    noType?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_FFE56A54))
                    noType?.paint?.isFakeBoldText = true

                    //清空地址
                    selectAddressName = "地区"
                    selectAddressCode = ""
                    selectProvinceCode = ""
                    selectProvinceName = ""
                    selectCityCode = ""
                    selectCityName = ""
                    selectAreaCode = ""
                    for (data in provinceAdapter.data) {
                        data.isSign = false
                    }
                    provinceAdapter.notifyDataSetChanged()
                    cityAdapter.setNewInstance(ArrayList())
                    areaAdapter.setNewInstance(ArrayList())

                    //清空律师工作性质
                    selectWorkNature = 0
                    tvNo?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_FFE56A54))
                    tvNo?.paint?.isFakeBoldText = true
                    tvLawyer?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_222222))
                    tvLawyer?.paint?.isFakeBoldText = false
                    tvInternshipLawyer?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_222222))
                    tvInternshipLawyer?.paint?.isFakeBoldText = false
                    tvLawyerWork?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_222222))
                    tvLawyerWork?.paint?.isFakeBoldText = false
                }
            }
            // Standalone case-type popup using the shared lazy typeAdapter in a four-column grid.
            // Its confirm commits fieldId and fieldName but neither reloads the list nor updates
            // the header label.
            R.layout.dialog_screen_type -> {
                view?.findViewById<View>(R.id.view_close)?.setOnClickListener {
                    popupWindowScreenType?.dismiss()
                }
                //案件类型adapter
                val recycler = view?.findViewById<RecyclerView>(R.id.recycler_type)
                var lawyerTypeId: String? = ""
                var lawyerTypeName: String? = ""
                lawyerTypeId = fieldId
                recycler?.layoutManager = GridLayoutManager(this, 4, RecyclerView.VERTICAL,false)
                recycler?.adapter = typeAdapter
                for (bean in mScreenTypeList) {
                    bean.isCheck = bean.id == lawyerTypeId
                }
                typeAdapter.setNewInstance(mScreenTypeList)
                typeAdapter.setOnItemClickListener { adapter, view, position ->
                    //切换类型
                    for (bean in mScreenTypeList) {
                        bean.isCheck = false
                    }
                    mScreenTypeList[position].isCheck = true
                    typeAdapter.notifyDataSetChanged()
                    lawyerTypeId = mScreenTypeList[position].id
                    lawyerTypeName = mScreenTypeList[position].name
                }
                view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener { v ->
                    popupWindowScreenType?.dismiss()
                    fieldId = lawyerTypeId ?: ""
                    fieldName = lawyerTypeName ?: ""
                }
                view?.findViewById<View>(R.id.tv_reset)?.setOnClickListener {
                    //清空
                    for (bean in mScreenTypeList) {
                        bean.isCheck = false
                    }
                    typeAdapter.notifyDataSetChanged()
                    lawyerTypeId = ""
                    lawyerTypeName = ""
                }
            }
            // Standalone region popup. The picker state is restored from the committed codes, and
            // choices are kept only in the local selectAddressCode and selectAddressName.
            R.layout.dialog_screen_address -> {
                view?.findViewById<View>(R.id.view_close)?.setOnClickListener {
                    popupWindowScreenAddress?.dismiss()
                }
                val recyclerSheng = view?.findViewById<RecyclerView>(R.id.rv_list_shen)
                val recyclerShi = view?.findViewById<RecyclerView>(R.id.rv_list_shi)
                val recyclerQu = view?.findViewById<RecyclerView>(R.id.rv_list_qu)
                //地址
                val provinceAdapter = ProvinceAdapter()
                val cityAdapter = CityAdapter()
                val areaAdapter = AreaAdapter()

                val childrenList = ArrayList<Children>()
                val areaList = ArrayList<ChildrenX>()

                //选中的值
                var selectAddressCode = ""
                var selectAddressName = ""

                if (!TextUtils.isEmpty(provinceCode)) {//已经选择了，默认提示
                    for (provinceX in mListAddressSheng) {
                        if (provinceX.code.toString() == provinceCode) {
                            provinceX.isSign = true
                            selectAddressCode = provinceCode.toString()
                            selectAddressName = provinceX.name
                            if (provinceX.children.size > 0) {
                                childrenList.clear()
                                childrenList.addAll(provinceX.children)
                                cityAdapter.replaceData(provinceX.children)
                                if (!TextUtils.isEmpty(cityCode)) {
                                    //选择了市，判断区
                                    for (cityX in cityAdapter.data) {
                                        if (cityX.code.toString() == cityCode) {
                                            cityX.isSign = true
                                            selectAddressCode = cityCode.toString()
                                            selectAddressName = cityX.name
                                            if (cityX.children.size > 0) {
                                                areaList.clear()
                                                areaList.addAll(cityX.children)
                                                areaAdapter.replaceData(cityX.children)
                                                if (!TextUtils.isEmpty(areaCode)) {
                                                    for (areaX in areaAdapter.data) {
                                                        if (areaX.code.toString() == areaCode) {
                                                            areaX.isSign = true
                                                            selectAddressCode = areaCode.toString()
                                                            selectAddressName = areaX.name
                                                        } else {
                                                            areaX.isSign = false
                                                        }
                                                    }
                                                } else {
                                                    //市没有选择区，默认选中第一个
                                                    areaAdapter.data[0].isSign = true
                                                    areaList[0].isSign = true
                                                }
                                            }
                                        } else {
                                            cityX.isSign = false
                                        }
                                    }
                                } else {
                                    //省没有选择市，默认选中第一个
                                    cityAdapter.data[0].isSign = true
                                    childrenList[0].isSign = true
                                }
                            }
                        } else {
                            provinceX.isSign = false
                        }
                    }
                }
                //省adapter
                recyclerSheng?.layoutManager = LinearLayoutManager(this)
                recyclerSheng?.adapter = provinceAdapter
                provinceAdapter.setNewInstance(mListAddressSheng)
                provinceAdapter.setOnItemClickListener { adapter, view, position ->
                    //切换类型
                    for (data in provinceAdapter.data) {
                        data.isSign = false
                    }
                    mListAddressSheng[position].isSign = true
                    provinceAdapter.notifyDataSetChanged()
                    selectAddressCode = mListAddressSheng[position].code.toString()
                    selectAddressName = mListAddressSheng[position].name

                    //刷新市列表，清空区县数据
                    cityAdapter.setNewInstance(ArrayList(mListAddressSheng[position].children))
                    areaAdapter.setNewInstance(ArrayList())

                    //是否有二级分类
                    when (mListAddressSheng[position].children.size) {
                        0 -> {
                            popupWindowScreenAddress?.dismiss()
                        }
                        else -> {//结束
                        }
                    }
                }
                //市adapter
                recyclerShi?.layoutManager = LinearLayoutManager(this)
                recyclerShi?.adapter = cityAdapter
                cityAdapter.setNewInstance(childrenList)
                cityAdapter.setOnItemClickListener { adapter, view, position ->
                    //切换类型
                    for (data in cityAdapter.data) {
                        data.isSign = false
                    }
                    cityAdapter.data[position].isSign = true
                    cityAdapter.notifyDataSetChanged()
                    selectAddressCode = cityAdapter.data[position].code.toString()
                    selectAddressName = cityAdapter.data[position].name

                    //刷新区县列表
                    areaAdapter.setNewInstance(ArrayList(cityAdapter.data[position].children))
                    //是否有二级分类
                    when (cityAdapter.data[position].children.size) {
                        0 -> {
                            popupWindowScreenAddress?.dismiss()
                        }
                        else -> {//地区
                        }
                    }
                }
                //地区adapter
                recyclerQu?.layoutManager = LinearLayoutManager(this)
                recyclerQu?.adapter = areaAdapter
                areaAdapter.setNewInstance(areaList)
                areaAdapter.setOnItemClickListener { adapter, view, position ->
                    //切换类型
                    for (data in areaAdapter.data) {
                        data.isSign = false
                    }
                    areaAdapter.data[position].isSign = true
                    areaAdapter.notifyDataSetChanged()
                    selectAddressCode = areaAdapter.data[position].code.toString()
                    selectAddressName = areaAdapter.data[position].name

                    popupWindowScreenAddress?.dismiss()
                }
            }
        }
    }


    /**
     * Static entry points that forward their arguments in order to the private screen helpers. The
     * parameter names here do not decide roles: in handleAreaSelection, for example, selProvince
     * arrives as onScreenReset's selAddressName.
     */
    companion object {
        @JvmStatic
        fun handleScreenItemClick(
            selFieldId: Ref.ObjectRef<String>,
            selFieldName: Ref.ObjectRef<String>,
            typeAdapter: ScreenTypeAdapter,
            tvFieldCount: TextView,
            activity: ApplicationAdviserListActivity,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            activity.onScreenTypeItemClick(
                selFieldId, selFieldName, typeAdapter, tvFieldCount, activity, adapter, view, position
            )
        }

        @JvmStatic
        fun handleFieldSelect(
            tvSelect: TextView,
            activity: ApplicationAdviserListActivity,
            selFieldId: Ref.ObjectRef<String>,
            selFieldName: Ref.ObjectRef<String>,
            typeAdapter: ScreenTypeAdapter,
            tvFieldCount: View
        ) {
            activity.onScreenTypeResetClick(
                tvSelect, activity, selFieldId, selFieldName, typeAdapter, tvFieldCount
            )
        }

        @JvmStatic
        fun selectWorkNature(
            selWorkNature: Ref.IntRef,
            btnYy: TextView,
            activity: ApplicationAdviserListActivity,
            btnSq: TextView,
            btnJg: TextView,
            btnQt: TextView,
            btnQtInput: View
        ) {
            activity.onWorkNatureLawyerClick(
                selWorkNature, btnYy, activity, btnSq, btnJg, btnQt, btnQtInput
            )
        }

        @JvmStatic
        fun resetWorkNature(
            selWorkNature: Ref.IntRef,
            btnYy: TextView,
            activity: ApplicationAdviserListActivity,
            btnSq: TextView,
            btnJg: TextView,
            btnQt: TextView,
            btnQtInput: View
        ) {
            activity.onWorkNatureAllClick(
                selWorkNature, btnYy, activity, btnSq, btnJg, btnQt, btnQtInput
            )
        }

        @JvmStatic
        fun handleAreaSelection(
            selFieldId: Ref.ObjectRef<String>,
            selFieldName: Ref.ObjectRef<String>,
            typeAdapter: ScreenTypeAdapter,
            selProvince: Ref.ObjectRef<String>,
            selCity: Ref.ObjectRef<String>,
            selArea: Ref.ObjectRef<String>,
            selAreaCode: Ref.ObjectRef<String>,
            selStreet: Ref.ObjectRef<String>,
            selDetail: Ref.ObjectRef<String>,
            selExtra: Ref.ObjectRef<String>,
            provinceAdapter: ProvinceAdapter,
            cityAdapter: CityAdapter,
            areaAdapter: AreaAdapter,
            selWorkNature: Ref.IntRef,
            btnYy: TextView,
            activity: ApplicationAdviserListActivity,
            btnSq: TextView,
            btnJg: TextView,
            btnQt: TextView,
            tvArea: TextView,
            llChooseArea: View
        ) {
            activity.onScreenReset(
                selFieldId, selFieldName, typeAdapter,
                selProvince, selCity, selArea, selAreaCode, selStreet, selDetail, selExtra,
                provinceAdapter, cityAdapter, areaAdapter,
                selWorkNature, btnYy, activity, btnSq, btnJg, btnQt, tvArea, llChooseArea
            )
        }

        @JvmStatic
        fun handleConfirmFilter(
            activity: ApplicationAdviserListActivity,
            selFieldId: Ref.ObjectRef<String>,
            selFieldName: Ref.ObjectRef<String>,
            selProvince: Ref.ObjectRef<String>,
            selCity: Ref.ObjectRef<String>,
            selArea: Ref.ObjectRef<String>,
            selAreaCode: Ref.ObjectRef<String>,
            selStreet: Ref.ObjectRef<String>,
            selWorkNature: Ref.IntRef,
            llFilterContentView: View
        ) {
            activity.onScreenConfirm(
                activity, selFieldId, selFieldName,
                selProvince, selCity, selArea, selAreaCode, selStreet,
                selWorkNature, llFilterContentView
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_application_adviser_list
    }

    override fun attachVMClass(): Class<ApplicationAdviserListViewModel> {
        return ApplicationAdviserListViewModel::class.java
    }

    /**
     * Wires the header, search, list, filter buttons and scroll-to-top. It loads page 1, fetches
     * case types and the province tree only while their lists are empty, and subscribes to RxBus
     * for the login trigger.
     */
    override fun initView() {
        binding.relativeTopLeft.setOnClickListener { onBackClick() }
        binding.ivApplicationAdviserBottom.setOnClickListener { onUserTypeClick() }
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.etSearch.clearFocus()
        binding.etSearch.setOnEditorActionListener { v, actionId, event -> onSearchEditorAction(v, actionId, event) }
        binding.tvSearch.setOnClickListener { onSearchClick() }
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        mAdapter.addChildClickViewIds(R.id.iv_user_img, R.id.tv_contact)
        mAdapter.setOnItemChildClickListener { adapter, view, position -> onItemChildClick(adapter, view, position) }
        // The empty view is built once and attached by onApplicationAdviserList whenever the first
        // page comes back with no rows.
        notDataView = EmptyDataView.emptyDataView(this, binding.recyclerList, binding.refreshLayout, "暂无数据，请稍后再来~")
        binding.linearType.setOnClickListener { onScreenTypeClick() }
        binding.linearAddress.setOnClickListener { onScreenAddressClick() }
        binding.linearLawyerType.setOnClickListener { onScreenLawyerTypeClick() }
        //滚动后显示回到顶部
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.imgBtnDing.visibility = if (scrollY == 0) View.GONE else View.VISIBLE
        })
        binding.imgBtnDing.setOnClickListener { onScrollTopClick() }
        initRefreshLayout()
        pageNo = 1
        getListData()
        if (mScreenTypeList.isEmpty()) {
            mViewModel.getCaseTypeMethod(1)
        }
        if (mListAddressSheng.isEmpty()) {
            mViewModel.getAddressListMethod(1)
        }
        // The subscription is registered through addDisposable, and SchedulerTransformer decides
        // the threads its events run on.
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java).compose(SchedulerTransformer()).subscribe { onSecurityPhoneEvent(it) })
    }

    /**
     * Routes each view-model LiveData to one handler. The list, contact and login chains move
     * forward only through these callbacks, so the order of the steps is set by which response
     * arrives.
     */
    override fun startObserver() {
        super.startObserver()
        val activity = this

        mViewModel.errorMsg.observe(this) {
            onErrorMsg(activity, it)
        }
        mViewModel.againLoginMsg.observe(this) {
            onAgainLoginMsg(activity, it)
        }
        mViewModel.getShumeiTestVerifyLoginData().observe(this) {
            onShumeiTestVerifyLogin(activity, it)
        }
        mViewModel.getLoginCodeData().observe(this) {
            onLoginCode(activity, mViewModel, it)
        }
        mViewModel.getGetUserSigData().observe(this) {
            onUserSig(activity, it)
        }
        mViewModel.getGetRecordSourceData().observe(this) {
            onRecordSource(activity, it)
        }
        mViewModel.getGetCaseTypeData().observe(this) {
            onCaseType(activity, it)
        }
        mViewModel.getGetAddressListData().observe(this) {
            onAddressList(activity, it)
        }
        mViewModel.getGetApplicationAdviserListData().observe(this) {
            onApplicationAdviserList(activity, it)
        }
        mViewModel.getGetLawyerStatusErrorData().observe(this) {
            onLawyerStatusError(activity, it)
        }
        mViewModel.getGetLawyerStatusData().observe(this) {
            onLawyerStatus(activity, it)
        }
        mViewModel.getGetAdviserJobDetailData().observe(this) {
            onAdviserJobDetail(activity, it)
        }
        mViewModel.getGetUserTypeData().observe(this) {
            onUserType(mViewModel, activity, it)
        }
        mViewModel.getGetUserContactTypeData().observe(this) {
            onUserContactType(mViewModel, activity, it)
        }
        mViewModel.getGetContactVipInfoData().observe(this) {
            onContactVipInfo(activity, it)
        }
        mViewModel.getGetVipInfoData().observe(this) {
            onVipInfo(activity, it)
        }
        mViewModel.getSaveUserImData().observe(this) {
            onSaveUserIm(activity, it)
        }
    }

    private fun onErrorMsg(activity: ApplicationAdviserListActivity, error: String) {
        // Any error during chat preparation cancels it and closes its wait dialog.
        if (isPreparingChat) clearPendingChat()
        // Whether a load-more was running is read before finishRefresh. Only then is pageNo rolled
        // back: for example, a failed request for page 3 leaves pageNo at 2, so the next pull asks
        // for page 3 again.
        val loadingMore = pageNo > 1 && binding.refreshLayout.isLoading
        RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
        if (loadingMore) pageNo--
        showError(error)
    }

    private fun onAgainLoginMsg(activity: ApplicationAdviserListActivity, error: String) {
        // Cancels pending chat work before ResponseCode sends the user back to the login flow.
        if (isPreparingChat) clearPendingChat()
        RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
        ResponseCode.againGoToLoginActivity(activity)
    }

    private fun onShumeiTestVerifyLogin(activity: ApplicationAdviserListActivity, response: BaseResponse<Any>) {
        // Called after the captcha rid has been verified. Closing the captcha dialog and asking
        // the SDK to retry the delayed token request takes the flow back to one-click login.
        loginCodeDialog?.dismiss()
        OneLoginHelper.with().requestTokenDelay()
    }

    private fun onLoginCode(activity: ApplicationAdviserListActivity, viewModel: ApplicationAdviserListViewModel, response: BaseResponse<Any>) {
        // The login payload arrives DES-encrypted and is decoded with the same key used for
        // request encryption before Gson maps it.
        val objectData = Des.decode(Des.RENNIYONG_KEY, response.data.toString())
        val loginDataBean = Gson().fromJson(objectData, LoginDataBean::class.java)
        token = loginDataBean.accessToken
        loginOrRegis = loginDataBean.loginOrRegis
        userid = loginDataBean.userId.toString()
        isLogin = "1"
        // A loginOrRegis value of "2" goes to ChooseIdentityActivity. Other values fetch the
        // record source, whose response stores the identity and closes the wait dialog.
        if (loginOrRegis == "2") {//跳转选择身份
            showMsg("登录成功")
            openActivity(ChooseIdentityActivity::class.java)
        } else {
            WaitDialog.show(activity, "登录中...")
            // 获取身份
            viewModel.getRecordSource()
        }
        // Requested on every login, so the IM login in onUserSig also runs when no chat action is
        // queued.
        viewModel.getUserSigMethod()//IM登录
    }

    private fun onUserSig(activity: ApplicationAdviserListActivity, response: BaseResponse<String>) {
        // Logs in to Tencent IM with the stored user id and the signature returned by the server.
        TencentIM.login(applicationContext, userid, response.data, object : TUICallback() {
            override fun onSuccess() {
                isKickedOffline = ""
                // The action is taken and the field nulled before invoking, so it runs at most
                // once even if another signature response arrives.
                val action = pendingIMAction
                pendingIMAction = null
                action?.invoke()
            }

            override fun onError(errorCode: Int, errorMessage: String?) {
                // On failure the queued action is dropped and any chat preparation is cancelled,
                // and the SDK's message is shown with a default text when it is null.
                pendingIMAction = null
                clearPendingChat(true)
                showMsg(errorMessage ?: "IM登录失败，请重试")
            }
        })
    }

    private fun onRecordSource(activity: ApplicationAdviserListActivity, response: BaseResponse<Int>) {
        WaitDialog.dismiss()
        // The string form of a non-null value is never empty, so in practice this stores the
        // returned number as text and falls back to "2" only when data is null. getListData sends
        // it as source.
        identity = if ((response.data != null) && (!TextUtils.isEmpty("${response.data}"))) {
            "${response.data}"
        } else {
            "2"
        }
        showMsg("登录成功")
        OneLoginHelper.with().dismissAuthActivity()
    }

    private fun onCaseType(activity: ApplicationAdviserListActivity, response: BaseListResponse<LyyClassDTO>) {
        // An empty response keeps the previous types rather than clearing the popup.
        if (response.data.isNotEmpty()) {
            mScreenTypeList.clear()
            mScreenTypeList.addAll(response.data)
        }
    }

    private fun onAddressList(activity: ApplicationAdviserListActivity, response: BaseResponse<AddressDataListBean>) {
        if (response.data.areaCodeList.isNotEmpty()) {
            mListAddressSheng.clear()
            mListAddressSheng.addAll(response.data.areaCodeList)
            // The top-right button is enabled only once provinces have arrived, and it opens the
            // combined popup on the region tab.
            binding.ivTopRight.setOnClickListener { //筛选地址
                screenPosition = 1
                showScreen()
            }
        }
    }

    private fun onApplicationAdviserList(activity: ApplicationAdviserListActivity, response: BaseResponse<LyyAdviserFindPageVoList>) {
        // Called before branching so that both refresh and load-more end their spinners.
        RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
        if (pageNo == 1) {
            mAdapter.replaceData(response.data.list)
            if (response.data.list.isEmpty()) {
                mAdapter.setEmptyView(notDataView!!)
            }
        } else {
            // For later pages, rows are appended only when total is at least (pageNo - 1) *
            // pageSize; for example, with pageSize 10 and pageNo 3, a total of 15 marks no more
            // data and adds nothing.
            if (response.data.total < (pageNo - 1) * pageSize) {
                //如果不够一页,显示没有更多数据布局
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mAdapter.addData(response.data.list)
            }
        }
    }

    private fun onLawyerStatusError(activity: ApplicationAdviserListActivity, response: BaseResponse<String>) {
        showAuthLawyerDialog()
    }

    /**
     * 律师认证通过才能发布申请
     */
    private fun onLawyerStatus(activity: ApplicationAdviserListActivity, response: BaseResponse<String>) {
        // A success code lets the user post an application; any other code shows the
        // lawyer-authentication prompt.
        if (response.code == ResponseCode.SUCCESS) {
            openActivity(ApplicationAdviserActivity::class.java)
        } else {
            showAuthLawyerDialog()
        }
    }

    private fun onAdviserJobDetail(activity: ApplicationAdviserListActivity, response: BaseResponse<AdviserJobParam>) {
        // Replaced by each response; onlineIM reads it when the next chat starts.
        adviserJobDetail = response.data
    }

    /**
     * 发布申请：律师身份 → 查会员
     */
    private fun onUserType(viewModel: ApplicationAdviserListViewModel, activity: ApplicationAdviserListActivity, response: BaseResponse<String>) {
        // The response is DES-encrypted JSON. Only userType 1 with a positive workNature passes to
        // the VIP check; every other profile gets the authentication prompt.
        val mineData = Des.decode(Des.RENNIYONG_KEY, response.data)
        val mineDataBean = Gson().fromJson(mineData, MineDataBean::class.java)
        if (mineDataBean.userType == 1 && mineDataBean.workNature > 0) {
            viewModel.getVipInfoMethod()
            return
        }
        showAuthLawyerDialog()
    }

    /**
     * 联系：律师身份 → 查会员
     */
    private fun onUserContactType(viewModel: ApplicationAdviserListViewModel, activity: ApplicationAdviserListActivity, response: BaseResponse<String>) {
        // Same gate as onUserType, but a passing profile leads to the contact VIP check, whose
        // answer opens the chat.
        val mineData = Des.decode(Des.RENNIYONG_KEY, response.data)
        val mineDataBean = Gson().fromJson(mineData, MineDataBean::class.java)
        if (mineDataBean.userType == 1 && mineDataBean.workNature > 0) {
            viewModel.getContactVipInfoMethod()
            return
        }
        showAuthLawyerDialog()
    }

    private fun onContactVipInfo(activity: ApplicationAdviserListActivity, response: BaseResponse<UserVipVo>) {
        // vipStatus 1 prompts the user to buy VIP, 2 starts the chat with the stored target, and
        // any other value does nothing.
        when (response.data.vipStatus) {
            1 -> showOpenVip()
            2 -> onlineIM(imUserid, imUserType, imUserName, adviserJobDetail)
        }
    }

    private fun onVipInfo(activity: ApplicationAdviserListActivity, response: BaseResponse<UserVipVo>) {
        when (response.data.vipStatus) {
            1 -> showOpenVip()
            // For VIP members, posting still requires the lawyer-status check, whose result
            // decides between ApplicationAdviserActivity and the authentication prompt.
            2 -> mViewModel.getLawyerStatusMethod(userid)
        }
    }

    private fun onSaveUserIm(activity: ApplicationAdviserListActivity, response: BaseResponse<Any>) {
        // The save-IM request succeeded; the bundle stored by prepareChatLaunch now opens the
        // chat.
        openPendingChat()
    }

    /**
     * Shared prompt for every failed lawyer check. The confirm button opens NewLawyerAuthActivity,
     * and both buttons dismiss.
     */
    fun showAuthLawyerDialog() {
        val titleInfo = TextInfo()
        titleInfo.fontColor = Color.parseColor("#000000")
        titleInfo.isBold = true
        val buttonInfo = TextInfo()
        buttonInfo.fontColor = Color.parseColor("#FFe56a54")
        val cancelButtonInfo = TextInfo()
        cancelButtonInfo.fontColor = Color.parseColor("#999999")
        SelectDialog.build(this, "温馨提示", "请先进行律师信息认证", "立即认证", { dialog, which -> onAuthLawyerConfirm(dialog, which) },
            "取消", { dialog, which -> onAuthLawyerCancel(dialog, which) })
            .setTitleTextInfo(titleInfo).setOkButtonTextInfo(buttonInfo)
            .setButtonTextInfo(cancelButtonInfo).showDialog()
    }
    /**
     * Lazily created helpers; mAdapter is first touched in initView when the list is wired.
     */
    private val oneLoginUtil: OneLoginUtil by lazy { OneLoginUtil() }
    private val smCaptchaUtil : SmCaptchaUtil by lazy { SmCaptchaUtil() }
    private val mAdapter: ApplicationAdviserListAdapter by lazy { ApplicationAdviserListAdapter() }

    /**
     * Builds the list query from pageNo, pageSize, identity as source, the keyword and recommend
     * 2. areaCode, fieldId and workNature are added only when set, so an empty string or 0 means
     * no filter.
     */
    private fun getListData(){
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["source"] = identity
        map["keyword"] = keyword
        if (!TextUtils.isEmpty(addressCode)) {
            map["areaCode"] = addressCode
        }
        if (!TextUtils.isEmpty(fieldId)) {
            map["fieldId"] = fieldId
        }
        if(workNature!=0){
            map["workNature"] = workNature
        }
        map["recommend"] = 2
        mViewModel.getApplicationAdviserListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * Builds the captcha against the auth page stored in myActivity, which must be non-null. Only
     * a successful result with content acts: its rid is sent to the server for verification.
     */
    private fun initCaptchaView() {
        loginCodeDialog = LoginCodeDialog(myActivity!!)
        val simpleResultListener = object : SimpleResultListener() {
            override fun onSuccess(rid: CharSequence, pass: Boolean) {
            }

            override fun onSuccessWithContent(jsonObject: JSONObject) {
                super.onSuccessWithContent(jsonObject)
                val map = java.util.HashMap<String, Any>()
                map["rid"] = jsonObject.optString("rid")
                mViewModel.shumeiTestVerifyLoginMethod(GsonUtil.mapToJsonStrObj(map))
            }

            override fun onError(errorCode: Int) {
            }

            override fun onErrorWithContent(jsonObject: JSONObject) {
                super.onErrorWithContent(jsonObject)
            }

            override fun onReady() {
            }

            override fun onReadyWithContent(jsonObject: JSONObject) {
                super.onReadyWithContent(jsonObject)
            }

            override fun onClose() {
            }

            override fun onCloseWithContent(jsonObject: JSONObject) {
                super.onCloseWithContent(jsonObject)
            }

            override fun onInitWithContent(jsonObject: JSONObject) {
                super.onInitWithContent(jsonObject)
            }

        }
        smCaptchaUtil.initCaptchaView(this, loginCodeDialog!!, simpleResultListener)
    }
    /**
     * Shared by the standalone type popup and by the companion's type-item variant. It is created
     * on first use.
     */
    val typeAdapter: ScreenTypeAdapter by lazy {
        ScreenTypeAdapter()
    }

    /**
     * Sends a signed, encrypted request for the user's profile. Spaces are removed from the JSON
     * before both signing and encrypting, so the signature covers exactly the text sent.
     */
    fun getUserContactTypeInfo() {
        val hashMap = hashMapOf<String, Any>()
        hashMap["userId"] = userid
        hashMap["userType"] = identity
        val jsStr = GsonUtil.mapToJsonStrObj(
            hashMap
        )
        val time = System.currentTimeMillis()
        // The signature is the Base64 of the MD5 of the URL-encoded concatenation of the API path,
        // the encrypted payload, the token and the timestamp, followed by a comma and the
        // timestamp so the receiver can rebuild it.
        val sign = Base64s.base64_encode(Md5.encodes(URLEncoder.encode("/luu-api/base/detail" + Des.encode(Des.RENNIYONG_KEY, jsStr.replace(" ", "")) + token + time, "utf-8")) + "," + time)

        val encrypData = Des.encode(Des.RENNIYONG_KEY, jsStr.replace(" ", ""))
        val mapList = hashMapOf<String, Any>()
        mapList["sign"] = sign
        mapList["encryptData"] = encrypData
        val json = GsonUtil.mapToJsonStrObj(mapList)
        mViewModel.getUserContactTypeMethod(json)
    }

    /**
     * Identical request to getUserContactTypeInfo; only the view-model method differs, so the
     * response reaches onUserType (posting) instead of onUserContactType (contact).
     */
    fun getUserTypeInfo() {
        val hashMap = hashMapOf<String, Any>()
        hashMap["userId"] = userid
        hashMap["userType"] = identity
        val jsStr = GsonUtil.mapToJsonStrObj(
            hashMap
        )
        val time = System.currentTimeMillis()
        val sign = Base64s.base64_encode(Md5.encodes(URLEncoder.encode("/luu-api/base/detail" + Des.encode(Des.RENNIYONG_KEY, jsStr.replace(" ", "")) + token + time, "utf-8")) + "," + time)

        val encrypData = Des.encode(Des.RENNIYONG_KEY, jsStr.replace(" ", ""))
        val mapList = hashMapOf<String, Any>()
        mapList["sign"] = sign
        mapList["encryptData"] = encrypData
        val json = GsonUtil.mapToJsonStrObj(mapList)
        mViewModel.getUserTypeMethod(json)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes job details on every resume while logged in, so a chat opened later carries
        // the latest values.
        if (isLogin == "1") {
            mViewModel.getAdviserJobDetailMethod()
        }
    }

    @Throws(UnsupportedEncodingException::class, JSONException::class)
    fun oneLogin(data: JSONObject?) {
        // The data must be non-null and contain status, process_id and token, otherwise !!, getInt
        // or getString throws; authcode is optional and defaults through optString. Any status
        // other than 200 closes the auth page.
        if (data!!.getInt("status") == 200) {
            val processId = data.getString("process_id")
            // This local token shadows the stored preference token, so the one-click token goes
            // into the payload without changing the saved login token.
            val token = data.getString("token")
            val authCode = data.optString("authcode")
            val hashMap = hashMapOf<String, Any>()
            hashMap["authcode"] = authCode
            hashMap["processId"] = processId
            hashMap["token"] = token
            // The device identifiers are added only when the preferences hold non-empty values.
            if (oaid != null && !TextUtils.isEmpty(oaid)) {
                hashMap["oaid"] = oaid
            }
            if (imei != null && !TextUtils.isEmpty(imei)) {
                hashMap["imei"] = imei
            }
            val jsonStr = GsonUtil.mapToJsonStrObj(hashMap)
            val time = System.currentTimeMillis()
            // Built like getUserTypeInfo's signature but with the login path, and with null in the
            // token position, which Kotlin string concatenation renders as the text null.
            val sign = Base64s.base64_encode(Md5.encodes(URLEncoder.encode("/luu-api/login/one/pass" + Des.encode(Des.RENNIYONG_KEY, jsonStr.replace(" ", "")) + null + time, "utf-8")) + "," + time)
            val encrypData = Des.encode(Des.RENNIYONG_KEY, jsonStr.replace(" ", ""))
            val mapList = hashMapOf<String, Any>()
            mapList["sign"] = sign
            mapList["encryptData"] = encrypData
            val json = GsonUtil.mapToJsonStrObj(mapList)
            mViewModel.appOneLoginMethod(json)

        } else {
            OneLoginHelper.with().dismissAuthActivity()
        }
    }
}
