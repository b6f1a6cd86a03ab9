package com.cn.lorrovik.demo.main.home.activity

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.ActivityApplicationAdviserListBinding
import com.cn.lorrovik.demo.main.home.adapter.ScreenTypeAdapter
import com.cn.lorrovik.demo.main.mine.adapter.AreaAdapter
import com.cn.lorrovik.demo.main.mine.adapter.CityAdapter
import com.cn.lorrovik.demo.main.mine.adapter.ProvinceAdapter
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import kotlin.jvm.internal.Ref

class ApplicationAdviserListActivity : BaseVMActivity<ApplicationAdviserListViewModel, ActivityApplicationAdviserListBinding>(),
    CommonPopupWindow.ViewInterface {

    private var popupWindowScreen: CommonPopupWindow? = null

    private var popupWindowScreenType: CommonPopupWindow? = null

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
            // Single-select: exactly the tapped row ends with sign set, and every other row is
            // cleared.
            datum.value.sign = datum.index == position
        }
        mAdapterAddressQu.notifyDataSetChanged()

        // Choosing the "不限" row falls back to the selected city. The area code is emptied, so the
        // filter covers the whole city, not one area.
        if (mAdapterAddressQu.data[position].name != "不限") {
            selAddressName.element = mAdapterAddressQu.data[position].name
            // For a concrete area, the area code and the address code are the same value.
            selAreaCode.element = "${mAdapterAddressQu.data[position].code}"
            selAddressCode.element = "${mAdapterAddressQu.data[position].code}"
        } else {
            selAddressName.element = selCityName.element
            selAddressCode.element = selCityCode.element
            selAreaCode.element = ""
        }

    }


    /**
     * Selects the "all" work nature (0). The clicked option turns highlight color and bold, and
     * the other three go back to plain. Null views are skipped.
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

    /**
     * Selects work nature 1, using the same highlight rule as the other options.
     */
    private fun onWorkNatureLawyerClick(
        selWorkNature: Ref.IntRef,
        allView: TextView?,
        activity: ApplicationAdviserListActivity,
        lawyerView: TextView,
        internView: TextView?,
        paralegalView: TextView?,
        clickedView: View
    ) {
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
        // The intern option stores 3, not 2. This follows the code mapping used in
        // onScreenConfirm, not the order the options appear on screen.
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
        // The paralegal option stores 2, matching the mapping in onScreenConfirm.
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

    /**
     * Commits the draft selections held in the Ref holders to the activity, refreshes the three
     * filter labels, reloads the list, and closes the popup.
     */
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
        activity.fieldId = selFieldId.element
        activity.fieldName = selFieldName.element
        // An empty field id means no case type was picked, so the label shows the "案件类型"
        // placeholder.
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
        // Any value outside 0..3 leaves the label text unchanged.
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

        // A search box holding only whitespace becomes an empty keyword.
        activity.keyword = if (!TextUtils.isEmpty(activity.binding.etSearch.text.toString().trim())) {
            activity.binding.etSearch.text.toString().trim()
        } else {
            ""
        }
        activity.o(1)
        activity.getListData()

        // Dismissed last, so the reload is already requested from the confirmed state.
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
        // Clears the case-type draft and every check flag, so no type row stays highlighted.
        selFieldId.element = ""
        selFieldName.element = ""
        for (dto in typeAdapter.data) {
            dto.check = false
        }
        typeAdapter.notifyDataSetChanged()

        // The address label goes back to the "地区" placeholder, and all province, city and area
        // codes are cleared together.
        selAddressName.element = "地区"
        selAddressCode.element = ""
        selProvinceCode.element = ""
        selProvinceName.element = ""
        selCityCode.element = ""
        selCityName.element = ""
        selAreaCode.element = ""
        for (datum in mAdapterAddressSheng.data) {
            datum.sign = false
        }
        mAdapterAddressSheng.notifyDataSetChanged()

        // The city and area lists depend on the chosen province, so they are emptied rather than
        // just deselected.
        mAdapterAddressShi.data.clear()
        mAdapterAddressShi.notifyDataSetChanged()
        mAdapterAddressQu.data.clear()
        mAdapterAddressQu.notifyDataSetChanged()

        // Resets work nature to 0 (all) and restyles the four options to match.
        selWorkNature.element = 0
        natureAllView?.setTextColor(CommUtil.getColor(activity, R.color.color_FFE56A54))
        lawyerView?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        internView?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        paralegalView?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        natureAllView?.paint?.isFakeBoldText = true
        lawyerView?.paint?.isFakeBoldText = false
        paralegalView?.paint?.isFakeBoldText = false
        internView?.paint?.isFakeBoldText = false

        // Requires a non-empty province list, because an empty list throws
        // IndexOutOfBoundsException here. Row 0 is marked after the loop above cleared every row.
        mAdapterAddressSheng.data[0].sign = true
        addressAllView?.setTextColor(CommUtil.getColor(activity, R.color.color_FFE56A54))
        addressAllView?.paint?.isFakeBoldText = true
    }

    private fun onScreenTypeCloseClick(
        activity: ApplicationAdviserListActivity,
        clickedView: View
    ) {
        activity.popupWindowScreenType?.dismiss()
    }

    private fun onScreenTypeItemClick(
        selFieldId: Ref.ObjectRef<String>,
        activity: ApplicationAdviserListActivity,
        selFieldName: Ref.ObjectRef<String>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Every check flag is cleared before the tapped row is marked, so only one case type is
        // ever checked.
        selFieldId.element = ""
        for (dto in activity.typeAdapter.data) {
            dto.check = false
        }
        // An out-of-range position throws after the flags were already cleared.
        selFieldId.element = activity.typeAdapter.data[position].id
        selFieldName.element = activity.typeAdapter.data[position].name

        activity.typeAdapter.data[position].check = true
        activity.typeAdapter.notifyDataSetChanged()
    }

    private fun onScreenTypeConfirm(
        activity: ApplicationAdviserListActivity,
        selFieldId: Ref.ObjectRef<String>,
        selFieldName: Ref.ObjectRef<String>,
        clickedView: View
    ) {
        activity.fieldId = selFieldId.element
        // With an empty field id, the type label keeps its previous text.
        if (!TextUtils.isEmpty(activity.fieldId)) {
            activity.binding.tvScreenType.text = selFieldName.element
        }
        activity.o(1)
        activity.getListData()
        activity.popupWindowScreenType?.dismiss()
    }

}
