package com.cn.lorrovik.demo.main.home

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.FragmentHomeBinding
import com.cn.lorrovik.demo.main.home.activity.AllAskActivity
import com.cn.lorrovik.demo.main.home.activity.AllConsultActivity
import com.cn.lorrovik.demo.main.home.activity.ApplicationAdviserListActivity
import com.cn.lorrovik.demo.main.home.activity.ArticleListActivity
import com.cn.lorrovik.demo.main.home.activity.CaseManagerActivity
import com.cn.lorrovik.demo.main.home.activity.ExchangeActivity
import com.cn.lorrovik.demo.main.home.activity.NewInviteActivity
import com.cn.lorrovik.demo.main.home.activity.OpenVipActivity
import com.cn.lorrovik.demo.main.home.activity.PlayGameActivity
import com.cn.lorrovik.demo.main.home.adapter.ScreenLeftAdapter
import com.cn.lorrovik.demo.main.home.adapter.ScreenTypeAdapter
import com.cn.lorrovik.demo.main.home.bean.ScreenBean
import com.cn.lorrovik.demo.main.mine.activity.SelectAddressActivity
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * 功能描述：首页
 */
class HomeFragment : BaseVMFragment<HomeViewModel, FragmentHomeBinding>(), CommonPopupWindow.ViewInterface {

    private var isLocal = false // 是否本地执业
    private var popupWindowScreen: CommonPopupWindow? = null

    private var fieldId: String = "" // 选择的领域id
    private var selAreaCode: String = "" // 地址选择的区域id

    private var popupWindowOpenLocation: CommonPopupWindow? = null

    // 选择城市
    private val requestAddressDataLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    companion object {
        fun getInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * 关闭定位弹窗
     */
    private fun onOpenLocationCancelClick(fragment: HomeFragment, view: View) {
        fragment.popupWindowOpenLocation?.dismiss()
    }

    /**
     * 开启定位
     */
    private fun onOpenLocationConfirmClick(fragment: HomeFragment, view: View) {
        // The permission request is started before the popup is dismissed.
        fragment.requestPermission()
        fragment.popupWindowOpenLocation?.dismiss()
    }

    /**
     * 关闭筛选弹窗
     */
    private fun onScreenCloseClick(fragment: HomeFragment, view: View) {
        fragment.popupWindowScreen?.dismiss()
    }

    /**
     * 筛选左侧分类点击
     */
    private fun onScreenLeftItemClick(
        mLeftAdapter: ScreenLeftAdapter,
        view1: RecyclerView?,
        view2: TextView?,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // Single selection: every flag is cleared before the tapped item is marked. The index must
        // lie within the adapter data.
        for (bean: ScreenBean in mLeftAdapter.data) {
            bean.isSign = false
        }
        mLeftAdapter.data[i].isSign = true
        // Only the first category shows these views. Tapping any other category does not hide them
        // again.
        if (i == 0) {
            view1?.visibility = View.VISIBLE
            view2?.visibility = View.VISIBLE
        }
        mLeftAdapter.notifyDataSetChanged()
    }

    /**
     * 筛选领域点击
     */
    private fun onScreenTypeItemClick(
        selFieldId: Ref.ObjectRef<String>,
        selFieldName: Ref.ObjectRef<String>,
        typeAdapter: ScreenTypeAdapter,
        view1: TextView?,
        fragment: HomeFragment,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // The selection is cleared and then overwritten with the tapped item. These holders are
        // shared with the confirm, reset and "all" handlers, so all of them see the same pending
        // choice.
        selFieldId.element = ""
        selFieldName.element = ""
        for (dto: LyyClassDTO in typeAdapter.data) {
            dto.isCheck = false
        }
        selFieldId.element = typeAdapter.data[i].id
        selFieldName.element = typeAdapter.data[i].name
        typeAdapter.data[i].isCheck = true
        // A specific field is chosen, so the "all" label goes back to normal colour and weight.
        view1?.setTextColor(CommUtil.getColor(fragment.requireContext(), R.color.color_FF333333))
        view1?.paint?.isFakeBoldText = false
        typeAdapter.notifyDataSetChanged()
    }

    /**
     * 筛选全部领域
     */
    private fun onScreenAllTypeClick(
        view: TextView,
        fragment: HomeFragment,
        selFieldId: Ref.ObjectRef<String>,
        selFieldName: Ref.ObjectRef<String>,
        typeAdapter: ScreenTypeAdapter,
        view1: View
    ) {
        view.setTextColor(CommUtil.getColor(fragment.requireContext(), R.color.color_FFE56A54))
        view.paint?.isFakeBoldText = true
        // The flags are cleared on the fragment's full type list, and the adapter is then refilled
        // from that list. This also undoes any filtering of the displayed data.
        for (dto: LyyClassDTO in fragment.mScreenTypeList) {
            dto.isCheck = false
        }
        selFieldId.element = ""
        selFieldName.element = ""
        typeAdapter.replaceData(fragment.mScreenTypeList)
    }

    /**
     * 确认筛选
     */
    private fun onScreenConfirmClick(fragment: HomeFragment, selFieldId: Ref.ObjectRef<String>, view: View) {
        fragment.setFieldId(selFieldId.element)
        // The page is reset to 1 before fetching, so the new filter starts from the first page and
        // does not continue an old one. Only the id is applied here; the chosen name is not used.
        fragment.pageNo = 1
        fragment.getListData()
        fragment.popupWindowScreen?.dismiss()
    }

    /**
     * 重置筛选
     */
    private fun onScreenResetClick(
        selFieldId: Ref.ObjectRef<String>,
        selFieldName: Ref.ObjectRef<String>,
        typeAdapter: ScreenTypeAdapter,
        view: TextView?,
        fragment: HomeFragment,
        view1: View
    ) {
        // Reset only clears the pending choice and highlights "all". Nothing is fetched until
        // confirm is pressed.
        selFieldId.element = ""
        selFieldName.element = ""
        for (dto: LyyClassDTO in typeAdapter.data) {
            dto.isCheck = false
        }
        typeAdapter.notifyDataSetChanged()
        view?.setTextColor(CommUtil.getColor(fragment.requireContext(), R.color.color_FFE56A54))
        view?.paint?.isFakeBoldText = true
    }

    /**
     * 获取列表
     */
    private fun getListData() {
        // The lawyer side asks for case sources and sends the field as "type". The other side asks
        // for lawyers and sends it as "fieldId".
        if (identity == "1") { // 1律师 2需求方
            val jsonParams = HashMap<String, Any>()
            jsonParams["pageNo"] = pageNo
            jsonParams["pageSize"] = pageSize
            jsonParams["source"] = identity // 案源类型
            jsonParams["caseType"] = 4 // 案源类型 1：已代理，2：处理中 4：调解 5：一般顾问，6：法律援助
            jsonParams["mine"] = 2 // 我的案源 1.筛选条件是我自己收藏或者投稿的给别人看的案源 2.是自己系统里面的全部案源
            jsonParams["caseStatus"] = 1
            // An empty id or the "全部" value means no field filter, so the key is left out of the
            // request.
            if (fieldId != "" && fieldId != "全部") {
                jsonParams["type"] = fieldId // 领域id
            }

            // The area code is sent only for local practice, and only when one has been picked. In
            // national mode any chosen area is ignored.
            if (isLocal) {
                jsonParams["lawyerSource"] = 1 // 本地执业1 全国执业2
                if (!TextUtils.isEmpty(selAreaCode)) {
                    jsonParams["areaCode"] = selAreaCode
                }
            } else {
                jsonParams["lawyerSource"] = 2 // 本地执业1 全国执业2
            }

            jsonParams["recommend"] = 2 // 获取推荐案子

            val jsonObj = GsonUtil.mapToJsonStrObj(jsonParams)

            mViewModel.getCaseListMethod(jsonObj)
        } else {
            val jsonParams = HashMap<String, Any>()
            jsonParams["pageNo"] = pageNo
            jsonParams["pageSize"] = pageSize
            if (fieldId != "" && fieldId != "全部") {
                jsonParams["fieldId"] = fieldId // 领域id
            }

            if (isLocal) {
                jsonParams["lawyerSource"] = 1 // 本地执业1 全国执业2
                if (!TextUtils.isEmpty(selAreaCode)) {
                    jsonParams["areaCode"] = selAreaCode
                }
            } else {
                jsonParams["lawyerSource"] = 2 // 本地执业1 全国执业2
            }

            jsonParams["recommend"] = 2 // 获取推荐

            val jsonObj = GsonUtil.mapToJsonStrObj(jsonParams)

            mViewModel.getLawyerListMethod(jsonObj)
        }
    }

    /**
     * 初始化页面
     */
    private fun initPage() {
        if (identity == "1") { // 律师端
            binding.linearLawyerConsult.visibility = View.VISIBLE
            binding.ivScreen.visibility = View.VISIBLE
            binding.linearUserConsult.visibility = View.GONE
            binding.tvSearch.text = "输入案源关键字"

            // The vajra list is requested with 1 on the lawyer side and 2 on the other side,
            // matching the identity codes.
            mViewModel.getVajraListMethod(1)
        } else {
            binding.linearLawyerConsult.visibility = View.GONE
            binding.linearUserConsult.visibility = View.VISIBLE
            binding.ivScreen.visibility = View.GONE
            binding.tvSearch.text = "输入律师，律所"

            mViewModel.getVajraListMethod(2)
        }
    }

    /**
     * 初始化刷新布局
     */
    private fun initRefreshLayout() {
        // Pull-to-refresh reloads the category list, the vajra list and the banner. It does not
        // reload the paged list. Load-more is left empty on this layout.
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                if (identity == "1") { // 律师端
                    mViewModel.getLawyerTypeList()

                    mViewModel.getVajraListMethod(1)
                } else {
                    mViewModel.getCaseTypeMethod()

                    mViewModel.getVajraListMethod(2)
                }

                // 获取banner
                getBanner()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
            }
        })

        // This second layout is the reverse: only load-more is handled, and pull-to-refresh does
        // nothing.
        RefreshHelper.initRefreshLayout(binding.refreshLayout1, object : CustomRefreshListener {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // The page number is raised before the request. Refresh does not reset it here,
                // because this layout only handles loading more.
                pageNo += 1
                getListData()
            }
        })
    }

    /**
     * 标题栏位移监听
     */
    private fun onAppBarOffsetChanged(fragment: HomeFragment, layout: AppBarLayout, i: Int) {
        //根据位移显示或隐藏回到顶部按钮
        val totalScrollRange = layout.totalScrollRange // 标题栏可以位移的最大高度

        // Only the size of the offset matters here. Its sign depends on the scroll direction, so
        // it is dropped.
        val abs = abs(i)

        fragment.scrollHeight = abs // 滚动的高度

        // Offsets beyond the scroll range are ignored, so the button keeps its last state. For
        // example, with a range of 200 and an offset of -50, alpha is 50 / 200 * 255 = 63.75, so
        // the button is shown.
        if (abs <= totalScrollRange) {
            val alpha = (abs.toFloat() / totalScrollRange) * 255

            // The button shows for any nonzero offset and hides only when the bar is fully
            // expanded. If the range is 0, alpha is 0/0, which is NaN; the comparison is false, so
            // the button is hidden.
            if (alpha > 0f) {
                fragment.binding.ivGoTop.visibility = View.VISIBLE
            } else {
                fragment.binding.ivGoTop.visibility = View.GONE
            }
        }
    }

    /**
     * 回到顶部
     */
    private fun onGoTopClick(fragment: HomeFragment, view: View) {
        //恢复标题栏原始状态
        val params =
            fragment.binding.appbar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior

        if (behavior is AppBarLayout.Behavior) {
            // The offset is written only when it is nonzero, so an already expanded bar is not
            // animated again. The list is scrolled to the top in either case.
            if (behavior.topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0
                fragment.binding.appbar.setExpanded(true, true)
            }
        }
        fragment.binding.recyclerHome.scrollToPosition(0)
    }

    /**
     * 选择城市
     */
    private fun onSelectCityClick(fragment: HomeFragment, view: View) {
        // The current province, city and area codes are passed to the picker along with the title.
        val intent = Intent(fragment.requireContext(), SelectAddressActivity::class.java).apply {
            putExtra("provinceCode", fragment.provinceCode)
            putExtra("cityCode", fragment.cityCode)
            putExtra("areaCode", fragment.areaCode)
            putExtra("title", " 城市选择 ")
        }
        fragment.requestAddressDataLauncher.launch(intent)
    }

    /**
     * 我要提问
     */
    private fun onAskClick(fragment: HomeFragment, view: View) {
        // A page that needs login opens only when the login flag is the string "1". Otherwise a
        // code-100 event is posted on RxBus and no page is opened.
        if (fragment.isLogin() == "1") {
            AllAskActivity()
            fragment.openActivity(AllAskActivity::class.java)
        } else {
            RxBus.getDefault().post(
                RxBusBean(
                    code = 100,
                    msg = 100
                )
            )
        }
    }

    /**
     * -----------法律顾问
     */
    private fun onAdviserClick(fragment: HomeFragment, view: View) {
        ApplicationAdviserListActivity()
        fragment.openActivity(ApplicationAdviserListActivity::class.java)
    }

    /**
     * ------------精选咨询
     */
    private fun onConsultAllClick(fragment: HomeFragment, view: View) {
        val bundle = Bundle()
        // All four consult entries open the same activity. The "type" extra (0 to 3) tells them
        // apart; only type 0 skips the login check.
        bundle.putInt("type", 0)
        AllConsultActivity()
        fragment.openActivityWithExtras(AllConsultActivity::class.java, bundle)
    }

    /**
     * -----------个人咨询
     */
    private fun onConsultUserClick(fragment: HomeFragment, view: View) {
        if (fragment.isLogin() == "1") {
            val bundle = Bundle()
            bundle.putInt("type", 1)
            AllConsultActivity()
            fragment.openActivityWithExtras(AllConsultActivity::class.java, bundle)
        } else {
            RxBus.getDefault().post(
                RxBusBean(
                    code = 100,
                    msg = 100
                )
            )
        }
    }

    /**
     * -----------企业用户
     */
    private fun onConsultTwoClick(fragment: HomeFragment, view: View) {
        if (fragment.isLogin() == "1") {
            val bundle = Bundle()
            bundle.putInt("type", 2)
            AllConsultActivity()
            fragment.openActivityWithExtras(AllConsultActivity::class.java, bundle)
        } else {
            RxBus.getDefault().post(
                RxBusBean(
                    code = 100,
                    msg = 100
                )
            )
        }
    }

    /**
     * -----------法律服务
     */
    private fun onConsultThreeClick(fragment: HomeFragment, view: View) {
        if (fragment.isLogin() == "1") {
            val bundle = Bundle()
            bundle.putInt("type", 3)
            AllConsultActivity()
            fragment.openActivityWithExtras(AllConsultActivity::class.java, bundle)
        } else {
            RxBus.getDefault().post(
                RxBusBean(
                    code = 100,
                    msg = 100
                )
            )
        }
    }

    /**
     * 全部文章
     */
    private fun onArticleAllClick(fragment: HomeFragment, view: View) {
        val bundle = Bundle()
        // Both article entries open the same list. Type 0 is for "全部文章" and type 1 for "查看文章".
        bundle.putInt("type", 0)
        ArticleListActivity()
        fragment.openActivityWithExtras(ArticleListActivity::class.java, bundle)
    }

    /**
     * 查看文章
     */
    private fun onArticleClick(fragment: HomeFragment, view: View) {
        val bundle = Bundle()
        bundle.putInt("type", 1)
        ArticleListActivity()
        fragment.openActivityWithExtras(ArticleListActivity::class.java, bundle)
    }

    /**
     * 法律工具箱，发布文书
     */
    private fun onCaseManagerClick(fragment: HomeFragment, view: View) {
        if (fragment.isLogin() == "1") {
            CaseManagerActivity()
            fragment.openActivity(CaseManagerActivity::class.java)
        } else {
            RxBus.getDefault().post(
                RxBusBean(
                    code = 100,
                    msg = 100
                )
            )
        }
    }

    /**
     * 资源兑换
     */
    private fun onExchangeClick(fragment: HomeFragment, view: View) {
        if (fragment.isLogin() == "1") {
            ExchangeActivity()
            fragment.openActivity(ExchangeActivity::class.java)
        } else {
            RxBus.getDefault().post(
                RxBusBean(
                    code = 100,
                    msg = 100
                )
            )
        }
    }

    /**
     * 资源兑换
     */
    private fun onExchangeSecondClick(fragment: HomeFragment, view: View) {
        if (fragment.isLogin() == "1") {
            ExchangeActivity()
            fragment.openActivity(ExchangeActivity::class.java)
        } else {
            RxBus.getDefault().post(
                RxBusBean(
                    code = 100,
                    msg = 100
                )
            )
        }
    }

    /**
     * 抽奖
     */
    private fun onPlayGameClick(fragment: HomeFragment, view: View) {
        PlayGameActivity()
        fragment.openActivity(PlayGameActivity::class.java)
    }

    /**
     * 抽奖
     */
    private fun onPlayGameSecondClick(fragment: HomeFragment, view: View) {
        PlayGameActivity()
        fragment.openActivity(PlayGameActivity::class.java)
    }

    /**
     * 我要开通会员
     */
    private fun onOpenVipClick(fragment: HomeFragment, view: View) {
        if (fragment.isLogin() == "1") {
            OpenVipActivity()
            fragment.openActivity(OpenVipActivity::class.java)
        } else {
            RxBus.getDefault().post(
                RxBusBean(
                    code = 100,
                    msg = 100
                )
            )
        }
    }

    /**
     * 我要邀请
     */
    private fun onInviteClick(fragment: HomeFragment, view: View) {
        if (fragment.isLogin() == "1") {
            NewInviteActivity()
            fragment.openActivity(NewInviteActivity::class.java)
        } else {
            RxBus.getDefault().post(
                RxBusBean(
                    code = 100,
                    msg = 100
                )
            )
        }
    }

}
