/*
 * Fills in the popup layouts handed back through CommonPopupWindow.ViewInterface. getChildView
 * routes each inflated popup by its layout resource id to one apply method. Each apply method
 * finds views, sets texts and visibility, and wires click listeners; most listeners dismiss
 * popupWindow and then start another screen or switch identity. Fields carry state across popups:
 * fieldId is the chosen type id that the type grid and the screen popup both read and write,
 * mScreenTypeList and mVajraList feed the adapters, and the region names plus district drive the
 * area prompt. Listeners run later, so they read these fields at click time rather than when the
 * popup was built.
 */
package com.cn.lorrovik.demo.main.home

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.dp2px
import com.cn.lorrovik.databinding.FragmentHomeBinding
import com.cn.lorrovik.demo.main.home.adapter.ScreenLeftAdapter
import com.cn.lorrovik.demo.main.home.adapter.ScreenTypeAdapter
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean
import com.cn.lorrovik.demo.main.home.bean.ScreenBean
import com.cn.lorrovik.demo.main.home.bean.VajraDistrictVo
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVo
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.flyco.roundview.RoundLinearLayout

class HomeFragment : BaseVMFragment<HomeViewModel, FragmentHomeBinding>(), CommonPopupWindow.ViewInterface {

    companion object {
        /**
         * Each call builds a new fragment with no arguments, so no state carries over from an
         * earlier instance.
         */
        fun getInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * When set, the first-open popup shows a lawyer card built from it; when null, that card and
     * its tips row are hidden.
     */
    private var lawyerInfo : RelationLawyerVo? = null
    /**
     * Horizontal pixel offset that applyDialogDiscount subtracts half of relative_info's width
     * from to size the connector line.
     */
    private var viewLocal : Int = 0
    /**
     * Committed type id, where empty means no type is chosen. The type grid writes it on each tap,
     * and the screen popup writes it only on confirm or reset.
     */
    private var fieldId: String = ""
    /**
     * The same list object is handed to both typeAdapter and the screen popup's adapter, so
     * isCheck flags persist in it between popups; each popup re-derives the flags from fieldId
     * when it opens.
     */
    private val mScreenTypeList: ArrayList<LyyClassDTO> = ArrayList()
    /**
     * Together with cityName and areaName, this is used as a fallback for the "keep browsing"
     * label, after appAreaName.
     */
    private var provinceName: String = ""
    private var cityName: String = ""
    private var areaName: String = ""
    private val list = ArrayList<ActivityImgDataBean>()
    /**
     * Located district shown in the area prompt; choosing to switch copies it into appAreaName.
     */
    private var district = ""
    /**
     * Source for the five-column grid in both first-open popups, where grid positions 0 to 4 map
     * to fixed screens.
     */
    private val mVajraList: ArrayList<VajraDistrictVo> = ArrayList()

    /**
     * @param popupView 自定义的布局view
     * @param layoutResId 自定义布局 id
     */
    override fun getChildView(popupView: View?, layoutResId: Int) {
        // Layouts not listed here are left untouched. Every apply method uses safe calls, so a
        // null popupView binds nothing and registers no listeners.
        when(layoutResId){
            R.layout.dialog_open_location -> applyDialogOpenLocation(popupView)
            R.layout.dialog_first_open -> applyDialogFirstOpen(popupView)
            R.layout.dialog_discount -> applyDialogDiscount(popupView)
            R.layout.dialog_screen -> applyDialogScreen(popupView)
            R.layout.dialog_new_ask -> applyDialogNewAsk(popupView)
            R.layout.dialog_first_open_user -> applyDialogFirstOpenUser(popupView)
            R.layout.dialog_first_open_lawyer -> applyDialogFirstOpenLawyer(popupView)
            R.layout.dialog_screen_type -> applyDialogScreenType(popupView)
            R.layout.dialog_check_area -> applyDialogCheckArea(popupView)
        }
    }

    private fun applyDialogCheckArea(popupView: View?) {
        // Closing clears all four region names before refreshPerms() runs, unlike the two buttons
        // below: switching sets appAreaName to the located district, keep browsing clears it.
        popupView?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            appAreaName = ""
            areaName = ""
            cityName = ""
            provinceName = ""
            refreshPerms()
            popupWindow?.dismiss()
        }

        val tvTitle = popupView?.findViewById<TextView>(R.id.tv_title)
        // Both the title and the switch button embed district as it stands at bind time.
        tvTitle?.text = "定位显示您在$district"
        val tvCheck = popupView?.findViewById<TextView>(R.id.tv_check)
        val tvUnCheck = popupView?.findViewById<TextView>(R.id.tv_un_check)
        tvCheck?.text = "切换到$district"
        // Uses the first non-blank name in this order: appAreaName, areaName, cityName,
        // provinceName. For example, if appAreaName and areaName are blank but cityName and
        // provinceName are set, the label uses cityName. If all are blank, it falls back to the
        // nationwide wording "全国". isBlank also treats whitespace-only names as absent.
        if (!appAreaName.isBlank()) {
            tvUnCheck?.text = "继续浏览$appAreaName"
        } else if (!areaName.isBlank()) {
            tvUnCheck?.text = "继续浏览$areaName"
        } else if (!cityName.isBlank()) {
            tvUnCheck?.text = "继续浏览$cityName"
        } else if (!provinceName.isBlank()) {
            tvUnCheck?.text = "继续浏览$provinceName"
        } else {
            tvUnCheck?.text = "继续浏览全国"
        }
        // appAreaName must be assigned before refreshPerms() so the refresh sees the newly chosen
        // region.
        tvCheck?.setOnClickListener {
            appAreaName = district
            refreshPerms()
            popupWindow?.dismiss()
        }
        tvUnCheck?.setOnClickListener {
            appAreaName = ""
            refreshPerms()
            popupWindow?.dismiss()
        }
    }

    /**
     * Single-choice type grid with no confirm step. The bottom bar is hidden, so each tap commits
     * to fieldId immediately.
     */
    private fun applyDialogScreenType(popupView: View?) {
        val recyclerType = popupView?.findViewById<RecyclerView>(R.id.recycler_type)
        val linearBottom = popupView?.findViewById<View>(R.id.linear_bottom)
        linearBottom?.visibility = View.GONE
        popupView?.findViewById<View>(R.id.view_close)?.setOnClickListener {
            popupWindow?.dismiss()
        }
        // Forces the panel to a fixed 155dp, converted to pixels by dp2px. Reassigning
        // layoutParams is what makes the new height apply.
        val linear: LinearLayout? = popupView?.findViewById<RoundLinearLayout>(R.id.linear_screen)
        linear?.apply {
            val param = layoutParams
            param?.height = dp2px(155.0f)
            layoutParams = param
        }
        // Four columns, vertical. typeAdapter is reused across openings and given mScreenTypeList
        // itself, not a copy.
        recyclerType?.layoutManager = GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
        recyclerType?.adapter = typeAdapter
        // All marks are cleared first, then only items matching fieldId are marked.
        for (dto in mScreenTypeList) {
            dto.isCheck = false
        }
        if(!TextUtils.isEmpty(fieldId)){
            for (dto in mScreenTypeList) {
                if (dto.id == fieldId) {
                    dto.isCheck = true
                }
            }
        }
        typeAdapter.setNewInstance(mScreenTypeList)
        // If the tapped item is unchecked, it becomes checked and fieldId takes its id; then every
        // other item is unchecked. Tapping the already-checked item leaves it and fieldId as they
        // are, so this popup cannot clear a choice. For example, with A checked, tapping C checks
        // C, sets fieldId to C's id and clears A.
        typeAdapter.setOnItemClickListener { _, _, position ->
            if (!typeAdapter.data[position].isCheck) {
                typeAdapter.data[position].isCheck = !typeAdapter.data[position].isCheck

                fieldId = typeAdapter.data[position].id
                typeAdapter.notifyDataSetChanged()
            }
            // mapIndexed is used only for the side effect on isCheck; the list it returns is
            // discarded.
            typeAdapter.data.mapIndexed { index, modelNum ->
                if (index != position){
                    modelNum.isCheck = false
                }
            }
            typeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * @description 自定义弹窗布局
     */
    private fun applyDialogOpenLocation(popupView: View?){
        // identity "1" labels the popup with nearby case sources ("附近案源"); any other value,
        // including empty, labels it with nearby lawyers ("附近律师").
        if (identity == "1"){
            popupView?.findViewById<TextView>(R.id.tv_info)?.text = "附近案源"
        }else{
            popupView?.findViewById<TextView>(R.id.tv_info)?.text = "附近律师"
        }
        val tvCheckAnswer = popupView?.findViewById<TextView>(R.id.tv_open_location)
        val ivClose =  popupView?.findViewById<ImageView>(R.id.iv_close)
        //关闭
        ivClose?.setOnClickListener {
            popupWindow?.dismiss()
        }
        // The popup is dismissed before PermissionsUtils.open is called with the hosting activity.
        tvCheckAnswer?.setOnClickListener {
            popupWindow?.dismiss()
            PermissionsUtils.open(requireActivity())
        }
    }

    /**
     * Each image tile dismisses the popup and then navigates. Two tiles, iv_main_exchange and
     * iv_home_invite, both call switchIdentity() instead of opening a screen.
     */
    private fun applyDialogFirstOpen(popupView: View?){
        popupView?.findViewById<ImageView>(R.id.iv_home_law_hot)?.setOnClickListener {
            popupWindow?.dismiss()
            LegalGlobalActivity.start(requireContext(), "Legal")
        }
        popupView?.findViewById<ImageView>(R.id.iv_home_law_class)?.setOnClickListener {
            popupWindow?.dismiss()
            LegalGlobalActivity.start(requireContext(), "Legal")
        }
        popupView?.findViewById<ImageView>(R.id.iv_home_elite)?.setOnClickListener {
            popupWindow?.dismiss()
            ProductPriceActivity.start(requireContext())
        }
        popupView?.findViewById<ImageView>(R.id.iv_home_beauty)?.setOnClickListener {
            popupWindow?.dismiss()
            ProductListViewActivity.start(requireContext())
        }
        popupView?.findViewById<ImageView>(R.id.iv_home_rookie)?.setOnClickListener {
            popupWindow?.dismiss()
            ProductListViewActivity.start(requireContext())
        }
        popupView?.findViewById<ImageView>(R.id.iv_home_boss)?.setOnClickListener {
            popupWindow?.dismiss()
            UserLoginActivity.start(requireContext())
        }
        popupView?.findViewById<ImageView>(R.id.iv_main_exchange)?.setOnClickListener {
            popupWindow?.dismiss()
            switchIdentity()
        }
        popupView?.findViewById<ImageView>(R.id.iv_home_game)?.setOnClickListener {
            popupWindow?.dismiss()
            DirectoryActivity.start(mContext)
        }
        popupView?.findViewById<ImageView>(R.id.iv_home_invite)?.setOnClickListener {
            popupWindow?.dismiss()
            switchIdentity()
        }
        val linear = popupView?.findViewById<RoundLinearLayout>(R.id.linear_lawyer_info)
        val linear1 = popupView?.findViewById<LinearLayout>(R.id.linear_lawyer_tips)
        // lawyerInfo is checked once here, at bind time. The card's click listener reads
        // lawyerInfo again when tapped, so it uses the value current at click time.
        if (this.lawyerInfo != null) {
            linear?.visibility = View.VISIBLE
            linear1?.visibility = View.VISIBLE
            linear?.setOnClickListener {
                LawyerHomeActivity.start(requireContext(), "", lawyerInfo?.userId!!, "0", "", "")
                popupWindow?.dismiss()
            }
            val ivAvatar = popupView?.findViewById<ImageView>(R.id.iv_lawyer_img)
            val ivLawType = popupView?.findViewById<ImageView>(R.id.iv_lawyer_work)
            val ivVip = popupView?.findViewById<ImageView>(R.id.iv_lawyer_vip)
            val tvName = popupView?.findViewById<TextView>(R.id.tv_lawyer_name)
            val tvYears = popupView?.findViewById<TextView>(R.id.tv_practicing_year)
            val tvType = popupView?.findViewById<TextView>(R.id.tv_lawyer_type)
            val tvFee = popupView?.findViewById<TextView>(R.id.tv_av_fee)
            GlideUtil.ImageLoadRound(context, this.lawyerInfo!!.userImg, ivAvatar, 4F)
            tvName?.text = this.lawyerInfo!!.realName
            // Builds "执业N年，平均律师费" from workLimit (N years in practice, then the average fee
            // lead-in); the fee value itself goes into tvFee on its own.
            tvYears?.text = "执业" + this.lawyerInfo!!.workLimit + "年，平均律师费"
            tvType?.text = "擅长" + this.lawyerInfo!!.field
            tvFee?.text = this.lawyerInfo!!.avFeeStr

            // workNature values 1, 2 and 3 each pick a badge image; any other value leaves
            // whatever image the layout set.
            when (this.lawyerInfo!!.workNature){
                1 -> {
                    ivLawType?.setImageResource(R.mipmap.iv_lawyer_logo)
                }
                2 -> {
                    ivLawType?.setImageResource(R.mipmap.iv_lawyer_work_logo)
                }
                3 -> {
                    ivLawType?.setImageResource(R.mipmap.iv_internship_lawyer_logo)
                }
            }
            // vipStatus 1 hides the VIP mark and 2 shows it; any other value keeps the layout's
            // visibility.
            when(this.lawyerInfo!!.vipStatus){
                1 -> {
                    ivVip?.visibility = View.GONE
                }
                2 -> {
                    ivVip?.visibility = View.VISIBLE
                }
            }
        }else{
            linear?.visibility = View.GONE
            linear1?.visibility = View.GONE
        }
        popupView?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            popupWindow?.dismiss()
        }
        val view = popupView?.findViewById<ImageView>(R.id.iv_close1)
        // iv_close1 calls otherWaitDialog() before dismissing, while iv_close above only
        // dismisses.
        view?.setOnClickListener {
            otherWaitDialog()
            popupWindow?.dismiss()
        }
    }

    /**
     * 优惠
     */
    private fun applyDialogDiscount(popupView: View?){
        // The connector line's width is viewLocal minus half of relative_info's layout width,
        // using integer division. For example, viewLocal 300 with a width of 200 gives 300 - 100 =
        // 200 px. The new params are set back on the view so the change applies.
        val params = popupView?.findViewById<View>(R.id.view_line)?.layoutParams

        val linear = popupView?.findViewById<RelativeLayout>(R.id.relative_info)
        val param1 = linear?.layoutParams
        params?.width = viewLocal - param1!!.width/2
        popupView?.findViewById<View>(R.id.view_line)?.layoutParams = params

        /*
           温馨提示：“折”，代表着律师的代理费可以打折。
        */
        val spannableStringBuilder = SpannableString("温馨提示：“折”，代表着律师的代理费可以打折。")
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#ff1818"))
        // The span covers indices 0 to 5 with the end excluded, that is the prefix "温馨提示" and its
        // full-width colon, and colours them #ff1818. INCLUSIVE_INCLUSIVE means text inserted at
        // either edge would take the colour too.
        spannableStringBuilder.setSpan(foregroundColorSpan, 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        popupView?.findViewById<TextView>(R.id.tv_discount)?.text = spannableStringBuilder

    }

    /**
     * @description 第一次进入弹窗布局
     */
    private fun applyDialogFirstOpenUser(popupView: View?){
        // Binds mVajraList into mVajraAdapter in a five-column grid. The lawyer first-open popup
        // binds the same adapter and list, and calls setOnItemClickListener again when it binds.
        val recyclerVajra = popupView?.findViewById<RecyclerView>(R.id.recycler_vajra)
        recyclerVajra?.layoutManager = GridLayoutManager(requireContext(), 5)
        recyclerVajra?.adapter = mVajraAdapter
        mVajraAdapter.setNewInstance(mVajraList)
        // The popup is dismissed before the branch, so every tap closes it, including taps on
        // positions above 4, which match no branch and open nothing.
        mVajraAdapter.setOnItemClickListener { _, _, position ->
            popupWindow?.dismiss()
            // Each position follows the same rule. An empty districtImgDetail opens the plain
            // screen. A districtLinkType of "1" also opens the plain screen. Any other link type
            // passes districtImgDetail plus a true flag. districtLinkType is compared through
            // toString(), so a numeric 1 and the string "1" match alike.
            when(position){

                // Position 0 differs from the others. An empty detail opens MyLawyerActivity,
                // while link type "1" opens FindLawyerActivity plainly. For example, detail "x"
                // with type 1 opens FindLawyerActivity without "x", and type 2 opens it with "x"
                // and true.
                0 ->{
                    if (TextUtils.isEmpty(mVajraAdapter.data[position].districtImgDetail)){
                        MyLawyerActivity.start(requireContext())
                    } else {
                        if (mVajraAdapter.data[position].districtLinkType.toString() == "1"){
                            FindLawyerActivity.start(requireContext())
                        }else {
                            FindLawyerActivity.start(requireContext(), mVajraAdapter.data[position].districtImgDetail, true)
                        }
                    }
                }
                1 ->{
                    if (TextUtils.isEmpty(mVajraAdapter.data[position].districtImgDetail)){
                        FreeLawyerListActivity.start(requireContext())
                    } else{
                        if (mVajraAdapter.data[position].districtLinkType.toString() == "1"){
                            FreeLawyerListActivity.start(requireContext())
                        }else{
                            FreeLawyerListActivity.start(requireContext(), "", mVajraAdapter.data[position].districtImgDetail, true)
                        }
                    }
                }
                2 ->{
                    if (TextUtils.isEmpty(mVajraAdapter.data[position].districtImgDetail)){
                        LawyerHomeActivity.start(requireContext())
                    } else{
                        if (mVajraAdapter.data[position].districtLinkType.toString() == "1"){
                            LawyerHomeActivity.start(requireContext())
                        }else{
                            LawyerHomeActivity.start(requireContext(), "", mVajraAdapter.data[position].districtImgDetail, "")
                        }
                    }
                }
                3 ->{

                    if (TextUtils.isEmpty(mVajraAdapter.data[position].districtImgDetail)){
                        LegalGlobalActivity.start(requireContext())
                    } else{
                        if (mVajraAdapter.data[position].districtLinkType.toString() == "1"){
                            LegalGlobalActivity.start(requireContext())
                        }else{
                            LegalGlobalActivity.start(requireContext(), "", mVajraAdapter.data[position].districtImgDetail, true)
                        }
                    }
                }
                4 ->{

                    if (TextUtils.isEmpty(mVajraAdapter.data[position].districtImgDetail)){
                        // VipCenterActivity receives the adapter's whole current data list in
                        // every branch.
                        VipCenterActivity.startActivity(requireContext(), mVajraAdapter.data)
                    } else{
                        if (mVajraAdapter.data[position].districtLinkType.toString() == "1"){
                            VipCenterActivity.startActivity(requireContext(), mVajraAdapter.data)
                        }else{
                            VipCenterActivity.startActivity(requireContext(), mVajraAdapter.data[position].districtImgDetail, true, mVajraAdapter.data)
                        }
                    }
                }
            }
        }
        // These fixed consult tiles work independently of the grid and always open their plain
        // screen after dismissing.
        popupView?.findViewById<RelativeLayout>(R.id.relative_free_consult)?.setOnClickListener {
            popupWindow?.dismiss()
            FreeLawyerListActivity.start(requireContext())
        }
        popupView?.findViewById<RelativeLayout>(R.id.relative_online_consult)?.setOnClickListener {
            popupWindow?.dismiss()
            FindLawyerActivity.start(requireContext())
        }
        popupView?.findViewById<RelativeLayout>(R.id.relative_pay_consult)?.setOnClickListener {
            popupWindow?.dismiss()
            MyLawyerActivity.start(requireContext())
        }
        popupView?.findViewById<RelativeLayout>(R.id.relative_ask)?.setOnClickListener {
            popupWindow?.dismiss()
            ContactLawyerActivity.start(requireContext())
        }
        popupView?.findViewById<RelativeLayout>(R.id.relative_find_adviser)?.setOnClickListener {
            popupWindow?.dismiss()
            DirectoryActivity.start(requireContext())
        }
        popupView?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            popupWindow?.dismiss()
        }
    }

    private fun applyDialogFirstOpenLawyer(popupView: View?){
        val recyclerVajra = popupView?.findViewById<RecyclerView>(R.id.recycler_vajra)
        recyclerVajra?.layoutManager = GridLayoutManager(requireContext(), 5)
        recyclerVajra?.adapter = mVajraAdapter
        mVajraAdapter.setNewInstance(mVajraList)
        mVajraAdapter.setOnItemClickListener { _, _, position ->
            popupWindow?.dismiss()
            // Same detail and link-type rule as the user popup, with lawyer-side screens. Position
            // 0 opens MyLawyerActivity in all three cases, differing only in whether
            // districtImgDetail and true are passed.
            when(position){
                0 ->{
                    if (TextUtils.isEmpty(mVajraAdapter.data[position].districtImgDetail)){
                        MyLawyerActivity.start(requireContext())
                    } else {
                        if (mVajraAdapter.data[position].districtLinkType.toString() == "1"){
                            MyLawyerActivity.start(requireContext())
                        }else {
                            MyLawyerActivity.start(requireContext(), "", mVajraAdapter.data[position].districtImgDetail, true)
                        }
                    }
                }
                1 ->{
                    if (TextUtils.isEmpty(mVajraAdapter.data[position].districtImgDetail)){
                        SubApplyActivity.start(requireContext())
                    } else{
                        if (mVajraAdapter.data[position].districtLinkType.toString() == "1"){
                            SubApplyActivity.start(requireContext())
                        }else{
                            SubApplyActivity.start(requireContext(), mVajraAdapter.data[position].districtImgDetail, true)
                        }
                    }
                }
                2 ->{
                    if (TextUtils.isEmpty(mVajraAdapter.data[position].districtImgDetail)){
                        ShareSignActivity.start(requireContext())
                    } else {
                        if (mVajraAdapter.data[position].districtLinkType.toString() == "1"){
                            ShareSignActivity.start(requireContext())
                        }else {
                            ShareSignActivity.start(requireContext(), mVajraAdapter.data[position].districtImgDetail, true)
                        }
                    }
                }
                3 ->{
                    if (TextUtils.isEmpty(mVajraAdapter.data[position].districtImgDetail)){
                        FindLawyerActivity.start(requireContext())
                    } else{
                        if (mVajraAdapter.data[position].districtLinkType.toString() == "1"){
                            FindLawyerActivity.start(requireContext())
                        }else{
                            FindLawyerActivity.start(requireContext(), mVajraAdapter.data[position].districtImgDetail, true)
                        }
                    }
                }

                4 ->{
                    if (TextUtils.isEmpty(mVajraAdapter.data[position].districtImgDetail)){
                        LawyerSpreadActivity.start(requireContext())
                    } else{
                        if (mVajraAdapter.data[position].districtLinkType.toString() == "1"){
                            LawyerSpreadActivity.start(requireContext())
                        }else{
                            LawyerSpreadActivity.start(requireContext(), mVajraAdapter.data[position].districtImgDetail, true)
                        }
                    }
                }
            }
        }

        // Fixed tiles for the lawyer side. Each one dismisses first, then navigates, toasts, or
        // switches identity.
        popupView?.findViewById<ImageView>(R.id.iv_home_application_adviser)?.setOnClickListener {
            popupWindow?.dismiss()
            SubApplyActivity.start(requireContext())
        }
        popupView?.findViewById<ImageView>(R.id.iv_home_lawyer_spread)?.setOnClickListener {
            popupWindow?.dismiss()
            LawyerSpreadActivity.start(requireContext())
        }
        popupView?.findViewById<ImageView>(R.id.iv_home_elite1)?.setOnClickListener {
            popupWindow?.dismiss()
            LawyerUpgradeActivity.start(requireContext())
        }
        popupView?.findViewById<ImageView>(R.id.iv_home_beauty1)?.setOnClickListener {
            popupWindow?.dismiss()
            ProductFeePeopleActivity.start(requireContext())
        }
        popupView?.findViewById<ImageView>(R.id.iv_home_director1)?.setOnClickListener {
            popupWindow?.dismiss()
            // The list screen is opened with the text_legal_nav string resource as its argument.
            UserListsActivity.start(requireContext(), getString(R.string.text_legal_nav))
        }
        popupView?.findViewById<ImageView>(R.id.iv_home_local_lawyer)?.setOnClickListener {
            popupWindow?.dismiss()
            // This tile opens nothing; it only shows a long toast saying the activity is not open
            // yet ("活动暂未开放").
            toastLong("活动暂未开放")
        }
        popupView?.findViewById<ImageView>(R.id.iv_home_ask_answer)?.setOnClickListener {
            popupWindow?.dismiss()
            ContactLawyerActivity.start(requireContext())
        }
        popupView?.findViewById<ImageView>(R.id.iv_home_case_manager)?.setOnClickListener {
            popupWindow?.dismiss()
            ProductPriceActivity.start(requireContext())
        }
        popupView?.findViewById<ImageView>(R.id.iv_main_exchange1)?.setOnClickListener {
            popupWindow?.dismiss()
            switchIdentity()
        }
        popupView?.findViewById<ImageView>(R.id.iv_home_game1)?.setOnClickListener {
            popupWindow?.dismiss()
            DirectoryActivity.start(mContext)
        }
        popupView?.findViewById<ImageView>(R.id.iv_home_vip_center)?.setOnClickListener {
            popupWindow?.dismiss()
            VipCenterActivity.startActivity(requireContext(), mVajraAdapter.data)
        }
        popupView?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            popupWindow?.dismiss()
        }
    }

    /**
     * @description 新的问答
     */
    private fun applyDialogNewAsk(popupView: View?) {
        // Binds only fixed tiles, with no grid. iv_home_elite1 and iv_home_beauty1 both open
        // ProductFeePeopleActivity.
        popupView?.findViewById<ImageView>(R.id.iv_home_lawyer_spread)?.setOnClickListener {
            popupWindow?.dismiss()
            DirectoryActivity.start(requireContext())
        }
        popupView?.findViewById<ImageView>(R.id.iv_home_elite1)?.setOnClickListener {
            popupWindow?.dismiss()
            ProductFeePeopleActivity.start(requireContext())
        }
        popupView?.findViewById<ImageView>(R.id.iv_home_beauty1)?.setOnClickListener {
            popupWindow?.dismiss()
            ProductFeePeopleActivity.start(requireContext())
        }
        popupView?.findViewById<ImageView>(R.id.iv_home_ask_answer)?.setOnClickListener {
            popupWindow?.dismiss()
            ContactLawyerActivity.start(requireContext())
        }
        popupView?.findViewById<ImageView>(R.id.iv_home_case_manager)?.setOnClickListener {
            popupWindow?.dismiss()
            LegalGlobalActivity.start(requireContext(), "Legal")
        }
        popupView?.findViewById<ImageView>(R.id.iv_main_exchange1)?.setOnClickListener {
            popupWindow?.dismiss()
            switchIdentity()
        }
        popupView?.findViewById<ImageView>(R.id.iv_home_game1)?.setOnClickListener {
            popupWindow?.dismiss()
            DirectoryActivity.start(mContext)
        }
        popupView?.findViewById<ImageView>(R.id.iv_home_vip_center)?.setOnClickListener {
            popupWindow?.dismiss()
            // Passes mVajraAdapter's current data, which the first-open popups set to mVajraList;
            // this popup does not set it itself.
            VipCenterActivity.startActivity(requireContext(), mVajraAdapter.data)
        }
        popupView?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            popupWindow?.dismiss()
        }
    }

    /**
     * Two-pane filter. The left list holds a single "案源类型" (case source type) entry, and the right
     * grid holds types. The choice is kept in the local typeId and written to fieldId only by
     * confirm or reset, so closing with iv_close discards it.
     */
    private fun applyDialogScreen(popupView: View?){
        popupView?.findViewById<View>(R.id.iv_close)?.setOnClickListener {
            popupWindow?.dismiss()
        }
        val rvScreenLeft = popupView?.findViewById<RecyclerView>(R.id.rv_screen_left)
        val tvLeftTypeNo = popupView?.findViewById<TextView>(R.id.tv_type_no)
        val recyclerType = popupView?.findViewById<RecyclerView>(R.id.recycler_type)
        val adapter = ScreenLeftAdapter()
        // A new ScreenLeftAdapter and a new data list are built on each opening, so the left
        // pane's checked state does not survive between openings.
        var data = ArrayList<ScreenBean>()
        data.add(ScreenBean(false, "案源类型"))
        recyclerType?.visibility = View.VISIBLE
        tvLeftTypeNo?.visibility = View.VISIBLE

        rvScreenLeft?.layoutManager = LinearLayoutManager(requireContext())
        rvScreenLeft?.adapter = adapter
        adapter.setNewInstance(data)
        // Clears every left entry and checks the tapped one. Position 0 shows the type label and
        // grid; no branch hides them.
        adapter.setOnItemClickListener { _, _, position ->
            try {
                for (i in adapter.data.indices) {
                    adapter.data[i].isCheck = false
                }
                adapter.data[position].isCheck = true
                if (position == 0) {
                    tvLeftTypeNo?.visibility = View.VISIBLE
                    recyclerType?.visibility = View.VISIBLE
                }
                adapter.notifyDataSetChanged()
            } catch (e: Exception) {

            }
        }

        var typeId = ""
        var typeName = ""
        val screenTypeAdapter = ScreenTypeAdapter()
        // The pending choice starts from the committed fieldId, and the next loop marks only the
        // matching item. For example, if fieldId is B's id, B opens checked. Tapping C and then
        // closing leaves fieldId at B, so B is checked again next time.
        typeId = fieldId
        recyclerType?.layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
        recyclerType?.adapter = screenTypeAdapter
        for (dto in mScreenTypeList) {
            dto.isCheck = dto.id == typeId
        }
        screenTypeAdapter.setNewInstance(mScreenTypeList)
        // Same single-choice rule as the type grid. It also returns tv_type_no to colour FF333333
        // without fake bold, since a specific type is now chosen.
        screenTypeAdapter.setOnItemClickListener { _, _, position ->
            if (!screenTypeAdapter.getItem(position).isCheck) {
                screenTypeAdapter.getItem(position).isCheck = true
                typeId = screenTypeAdapter.getItem(position).id
                typeName = screenTypeAdapter.getItem(position).className
                tvLeftTypeNo?.setTextColor(CommUtil.getColor(requireContext(), R.color.color_FF333333))
                tvLeftTypeNo?.paint?.isFakeBoldText = false
                screenTypeAdapter.notifyDataSetChanged()
            }
            screenTypeAdapter.data.forEachIndexed { index, _ ->
                if (index != position) {
                    screenTypeAdapter.data[index].isCheck = false
                }
            }

            screenTypeAdapter.notifyDataSetChanged()
        }

        // With no committed type, tv_type_no opens highlighted in colour FFE56A54 with fake bold.
        if (fieldId.isBlank()) {
            tvLeftTypeNo?.setTextColor(CommUtil.getColor(requireContext(), R.color.color_FFE56A54))
            tvLeftTypeNo?.apply {
                paint.isFakeBoldText = true
            }
        }

        // Highlights tv_type_no, unchecks every type and clears the pending typeId. fieldId is not
        // touched until confirm.
        tvLeftTypeNo?.setOnClickListener {
            tvLeftTypeNo.setTextColor(CommUtil.getColor(requireContext(), R.color.color_FFE56A54))
            tvLeftTypeNo.paint.isFakeBoldText = true
            tvLeftTypeNo.let {_it ->
                for (dto in screenTypeAdapter.data){
                    dto.isCheck = false
                }
            }
            screenTypeAdapter.notifyDataSetChanged()
            typeId = ""
            typeName = ""
        }
        popupView?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
            // Only this listener commits the pending typeId, which may be "" when tv_type_no was
            // chosen.
            fieldId = typeId
            popupWindow?.dismiss()
        }
        // Reset unchecks every type and writes "" into fieldId immediately, without waiting for
        // confirm, and leaves the popup open.
        popupView?.findViewById<View>(R.id.tv_reset)?.setOnClickListener {
            typeId = ""
            typeName = ""
            tvLeftTypeNo?.let {_it ->
                for (dto in screenTypeAdapter.data){
                    dto.isCheck = false
                }
            }
            screenTypeAdapter.notifyDataSetChanged()
            fieldId = typeId
        }
    }

}
