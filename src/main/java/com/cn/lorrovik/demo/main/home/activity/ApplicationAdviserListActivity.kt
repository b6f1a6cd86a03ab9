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
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * 顾问列表
 */
class ApplicationAdviserListActivity : BaseVMActivity<ApplicationAdviserListViewModel, ActivityApplicationAdviserListBinding>(), CommonPopupWindow.ViewInterface {
    private var adviserJobDetail: AdviserJobParam? = null
    private var imUserid: Int = 0
    private var imUserName: String = ""
    private var imUserType: Int = 0
    private var isPreparingChat: Boolean = false
    private var loginCodeDialog: LoginCodeDialog? = null
    var myActivity: Context? = null
    private var notDataView: View? = null
    private var pendingChatBundle: Bundle? = null
    private var pendingIMAction: (() -> Unit)? = null


    private var popupWindowScreen: CommonPopupWindow? = null
    private var popupWindowScreenType: CommonPopupWindow? = null
    private var popupWindowScreenAddress: CommonPopupWindow? = null
    private var popupWindowScreenLawyer: CommonPopupWindow? = null

    /**
     * These filter values start empty or zero, which means no filter is applied.
     */
    private var screenPosition: Int = 0
    private var workNature: Int = 0

    /**
     * Each of these properties reads and writes a stored preference under its key, with "" when
     * nothing is stored yet.
     */
    private var userid: String by Preference("user_id", "")
    private var isLogin: String by Preference("isLogin", "")
    private var oaid: String by Preference("ANDROID_OAID", "")
    private var imei: String by Preference("ANDROID_IMEI", "")
    private var token: String by Preference("token", "")
    private var identity: String by Preference("identity", "")
    private var loginOrRegis: String by Preference("loginOrRegis", "")
    private var isKickedOffline: String by Preference("kicked_offline", "")

    private var keyword: String = ""
    private var fieldId: String = ""
    private var fieldName: String = ""
    private var provinceCode: String = ""
    private var cityCode: String = ""
    private var areaCode: String = ""
    private var addressCode: String = ""

    private var mList: ArrayList<LyyAdviserFindPageVo> = ArrayList()
    val mScreenTypeList: ArrayList<LyyClassDTO> = ArrayList()
    private var mListAddressSheng: ArrayList<AreaCode> = ArrayList()

    private val securityPhoneListener: SecurityPhoneListener = object : SecurityPhoneListener() {
        override fun onFailed(jsonObject: JSONObject?) {
            val bundle = Bundle()
            // The empty bundle has no "from" key, unlike the switch-button path, which passes
            // "other".
            startActivity(LoginActivity().javaClass, bundle)
        }

        override fun onSuccess(phone: String?, operator: String?) {
            super.onSuccess(phone, operator)
            // A token is requested only after the phone pre-check succeeds. On failure, the login
            // screen opens instead.
            oneLoginUtil.requestToken(abstractOneLoginListener)
        }
    }

    val abstractOneLoginListener: AbstractOneLoginListener = object : AbstractOneLoginListener() {
        private fun onVerifyEnd() {
            OneLoginHelper.with().dismissAuthActivity()
        }

        override fun onAuthActivityCreate(activity: Activity?) {
            super.onAuthActivityCreate(activity)
            // Keeps the auth screen in myActivity while the one-tap login page is open.
            myActivity = activity
        }

        override fun onBackButtonClick() {
            OneLoginHelper.with().dismissAuthActivity()
        }

        override fun onRequestOtherVerify(): Boolean {
            initCaptchaView()
            return true
        }

        override fun onRequestTokenSecurityPhone(phone: String?) {
            super.onRequestTokenSecurityPhone(phone)
        }

        override fun onResult(jsonObject: JSONObject?) {
            oneLogin(jsonObject)
        }

        override fun onSwitchButtonClick() {
            val bundle = Bundle()
            bundle.putString("from", "other")
            startActivity(LoginActivity().javaClass, bundle)
        }
    }

    /**
     * Clears the held chat bundle and, unless keepImAction is true, the held IM action as well.
     * The wait dialog is dismissed only while isPreparingChat is set, so a repeated call does not
     * dismiss it twice.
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
            // Only one action is kept here. A second call made before the user signature arrives
            // replaces the first, so only the latest action runs after login.
            pendingIMAction = action
            mViewModel.getUserSigMethod()
        }
    }

    private fun onScreenCancelClick(view: View) {
        popupWindowScreen?.dismiss()
    }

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
        // The flags are cleared before the clicked item is set, which keeps exactly one left entry
        // selected.
        for (s in mLeftAdapter.data) {
            s.sign = false
        }
        (mLeftAdapter.data[position] as ScreenBean).sign = true
        // Only positions 0 and 1 change the panels. Any other position is still marked selected,
        // but the visibility stays as it was.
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

    private fun onScreenTypeResetClick(
        mReset: TextView,
        activity: ApplicationAdviserListActivity,
        selFieldId: Ref.ObjectRef<String>,
        selFieldName: Ref.ObjectRef<String>,
        typeAdapter: ScreenTypeAdapter,
        view: View
    ) {
        // The reset label is highlighted while no type is chosen. The Ref holders are shared with
        // the popup, so clearing them here also empties the pending type filter.
        mReset.setTextColor(CommUtil.getColor(activity, R.color.color_FFE56A54))
        mReset.paint?.isFakeBoldText = true
        for (s in activity.mScreenTypeList) {
            s.check = false
        }
        selFieldId.element = ""
        selFieldName.element = ""
        typeAdapter.replaceData(activity.mScreenTypeList)
    }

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
        // Single choice: every check flag is cleared before the clicked type is marked and its id
        // and name are stored.
        selFieldId.element = ""
        selFieldName.element = ""
        for (s in typeAdapter.data) {
            s.check = false
        }
        selFieldId.element = typeAdapter.data[position].id
        selFieldName.element = typeAdapter.data[position].name
        typeAdapter.data[position].check = true
        // Once a type is chosen, the reset label returns to the normal color and weight.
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
        // The district list is emptied before the province changes, so districts of the previous
        // city never remain under a new province.
        mAdapterAddressQu.data.clear()
        mAdapterAddressQu.notifyDataSetChanged()//重置三级文体
        for (i in mAdapterAddressSheng.data.indices) {
            mAdapterAddressSheng.data[i].sign = i == position
        }
        mAdapterAddressSheng.notifyDataSetChanged()
        // The "不限" entry drops the whole address selection. The label falls back to "地区", and the
        // city list is emptied with it.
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
            // The city list is rebuilt from the chosen province's children. Selecting the same
            // province again reloads its cities with their flags cleared below.
            mAdapterAddressShi.replaceData(mAdapterAddressSheng.data[position].children)
        }
        // Clears the selected flag on the cities of every province, so no city stays highlighted
        // when the user returns to another province.
        for (item in mAdapterAddressSheng.data) {
            for (itemX in item.children) {
                itemX.sign = false
            }
        }
    }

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
            mAdapterAddressShi.data[i].sign = i == position
        }
        mAdapterAddressShi.notifyDataSetChanged()
        // The "不限" city keeps the province as the address. For example, province code 110000 with
        // city "不限" leaves selAddressCode at 110000 and clears the city and area codes.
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
        // Clears district flags under every city, so a district picked under an earlier city does
        // not show as selected.
        for (item in mAdapterAddressShi.data) {
            for (itemX in item.children) {
                itemX.sign = false
            }
        }
    }
}
