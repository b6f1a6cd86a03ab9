/*
 * Builds the three filter popups of an adviser list screen (case type, region and level) and turns
 * each choice made in them into a filter and a list reload. getChildView receives each inflated
 * popup view and, keyed by its layout id, wires up adapters, click listeners and LiveData
 * observers. The popup windows are held in fields so these listeners can dismiss them. A choice
 * flows into a setter call (setFieldId, setProvinceCode, setCityCode, setAreaCode or
 * setWorkNature), then the header label is updated, and o(1) and getListData() are called in that
 * order. The region popup runs a cascade of province, city and area lists, and each item's sign
 * flag holds that list's selection.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.ActivityApplicationAdviserListBinding
import com.cn.lorrovik.demo.login.onelogin.OneLoginUtil
import com.cn.lorrovik.demo.login.smcaptcha.SmCaptchaUtil
import com.cn.lorrovik.demo.main.home.adapter.ApplicationAdviserListAdapter
import com.cn.lorrovik.demo.main.mine.adapter.AreaAdapter
import com.cn.lorrovik.demo.main.mine.adapter.CityAdapter
import com.cn.lorrovik.demo.main.mine.adapter.ProvinceAdapter
import com.cn.lorrovik.demo.main.mine.bean.AreaCode
import com.cn.lorrovik.demo.main.mine.bean.Children
import com.cn.lorrovik.demo.main.mine.bean.ChildrenX
import com.cn.lorrovik.tools.dialog.LoginCodeDialog
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.ishumei.sdk.captcha.SimpleResultListener
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Implements CommonPopupWindow.ViewInterface, so the filter popups get their content here rather
 * than in the popup class; the view model supplies the profession and area LiveData observed
 * below.
 */
class ApplicationAdviserListActivity : BaseVMActivity<ApplicationAdviserListViewModel, ActivityApplicationAdviserListBinding>(),
    CommonPopupWindow.ViewInterface{

    private var myActivity: Context? = null
    private var loginCodeDialog: LoginCodeDialog? = null
    private var keyword = ""
    private var fieldId = "" //咨询类型
    private var addressCode = ""//区域code
    private var workNature = 0 //层级
    /**
     * Nullable popup handles; every listener dismisses through ?., so nothing happens if a handle
     * was never assigned.
     */
    private var popupWindowScreenType : CommonPopupWindow? = null
    private var popupWindowScreenAddress : CommonPopupWindow? = null
    private var popupWindowScreenLawyer : CommonPopupWindow? = null

    //筛选弹窗
    override fun getChildView(view: View?, layoutResId: Int) {
        // Each branch runs for one inflated popup view, so the listeners and observers created
        // here close over that view's widgets and its own local selection holders.
        when(layoutResId){
            R.layout.pop_type-> {
                // A three-column vertical grid for the type options.
                val staggeredGridLayoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
                view?.findViewById<RecyclerView>(R.id.rvData)?.apply {
                    layoutManager = staggeredGridLayoutManager
                    addItemDecoration(SpaceItemDecoration(3, 20, false))
                    adapter = getTypeAdapter()
                }
                // Ref.ObjectRef holders give the reset and item-click lambdas below a shared,
                // mutable string.
                val selFieldId = Ref.ObjectRef<String>()
                selFieldId.element = ""
                val selFieldName = Ref.ObjectRef<String>()
                selFieldName.element = ""
                // Reset clears the type filter, puts back the default header text, reloads the
                // list and unchecks every type item before closing.
                view?.findViewById<TextView>(R.id.tvReset)?.clickWithTrigger {
                    selFieldId.element = ""
                    selFieldName.element = ""
                    setFieldId("")
                    binding.tvScreenType.text = "案件类型"
                    o(1)
                    getListData()
                    getTypeAdapter().data.forEach {
                        it.check = false
                    }
                    popupWindowScreenType?.dismiss()
                }

                // Confirm only closes the popup, because each item tap has already applied the
                // filter and reloaded.
                view?.findViewById<TextView>(R.id.tvSure)?.clickWithTrigger {
                    popupWindowScreenType?.dismiss()
                }
                getMViewModel().apply {
                    // Whenever the profession list is published, the grid's items are replaced
                    // with it.
                    getProfession().observe(this@ApplicationAdviserListActivity){ data ->
                        getTypeAdapter().replaceData(data)
                    }
                }
                getTypeAdapter().apply {
                    // A tap toggles only the tapped item, then rebuilds the id string from every
                    // checked item in list order, so several types can be selected at once.
                    setOnItemClickListener { _, _, position ->
                        selFieldId.element = ""
                        selFieldName.element = ""
                        data.forEachIndexed { index, screenTypeBean ->
                            if(index == position){
                                screenTypeBean.check = !screenTypeBean.check
                            }
                            if(screenTypeBean.check){
                                // Each checked item adds a comma before its id, so a non-empty
                                // string starts with a comma: checked ids 5 and 7 give ",5,7".
                                // With nothing checked, the string stays empty.
                                selFieldId.element = "${selFieldId.element},${screenTypeBean.statusId}"
                                selFieldName.element = "${selFieldName.element},${screenTypeBean.statusName}"
                            }
                        }
                        // The comma-led string goes through removeStartAndEndCharacter before it
                        // becomes the field id filter.
                        setFieldId(StringUtils.removeStartAndEndCharacter(selFieldId.element))
                        // The header keeps the default text whatever number of types is checked.
                        binding.tvScreenType.text = "案件类型"
                        o(1)
                        getListData()
                        notifyDataSetChanged()
                    }
                }
                getProfession()
            }

            R.layout.pop_address->{
                val selAddressName = Ref.ObjectRef<String>()
                selAddressName.element = ""
                val selAddressCode = Ref.ObjectRef<String>()
                selAddressCode.element = ""
                // Three adapters form the cascade: a province tap fills the city list from its
                // children, and a city tap fills the area list from its children.
                val mAdapterAddressSheng: ProvinceAdapter = getAddressShengAdapter()
                val mAdapterAddressShi: CityAdapter = getAddressShiAdapter()
                val mAdapterAddressQu: AreaAdapter = getAddressQuAdapter()
                view?.findViewById<RecyclerView>(R.id.rvAddressSheng)?.apply {
                    adapter = mAdapterAddressSheng
                }
                view?.findViewById<RecyclerView>(R.id.rvAddressShi)?.apply {
                    adapter = mAdapterAddressShi
                }
                view?.findViewById<RecyclerView>(R.id.rvAddressQu)?.apply {
                    adapter = mAdapterAddressQu
                }
                mAdapterAddressSheng.apply {//省
                    setOnItemClickListener { adapter, view, position ->
                        mAdapterAddressQu.apply {
                            // The area list from an earlier city is emptied first, since it
                            // belonged to the previously tapped province.
                            data.clear()
                            notifyDataSetChanged()
                        }
                        // Only the tapped province keeps sign set; the city '不限' branch later
                        // reads this mark to find the province.
                        data.forEachIndexed { index, areaCode ->
                            areaCode.sign = index == position
                        }
                        notifyDataSetChanged()
                        // '不限' at province level clears all three region codes, labels the header
                        // 全国, closes at once and empties the city list.
                        if ((data[position] as AreaCode).name == "不限") {
                            binding.tvScreenAddress.text = "全国"
                            setProvinceCode("")
                            setCityCode("")
                            setAreaCode("")
                            popupWindowScreenAddress?.dismiss()
                            o(1)
                            getListData()
                            mAdapterAddressShi.apply {
                                data.clear()
                                notifyDataSetChanged()
                            }
                        } else {
                            // A concrete province applies its code right away and becomes the
                            // remembered name and code; the popup stays open so a city can be
                            // chosen.
                            setProvinceCode("${(data[position] as AreaCode).code}")
                            selAddressName.element = (data[position] as AreaCode).name
                            selAddressCode.element = "${(data[position] as AreaCode).code}"
                            mAdapterAddressShi.replaceData((data[position] as AreaCode).children)//市
                        }
                        // Clearing sign on every city under every province means a newly shown
                        // city list has no stale selection.
                        data.forEach {//市遍历全部未点击
                            it.children.forEach{ cit->
                                cit.sign = false
                            }
                        }
                    }
                }
                mAdapterAddressShi.apply {//市
                    setOnItemClickListener { adapter, view, position ->
                        data.forEachIndexed { index, children ->
                            children.sign = index == position
                        }
                        notifyDataSetChanged()
                        // '不限' city empties the area list and falls back to the province marked in
                        // the first column; if no province is marked, the holders keep their
                        // earlier values.
                        if ((data[position] as Children).name == "不限") {//选择不限市
                            mAdapterAddressQu.replaceData(mutableListOf())
                            mAdapterAddressSheng.data.firstOrNull { it.sign }?.let { province ->
                                selAddressName.element = province.name
                                selAddressCode.element = "${province.code}"
                            }
                            binding.tvScreenAddress.text = selAddressName.element
                            setCityCode("")
                            // At this point selAddressCode holds the selected province's code, so
                            // "不限" city filters the list by the whole province.
                            setAreaCode(selAddressCode.element)
                            popupWindowScreenAddress?.dismiss()
                            o(1)
                            getListData()
                        } else {
                            // A concrete city sets the city code and becomes the remembered name
                            // and code, which the area '不限' branch uses later.
                            setCityCode("${(data[position] as Children).code}")
                            selAddressName.element = (data[position] as Children).name
                            selAddressCode.element = "${(data[position] as Children).code}"
                            mAdapterAddressQu.replaceData((data[position] as Children).children)//区
                            mAdapterAddressQu.notifyDataSetChanged()
                        }
                        // Area signs under all cities are cleared so the new area list starts
                        // unselected.
                        data.forEach {//区遍历全部未点击
                            it.children.forEach{ region->
                                region.sign = false
                            }
                        }
                    }
                }
                mAdapterAddressQu.apply {//区
                    setOnItemClickListener { adapter, view, position ->
                        data.forEachIndexed { index, children ->
                            children.sign = index == position
                        }
                        notifyDataSetChanged()
                        // '不限' area filters by the remembered city: after a city with code 3201 is
                        // tapped, this sets the area code to "3201" and shows that city's name.
                        if ((data[position] as ChildrenX).name == "不限") {//选择不限区
                            binding.tvScreenAddress.text = selAddressName.element
                            setAreaCode(selAddressCode.element)
                            popupWindowScreenAddress?.dismiss()
                            o(1)
                            getListData()
                        } else {
                            //区
                            selAddressName.element = (data[position] as ChildrenX).name
                            selAddressCode.element = "${(data[position] as ChildrenX).code}"
                            binding.tvScreenAddress.text = selAddressName.element
                            setAreaCode(selAddressCode.element)
                            popupWindowScreenAddress?.dismiss()
                            o(1)
                            getListData()
                        }
                    }
                }
                // Reset here only closes the popup; the region codes and header text stay as last
                // applied.
                view?.findViewById<TextView>(R.id.tvReset)?.clickWithTrigger {
                    popupWindowScreenAddress?.dismiss()
                }

                getMViewModel().apply {
                    // Province data arrives through LiveData and replaces only the first column;
                    // the city and area lists change only when a province or city is tapped.
                    getAreaCode().observe(this@ApplicationAdviserListActivity){
                        mAdapterAddressSheng.apply {
                            replaceData(it)
                        }
                    }
                }
                // The area request is built from an empty map, and the observer above is attached
                // before this call is made.
                getMViewModel().areaCode(GsonUtil.mapToJsonStrObj(mapOf()))
            }

            R.layout.pop_lawyer->{
                // The four level options are looked up once; each click handler below follows one
                // pattern with a different level value.
                val tvCity = view?.findViewById<TextView>(R.id.tvCity)
                val tvArea = view?.findViewById<TextView>(R.id.tvArea)
                val tvTown = view?.findViewById<TextView>(R.id.tvTown)
                val tvVillage = view?.findViewById<TextView>(R.id.tvVillage)
                view?.findViewById<TextView>(R.id.tvReset)?.clickWithTrigger {
                    popupWindowScreenLawyer?.dismiss()
                }
                //市级
                tvCity?.clickWithTrigger {
                    // City level passes 1; area passes 2, town 3 and village 0.
                    setWorkNature(1)
                    // Only the tapped option gets the highlight colour and the other three are set
                    // back to the default one, so one option at a time looks selected within this
                    // view.
                    tvCity.setTextColor(CommUtil.getColor(this,R.color.color_FF009B8D))
                    tvArea?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvTown?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvVillage?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    // The header copies the option's own text, so the header wording follows
                    // whatever the layout shows.
                    binding.tvScreenLawyerType.text = tvCity.text
                    o(1)
                    getListData()
                    popupWindowScreenLawyer?.dismiss()
                }

                //区级
                tvArea?.clickWithTrigger {
                    setWorkNature(2)
                    tvCity?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvArea.setTextColor(CommUtil.getColor(this,R.color.color_FF009B8D))
                    tvTown?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvVillage?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    binding.tvScreenLawyerType.text = tvArea.text
                    o(1)
                    getListData()
                    popupWindowScreenLawyer?.dismiss()
                }

                //镇级
                tvTown?.clickWithTrigger {
                    setWorkNature(3)
                    tvCity?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvArea?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvTown.setTextColor(CommUtil.getColor(this, R.color.color_FF009B8D))
                    tvVillage?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    binding.tvScreenLawyerType.text = tvTown.text
                    o(1)
                    getListData()
                    popupWindowScreenLawyer?.dismiss()
                }
                //村级
                tvVillage?.clickWithTrigger {
                    // Village passes 0, the same value workNature starts with, not 4.
                    setWorkNature(0)
                    tvCity?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvArea?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvTown?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvVillage.setTextColor(CommUtil.getColor(this, R.color.color_FF009B8D))
                    binding.tvScreenLawyerType.text = tvVillage.text
                    o(1)
                    getListData()
                    popupWindowScreenLawyer?.dismiss()
                }
            }
        }
    }
}
