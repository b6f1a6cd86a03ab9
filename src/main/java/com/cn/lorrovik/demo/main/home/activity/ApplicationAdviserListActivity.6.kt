package com.cn.lorrovik.demo.main.home.activity

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.ActivityApplicationAdviserListBinding
import com.cn.lorrovik.demo.main.home.adapter.ScreenLeftAdapter
import com.cn.lorrovik.demo.main.home.adapter.ScreenTypeAdapter
import com.cn.lorrovik.demo.main.home.bean.ScreenBean
import com.cn.lorrovik.demo.main.mine.adapter.AreaAdapter
import com.cn.lorrovik.demo.main.mine.adapter.CityAdapter
import com.cn.lorrovik.demo.main.mine.adapter.ProvinceAdapter
import com.cn.lorrovik.demo.main.mine.bean.AreaCode
import com.cn.lorrovik.demo.main.mine.bean.Children
import com.cn.lorrovik.demo.main.mine.bean.ChildrenX
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity

/**
 * Activity listing advisers, with filter popups built through CommonPopupWindow.ViewInterface. The
 * fields below hold the committed filter values. The popups keep their own pending copies in local
 * variables, and those copies reach the fields only through each popup's confirm handler. The
 * lawyer-type popup is the exception and writes directly.
 */
class ApplicationAdviserListActivity :
    BaseVMActivity<ApplicationAdviserListViewModel, ActivityApplicationAdviserListBinding>(),
    CommonPopupWindow.ViewInterface {

    /**
     * Tab that dialog_screen opens on. It indexes a two-entry list, so it must be 0 or 1 or
     * building that popup throws IndexOutOfBoundsException.
     */
    private var screenPosition = 0

    /**
     * Committed filters. An empty string means no filter at that level, and every popup tests
     * emptiness before matching.
     */
    private var fieldId = ""
    private var fieldName = ""
    /**
     * Same code mapping in every popup: 0 is tv_no, 1 is tv_lawyer, 2 is tv_lawyer_work, 3 is
     * tv_internship_lawyer.
     */
    private var workNature = 0
    private var provinceCode = ""
    private var cityCode = ""
    private var areaCode = ""

    /**
     * Shared by dialog_screen and dialog_screen_type. The check flags live on these beans and are
     * rewritten from fieldId each time either popup is built.
     */
    private val mScreenTypeList = ArrayList<LyyClassDTO>()
    /**
     * Province tree with city and area children. The sign flags stay on these beans between
     * popups, so each build clears or resets them before showing the list.
     */
    private var mListAddressSheng: ArrayList<AreaCode> = ArrayList()

    /**
     * Runs for every popup build, so all listeners are bound again each time. Per-popup selection
     * state sits in local vars captured by those listeners and is dropped when the popup goes
     * away.
     */
    override fun getChildView(view: View?, layoutResId: Int) {

        when (layoutResId) {
            R.layout.dialog_screen_lawyer -> {
                view?.findViewById<View>(R.id.view_close)?.setOnClickListener {
                    mPopWindow?.dismiss()
                }
                val tvNo = view?.findViewById<TextView>(R.id.tv_no)
                val tvLawyer = view?.findViewById<TextView>(R.id.tv_lawyer)
                val tvInternshipLawyer = view?.findViewById<TextView>(R.id.tv_internship_lawyer)
                val tvLawyerWork = view?.findViewById<TextView>(R.id.tv_lawyer_work)
                // Codes are not in view order: 3 highlights tv_internship_lawyer and 2 highlights
                // tv_lawyer_work. Any other value highlights nothing.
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
                // Each handler highlights its own view and resets the other three to color_222222,
                // so exactly one option looks selected.
                tvNo?.setOnClickListener {
                    tvNo.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_FF009B8D))
                    tvNo.paint?.isFakeBoldText = true
                    tvLawyer?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_222222))
                    tvLawyer?.paint?.isFakeBoldText = false
                    tvInternshipLawyer?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_222222))
                    tvInternshipLawyer?.paint?.isFakeBoldText = false
                    tvLawyerWork?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_222222))
                    tvLawyerWork?.paint?.isFakeBoldText = false

                    // This popup has no confirm step; every tap writes workNature at once, so
                    // closing keeps the last tap.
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
            R.layout.dialog_screen -> {
                view?.findViewById<View>(R.id.iv_close)?.setOnClickListener {
                    mPopWindow?.dismiss()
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
                // Marks the tab to open on; screenPosition outside 0..1 throws here. Both opening
                // tabs keep linear_lawyer_type hidden.
                screenLeftList[screenPosition].sign = true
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
                }
                //侧边栏adapter
                recycler1?.layoutManager = LinearLayoutManager(this)
                recycler1?.adapter = mLeftAdapter
                mLeftAdapter.setNewInstance(screenLeftList)
                // Switching tabs only changes which pane is visible. Pending choices in the other
                // panes survive because they live in locals, not in the views.
                mLeftAdapter.setOnItemClickListener { adapter, view, position ->
                    //切换类型
                    for (bean in mLeftAdapter.data) {
                        bean.sign = false
                    }
                    mLeftAdapter.data[position].sign = true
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
                // Pending case type, seeded from the committed values so confirming without a tap
                // keeps the current filter.
                var lawyerTypeId: String? = ""
                var lawyerTypeName: String? = ""
                lawyerTypeId = fieldId
                lawyerTypeName = fieldName
                recycler2?.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL,false)
                recycler2?.adapter = screenTypeAdapter
                // Rewrites every check flag from fieldId, so a choice tapped but never confirmed
                // in an earlier popup is not shown again.
                for (bean in mScreenTypeList) {
                    bean.check = bean.id == lawyerTypeId
                }
                screenTypeAdapter.setNewInstance(mScreenTypeList)
                screenTypeAdapter.setOnItemClickListener { adapter, view, position ->
                    //切换类型
                    for (bean in mScreenTypeList) {
                        bean.check = false
                    }
                    mScreenTypeList[position].check = true
                    screenTypeAdapter.notifyDataSetChanged()
                    // Indexes mScreenTypeList by adapter position, which is valid because the
                    // adapter was given that same list.
                    lawyerTypeId = mScreenTypeList[position].id
                    lawyerTypeName = mScreenTypeList[position].name
                    //清空
                    noType?.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_222222))
                    noType?.paint?.isFakeBoldText = false
                }
                // A blank committed type means the "no type" option starts highlighted.
                if (fieldId.isBlank()) {
                    noType?.setTextColor(CommUtil.getColor(this, R.color.color_FFE56A54))
                    noType?.paint?.isFakeBoldText = true
                }
                noType?.setOnClickListener {
                    //不限类型
                    noType.setTextColor(CommUtil.getColor(this@ApplicationAdviserListActivity, R.color.color_FFE56A54))
                    noType.paint?.isFakeBoldText = true
                    for (bean in mScreenTypeList) {
                        bean.check = false
                    }
                    screenTypeAdapter.notifyDataSetChanged()
                    // An empty pending id is what confirm stores as "no case type".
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
                if (!TextUtils.isEmpty(provinceCode)) {//已经选择了，默认@提示
                    for (provinceX in mListAddressSheng) {
                        // Codes are stored as code.toString(), so matching has to compare the same
                        // string form.
                        if (provinceX.code.toString() == provinceCode) {
                            provinceX.sign = true
                            selectProvinceCode = provinceCode
                            selectProvinceName = provinceX.name
                            selectAddressCode = provinceCode.toString()
                            selectAddressName = provinceX.name
                            // The children-size checks keep the [0] accesses below in range.
                            if (provinceX.children.size > 0) {
                                childrenList.clear()
                                childrenList.addAll(provinceX.children)
                                cityAdapter.replaceData(provinceX.children)
                                if (!TextUtils.isEmpty(cityCode)) {
                                    //选择了市，判断区
                                    for (cityX in cityAdapter.data) {
                                        if (cityX.code.toString() == cityCode) {
                                            cityX.sign = true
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
                                                            areaX.sign = true
                                                            selectAreaCode = areaCode
                                                            selectAddressCode = areaCode.toString()
                                                            selectAddressName = areaX.name
                                                        } else {
                                                            areaX.sign = false
                                                        }
                                                    }
                                                } else {
                                                    //市没有选择区，默认选中第一个
                                                    areaAdapter.data[0].sign = true
                                                    areaList[0].sign = true
                                                }
                                            }
                                        } else {
                                            cityX.sign = false
                                        }
                                    }
                                } else {
                                    //省没有选择市，默认选中第一个
                                    cityAdapter.data[0].sign = true
                                    childrenList[0].sign = true
                                }
                            }
                        } else {
                            // Clears flags left on shared beans by earlier popups, so only the
                            // committed province is marked.
                            provinceX.sign = false
                        }
                    }
                } else {
                    //没有选择省，默认第一个省被选中
                    if (provinceAdapter.data.isNotEmpty()) {
                        for (data in provinceAdapter.data) {
                            data.sign = false
                        }
                    }
                    if (mListAddressSheng.isNotEmpty()) {
                        for (data in mListAddressSheng) {
                            data.sign = false
                        }
                    }

                    // Only a highlight. selectProvinceCode stays empty, so confirming without a
                    // tap still stores an empty provinceCode, and the city list stays empty.
                    if (mListAddressSheng.isNotEmpty()) mListAddressSheng[0].sign = true
                }

                //省adapter
                recyclerSheng?.layoutManager = LinearLayoutManager(this)
                recyclerSheng?.adapter = provinceAdapter
                provinceAdapter.setNewInstance(mListAddressSheng)
                provinceAdapter.setOnItemClickListener { adapter, view, position ->
                    //切换类型
                    for (data in provinceAdapter.data) {
                        data.sign = false
                    }
                    provinceAdapter.data[position].sign = true
                    provinceAdapter.notifyDataSetChanged()
                    // Picking a province drops any pending city and area, so confirm stores the
                    // province alone until a city is tapped.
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
                cityAdapter.setOnItemClickListener { adapter, view, position ->
                    //切换类型
                    for (data in cityAdapter.data) {
                        data.sign = false
                    }
                    cityAdapter.data[position].sign = true
                    cityAdapter.notifyDataSetChanged()
                    selectAddressCode = cityAdapter.data[position].code.toString()
                    selectAddressName = cityAdapter.data[position].name

                    //市名
                    selectCityName = cityAdapter.data[position].name
                    selectCityCode = cityAdapter.data[position].code.toString()
                    // A new city invalidates the pending area.
                    selectAreaCode = ""

                    //刷新区县列表
                    areaAdapter.setNewInstance(ArrayList(cityAdapter.data[position].children))
                }
                //地区adapter
                recyclerQu?.layoutManager = LinearLayoutManager(this)
                recyclerQu?.adapter = areaAdapter
                areaAdapter.setNewInstance(areaList)
                areaAdapter.setOnItemClickListener { adapter, view, position ->
                    //切换类型
                    for (data in areaAdapter.data) {
                        data.sign = false
                    }
                    areaAdapter.data[position].sign = true
                    areaAdapter.notifyDataSetChanged()
                    selectAddressCode = areaAdapter.data[position].code.toString()
                    selectAddressName = areaAdapter.data[position].name

                    //区名
                    selectAreaCode = areaAdapter.data[position].code.toString()
                }


                //律师工作性质
                var selectWorkNature = workNature
                // Same code mapping as dialog_screen_lawyer, but selection here uses
                // color_FFE56A54 and stays pending in selectWorkNature until confirm.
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

                // Commits every pending value, with null turned into "". Closing through iv_close
                // skips this, so the committed filters stay as they were.
                view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
                    mPopWindow?.dismiss()
                    fieldId = lawyerTypeId ?: ""
                    fieldName = lawyerTypeName ?: ""
                    provinceCode = selectProvinceCode ?: ""
                    cityCode = selectCityCode ?: ""
                    areaCode = selectAreaCode ?: ""
                    workNature = selectWorkNature
                }
                // Reset touches only pending state and the views; the fields change only if
                // confirm follows.
                view?.findViewById<View>(R.id.tv_reset)?.setOnClickListener {
                    //清空类型
                    lawyerTypeId = ""
                    lawyerTypeName = ""
                    for (bean in mScreenTypeList) {
                        bean.check = false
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
                    // No province is pending after reset, so the city and area lists are emptied
                    // rather than kept for the old province.
                    for (data in provinceAdapter.data) {
                        data.sign = false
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
            // Type-only popup with 4 columns instead of 3. It shares mScreenTypeList, and so the
            // check flags, with dialog_screen.
            R.layout.dialog_screen_type -> {
                view?.findViewById<View>(R.id.view_close)?.setOnClickListener {
                    mPopWindow?.dismiss()
                }
                //案件类型adapter
                val recycler = view?.findViewById<RecyclerView>(R.id.recycler_type)
                var lawyerTypeId: String? = ""
                var lawyerTypeName: String? = ""
                // Check flags are rewritten from fieldId for the same reason as in dialog_screen.
                lawyerTypeId = fieldId
                recycler?.layoutManager = GridLayoutManager(this, 4, RecyclerView.VERTICAL,false)
                recycler?.adapter = typeAdapter
                for (bean in mScreenTypeList) {
                    bean.check = bean.id == lawyerTypeId
                }
                typeAdapter.setNewInstance(mScreenTypeList)
                typeAdapter.setOnItemClickListener { adapter, view, position ->
                    //切换类型
                    for (bean in mScreenTypeList) {
                        bean.check = false
                    }
                    mScreenTypeList[position].check = true
                    typeAdapter.notifyDataSetChanged()
                    lawyerTypeId = mScreenTypeList[position].id
                    lawyerTypeName = mScreenTypeList[position].name
                }
                view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener { v ->
                    mPopWindow?.dismiss()
                    fieldId = lawyerTypeId ?: ""
                    fieldName = lawyerTypeName ?: ""
                }
                view?.findViewById<View>(R.id.tv_reset)?.setOnClickListener {
                    //清空
                    for (bean in mScreenTypeList) {
                        bean.check = false
                    }
                    typeAdapter.notifyDataSetChanged()
                    lawyerTypeId = ""
                    lawyerTypeName = ""
                }
            }
            // Address popup without a confirm button: the popup closes once a level with no
            // children, or an area, is tapped.
            R.layout.dialog_screen_address -> {
                view?.findViewById<View>(R.id.view_close)?.setOnClickListener {
                    mPopWindow?.dismiss()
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

                // Unlike dialog_screen, an empty provinceCode leaves every province unmarked here;
                // no first-item default is set.
                if (!TextUtils.isEmpty(provinceCode)) {//已经选择了，默认提示
                    for (provinceX in mListAddressSheng) {
                        if (provinceX.code.toString() == provinceCode) {
                            provinceX.sign = true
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
                                            cityX.sign = true
                                            selectAddressCode = cityCode.toString()
                                            selectAddressName = cityX.name
                                            if (cityX.children.size > 0) {
                                                areaList.clear()
                                                areaList.addAll(cityX.children)
                                                areaAdapter.replaceData(cityX.children)
                                                if (!TextUtils.isEmpty(areaCode)) {
                                                    for (areaX in areaAdapter.data) {
                                                        if (areaX.code.toString() == areaCode) {
                                                            areaX.sign = true
                                                            selectAddressCode = areaCode.toString()
                                                            selectAddressName = areaX.name
                                                        } else {
                                                            areaX.sign = false
                                                        }
                                                    }
                                                } else {
                                                    //市没有选择区，默认选中第一个
                                                    areaAdapter.data[0].sign = true
                                                    areaList[0].sign = true
                                                }
                                            }
                                        } else {
                                            cityX.sign = false
                                        }
                                    }
                                } else {
                                    //省没有选择市，默认选中第一个
                                    cityAdapter.data[0].sign = true
                                    childrenList[0].sign = true
                                }
                            }
                        } else {
                            provinceX.sign = false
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
                        data.sign = false
                    }
                    // Indexes mListAddressSheng by adapter position, which relies on
                    // provinceAdapter holding that same list through setNewInstance below.
                    mListAddressSheng[position].sign = true
                    provinceAdapter.notifyDataSetChanged()
                    selectAddressCode = mListAddressSheng[position].code.toString()
                    selectAddressName = mListAddressSheng[position].name

                    //刷新市列表，清空区县数据
                    cityAdapter.setNewInstance(ArrayList(mListAddressSheng[position].children))
                    areaAdapter.setNewInstance(ArrayList())

                    //是否有二级分类
                    when (mListAddressSheng[position].children.size) {
                        0 -> {
                            mPopWindow?.dismiss()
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
                        data.sign = false
                    }
                    cityAdapter.data[position].sign = true
                    cityAdapter.notifyDataSetChanged()
                    selectAddressCode = cityAdapter.data[position].code.toString()
                    selectAddressName = cityAdapter.data[position].name

                    //刷新区县列表
                    areaAdapter.setNewInstance(ArrayList(cityAdapter.data[position].children))
                    //是否有二级分类
                    when (cityAdapter.data[position].children.size) {
                        0 -> {
                            mPopWindow?.dismiss()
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
                        data.sign = false
                    }
                    areaAdapter.data[position].sign = true
                    areaAdapter.notifyDataSetChanged()
                    selectAddressCode = areaAdapter.data[position].code.toString()
                    selectAddressName = areaAdapter.data[position].name

                    // Area is the last level, so any tap closes the popup.
                    mPopWindow?.dismiss()
                }
            }
        }
    }
}
