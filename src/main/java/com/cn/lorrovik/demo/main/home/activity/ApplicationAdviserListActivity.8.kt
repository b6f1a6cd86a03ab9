package com.cn.lorrovik.demo.main.home.activity

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.ActivityApplicationAdviserListBinding
import com.cn.lorrovik.demo.main.home.adapter.ScreenTypeAdapter
import com.cn.lorrovik.demo.main.mine.adapter.AreaAdapter
import com.cn.lorrovik.demo.main.mine.adapter.CityAdapter
import com.cn.lorrovik.demo.main.mine.adapter.ProvinceAdapter
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import kotlin.jvm.internal.Ref

/**
 * 招募申请列表
 */
class ApplicationAdviserListActivity :
    BaseVMActivity<ApplicationAdviserListViewModel, ActivityApplicationAdviserListBinding>(),
    CommonPopupWindow.ViewInterface {

    companion object {
        @JvmStatic
        fun handleScreenItemClick(
            selFieldId: Ref.ObjectRef<Int?>,
            selFieldName: Ref.ObjectRef<String>,
            typeAdapter: ScreenTypeAdapter,
            tvFieldCount: TextView,
            activity: ApplicationAdviserListActivity,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            applyScreenItemClick(
                selFieldId, selFieldName, typeAdapter, tvFieldCount, activity, adapter, view, position
            )
        }

        @JvmStatic
        fun handleFieldSelect(
            tvSelect: TextView,
            activity: ApplicationAdviserListActivity,
            selFieldId: Ref.ObjectRef<Int?>,
            selFieldName: Ref.ObjectRef<String>,
            typeAdapter: ScreenTypeAdapter,
            tvFieldCount: View
        ) {
            applyFieldSelect(
                tvSelect, activity, selFieldId, selFieldName, typeAdapter, tvFieldCount
            )
        }

        /**
         * selWorkNature is an IntRef so the chosen value stays in the caller's box.
         * resetWorkNature should get the same box and the same buttons, or it resets a different
         * state.
         */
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
            applyWorkNatureSelect(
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
            applyWorkNatureReset(
                selWorkNature, btnYy, activity, btnSq, btnJg, btnQt, btnQtInput
            )
        }

        /**
         * Field, area and work-nature state arrive here together. Pass the same Ref instances that
         * handleConfirmFilter later receives, or the confirm step will not see the choices made
         * here.
         */
        @JvmStatic
        fun handleAreaSelection(
            selFieldId: Ref.ObjectRef<Int?>,
            selFieldName: Ref.ObjectRef<String>,
            typeAdapter: ScreenTypeAdapter,
            selProvince: Ref.ObjectRef<String?>,
            selCity: Ref.ObjectRef<String?>,
            selArea: Ref.ObjectRef<String?>,
            selAreaCode: Ref.ObjectRef<String?>,
            selStreet: Ref.ObjectRef<String?>,
            selDetail: Ref.ObjectRef<String?>,
            selExtra: Ref.ObjectRef<String?>,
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
            applyAreaSelection(
                selFieldId, selFieldName, typeAdapter,
                selProvince, selCity, selArea, selAreaCode, selStreet, selDetail, selExtra,
                provinceAdapter, cityAdapter, areaAdapter,
                selWorkNature, btnYy, activity, btnSq, btnJg, btnQt, tvArea, llChooseArea
            )
        }

        /**
         * Only the field, area-code, street and work-nature boxes are read here. selDetail and
         * selExtra are not part of this signature.
         */
        @JvmStatic
        fun handleConfirmFilter(
            activity: ApplicationAdviserListActivity,
            selFieldId: Ref.ObjectRef<Int?>,
            selFieldName: Ref.ObjectRef<String>,
            selProvince: Ref.ObjectRef<String?>,
            selCity: Ref.ObjectRef<String?>,
            selArea: Ref.ObjectRef<String?>,
            selAreaCode: Ref.ObjectRef<String?>,
            selStreet: Ref.ObjectRef<String?>,
            selWorkNature: Ref.IntRef,
            llFilterContentView: View
        ) {
            applyConfirmFilter(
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
     * Every handler is registered against this activity as the lifecycle owner. Updates reach it
     * only while the activity is active, and the observers are dropped when it is destroyed.
     */
    override fun startObserver() {
        super.startObserver()
        // The activity reference is captured once and passed to each handler.
        val activity = this

        mViewModel.errorMsg.observe(this) {
            onErrorMsg(activity, it)
        }
        mViewModel.againLoginMsg.observe(this) {
            onAgainLoginMsg(activity, it)
        }
        mViewModel.shumeiTestVerifyLoginData.observe(this) {
            onShumeiTestVerifyLogin(activity, it)
        }
        mViewModel.loginCodeData.observe(this) {
            onLoginCode(activity, mViewModel, it)
        }
        mViewModel.getUserSigData.observe(this) {
            onUserSig(activity, it)
        }
        mViewModel.getRecordSourceData.observe(this) {
            onRecordSource(activity, it)
        }
        mViewModel.getCaseTypeData.observe(this) {
            onCaseType(activity, it)
        }
        mViewModel.getAddressListData.observe(this) {
            onAddressList(activity, it)
        }
        mViewModel.getApplicationAdviserListData.observe(this) {
            onApplicationAdviserList(activity, it)
        }
        mViewModel.getLawyerStatusErrorData.observe(this) {
            onLawyerStatusError(activity, it)
        }
        mViewModel.getLawyerStatusData.observe(this) {
            onLawyerStatus(activity, it)
        }
        mViewModel.getAdviserJobDetailData.observe(this) {
            onAdviserJobDetail(activity, it)
        }
        mViewModel.getUserTypeData.observe(this) {
            onUserType(mViewModel, activity, it)
        }
        mViewModel.getUserContactTypeData.observe(this) {
            onUserContactType(mViewModel, activity, it)
        }
        mViewModel.getContactVipInfoData.observe(this) {
            onContactVipInfo(activity, it)
        }
        mViewModel.getVipInfoData.observe(this) {
            onVipInfo(activity, it)
        }
        mViewModel.saveUserImData.observe(this) {
            onSaveUserIm(activity, it)
        }
    }

}
