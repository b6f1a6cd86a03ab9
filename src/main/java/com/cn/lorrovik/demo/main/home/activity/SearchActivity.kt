/*
 * Runs the search screen. It keeps a local keyword history, runs paged keyword searches and paged
 * recommendation queries through SearchViewModel, and starts a one-click login with a captcha
 * fallback for users who are not logged in. The stored identity preference decides, at setup and
 * on every request, whether case lists or lawyer lists are used. Results come back through the
 * LiveData observers in startObserver, which use pageNo and pageNoTj to either replace or append
 * adapter data and to switch between the result list and the empty view. A login request is posted
 * on RxBus as code 112 and goes to requestSecurityPhone, then through the two listener objects to
 * oneLogin, the view model and finally the IM login.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.database.bean.SearchHistoryBean
import com.cn.lorrovik.base.database.dao.DaoSearchHistory
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivitySearchBinding
import com.cn.lorrovik.demo.identity.ChooseIdentityActivity
import com.cn.lorrovik.demo.login.LoginActivity
import com.cn.lorrovik.demo.login.bean.LoginDataBean
import com.cn.lorrovik.demo.login.onelogin.OneLoginUtil
import com.cn.lorrovik.demo.login.smcaptcha.SmCaptchaUtil
import com.cn.lorrovik.demo.main.home.adapter.CaseAdapter
import com.cn.lorrovik.demo.main.home.adapter.LawyerAdapter
import com.cn.lorrovik.demo.main.home.adapter.RecommendLawyerAdapter
import com.cn.lorrovik.demo.main.home.adapter.SearchHistoryListAdapter
import com.cn.lorrovik.demo.main.mine.activity.ConsultDetailActivity
import com.cn.lorrovik.demo.main.mine.activity.UserSpaceActivity
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVo
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVo
import com.cn.lorrovik.demo.main.mine.bean.SelectPicBean
import com.cn.lorrovik.im.TencentIM
import com.cn.lorrovik.tools.dialog.DisableDialog
import com.cn.lorrovik.tools.dialog.LoginCodeDialog
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.cn.lorrovik.tools.view.popupWindow.CommonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.geetest.onelogin.listener.SecurityPhoneListener
import com.google.gson.Gson
import com.ishumei.sdk.captcha.SimpleResultListener
import com.kongzue.dialog.v2.WaitDialog
import com.library.flowlayout.FlowLayoutManager
import com.library.flowlayout.SpaceItemDecoration
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import org.json.JSONException
import org.json.JSONObject

/**
 * 搜索
 */
class SearchActivity : BaseVMActivity<SearchViewModel, ActivitySearchBinding>(),
    CommonPopupWindow.ViewInterface {

    /**
     * Holds the activity handed over by onAuthActivityCreate. initCaptchaView force-unwraps it as
     * the dialog context, so the captcha can only be built after the one-click auth screen has
     * been created.
     */
    var myActivity: Context? = null
    /**
     * Created in initCaptchaView. It is dismissed when shumeiTestVerifyLoginData reports that the
     * captcha result was accepted.
     */
    var loginCodeDialog: LoginCodeDialog? = null

    /**
     * The only discount popup. showDiscount returns early while it is showing, so repeated taps
     * never stack popups.
     */
    private var popupWindowDiscount: CommonPopupWindow? = null
    /**
     * Becomes true when any page of search results arrives, and pageInit then shows refreshLayout.
     * Tapping the search field while it is true resets it and hides the results again.
     */
    var searchDataShow = false
    /**
     * Set when the first search page comes back empty. From then on, pull-to-refresh and load-more
     * page through recommendations (pageNoTj) instead of the search (pageNo), and the errorMsg
     * observer rolls back whichever counter matches.
     */
    var searchDataShowNoData = false
    /**
     * Screen x coordinate of the last tapped discount icon. showDiscount stores it before the
     * popup is built, so getChildView can size the pointer line when the popup inflates.
     */
    var viewLocal = 0

    override fun getLayoutId(): Int
        = R.layout.activity_search

    override fun attachVMClass(): Class<SearchViewModel> = SearchViewModel::class.java

    //本地搜索
    private val dao = DaoSearchHistory()
    /**
     * Shows the history keywords as tags. It starts with the empty mList given in initView, and
     * every later getSearchHistory call replaces its data with the database contents.
     */
    val mAdapter by lazy { SearchHistoryListAdapter() }
    var mList = ArrayList<SearchHistoryBean>()

    //搜索
    val mLawyerAdapter by lazy { LawyerAdapter() }
    val mLawyerList = ArrayList<RelationLawyerVo>()
    /**
     * Search results and recommendations use two separate CaseAdapter instances, so each list
     * keeps its own data and its own click listeners.
     */
    val mCaseAdapter by lazy { CaseAdapter() }
    val mCaseList = ArrayList<OrderCasePageVo>()

    //推荐
    private val mRecommendLawyerAdapter by lazy { RecommendLawyerAdapter() }
    var mRecommendLawyerList = ArrayList<RelationLawyerVo>()
    /**
     * Bound to recyclerRecommend only in case mode. Its data is replaced or extended by the
     * getRecommendCaseListData observer.
     */
    val mRecommendCaseAdapter by lazy { CaseAdapter() }
    val mRecommendCaseList = ArrayList<OrderCasePageVo>()

    /**
     * Runs the security-phone lookup and the token request for one-click login. Its callbacks land
     * in securityPhoneListener and abstractOneLoginListener.
     */
    private val oneLoginUtil by lazy { OneLoginUtil() }

    private val disableDialog by lazy {
        DisableDialog(this)
    }
    /**
     * 初始化行为验证
     */
    private val smCaptchaUtil by lazy { SmCaptchaUtil() }
    /**
     * Preference-backed device identifiers. oneLogin adds each one to the login payload only when
     * it is not empty.
     */
    var oaid: String by Preference("ANDROID_OAID", "")
    var imei: String by Preference("ANDROID_IMEI", "")

    /**
     * Login state persisted through Preference. The loginCodeData observer writes token,
     * loginOrRegis and userid and sets isLogin to "1", and the item clicks open case detail only
     * when isLogin is "1".
     */
    var token: String by Preference("token", "null")
    var isLogin: String by Preference("isLogin", "")
    var userid: String by Preference("user_id", "")
    var loginOrRegis: String by Preference("loginOrRegis", "")
    /**
     * "1" selects case mode (case adapters, case queries). Any other value, including the empty
     * default, selects lawyer mode. getRecordSourceData rewrites it after login.
     */
    var identity: String by Preference("identity", "")
    var isKickedOffline: String by Preference("kicked_offline", "")

    /**
     * deleteAll runs on a plain background thread. getSearchHistory is then called from that
     * thread, but it reads on the io scheduler itself and replaces the tags on the main thread, so
     * the emptied list is shown safely.
     */
    private fun celanHistory() {
        Thread {
            //清空所有数据
            dao.deleteAll()
            getSearchHistory()
        }.start()
    }

    /**
     * Requests recommendations for page pageNoTj. Case mode sends the same fixed filters as
     * getSearch plus recommend, and lawyer mode sends only paging and recommend. No keyword is
     * ever sent, so the recommendations do not depend on the search text.
     */
    private fun getLikeData() {
        if (identity == "1") {
            //查询案源推荐
            val map = HashMap<String, Any>()
            map["pageNo"] = pageNoTj
            map["pageSize"] = pageSize
            map["source"] = identity
            map["caseType"] = 4
            map["mine"] = 2
            map["caseStatus"] = 1
            map["recommend"] = 2
            mViewModel.getRecommendCaseListMethod(GsonUtil.mapToJsonStrObj(map))

        } else {
            //查询律师推荐
            val map = HashMap<String, Any>()
            map["pageNo"] = pageNoTj
            map["pageSize"] = pageSize
            map["recommend"] = 2
            mViewModel.getRecommendLawyerListMethod(GsonUtil.mapToJsonStrObj(map))
        }

    }

    /**
     * Same request shape as getLikeData but paged by pageNo and without the recommend flag. The
     * keyword is only added when it is non-empty, so getSearch("") asks for the unfiltered first
     * list, which is what the TextWatcher uses when the field is cleared.
     */
    private fun getSearch(keyWord: String) {
        if (identity == "1") {
            //查询案源
            val map = HashMap<String, Any>()
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize
            map["source"] = identity
            map["caseType"] = 4
            map["mine"] = 2
            map["caseStatus"] = 1
            if (!TextUtils.isEmpty(keyWord)) {
                map["keyword"] = keyWord
            }
            mViewModel.getCaseListMethod(GsonUtil.mapToJsonStrObj(map))

        } else {
            //查询律师
            val map = HashMap<String, Any>()
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize
            if (!TextUtils.isEmpty(keyWord)) {
                map["keyword"] = keyWord
            }
            mViewModel.getSearchLawyerListMethod(GsonUtil.mapToJsonStrObj(map))
        }

    }

    /**
     * 查询本地搜索历史
     */
    @SuppressLint("CheckResult")
    private fun getSearchHistory() {
        // Emits the whole table once with onNext and never completes. The query runs on the io
        // scheduler and the adapter update on the main thread. The subscription is not added to
        // the activity's disposables.
        Observable.create<List<SearchHistoryBean>> {
            val list = dao.queryAll()
            it.onNext(list)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                mAdapter.replaceData(it)
            }
    }

    /**
     * Loads the first recommendation page as soon as the screen opens, before any search, so the
     * recommendation list is filled while the history is shown.
     */
    override fun initData() {
        super.initData()
        getLikeData()
        binding.imgBtnDelete.setOnClickListener { //清空所有数据
            celanHistory()
        }

        binding.tvSearch.setOnClickListener {
            // The trimmed text is used for the empty check, the history write and the query alike,
            // so "  abc " is stored and searched as "abc".
            if (!TextUtils.isEmpty(binding.etSearch.text.toString().trim())) {
                hideKeyboard(binding.etSearch)
                //增加历史数据
                if (dao.queryisExist(binding.etSearch.text.toString().trim())) {
                    dao.update(binding.etSearch.text.toString().trim())
                } else {
                    dao.addData(binding.etSearch.text.toString().trim())
                }
                //查
                getSearchHistory()
                // pageNo is reset before getSearch so the observers take the page-1 branch and
                // replace the list instead of appending to an older search.
                pageNo = 1
                getSearch(binding.etSearch.text.toString().trim())
                // The recommendations are re-requested with whatever pageNoTj currently holds. A
                // search does not reset it.
                getLikeData()
            } else {
                showMsg("请输入名称")
            }
        }
        // The int overload of setFocusable exists only from API 26, hence the version guard.
        // requestFocus follows on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.etSearch.setFocusable(View.FOCUSABLE)
        }
        binding.etSearch.requestFocus()
        // Shows the soft keyboard 300 ms after setup on the field that just requested focus, so
        // the user can type straight away.
        Handler().postDelayed({ toggleKeyboard(binding.etSearch) }, 300)
    }

    override fun initView() {
        // Hides the keyboard before finishing so it does not stay open over the previous screen.
        binding.ivBack.setOnClickListener {
            hideKeyboard(binding.etSearch)
            finish()
        }

        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.etSearch.clearFocus()
        // Tapping the field while results are shown sets searchDataShow to false and hides
        // refreshLayout, which returns the user to the history and recommendation view.
        binding.etSearch.setOnClickListener {
            if (searchDataShow) {
                searchDataShow = false
                pageInit(searchDataShow)
            }
        }
        // Calls performClick on ACTION_UP so the click listener above runs. Returning false leaves
        // normal EditText touch handling, such as cursor placement, in place.
        binding.etSearch.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                view.performClick()
            }
            false
        }
        // The keyboard search action follows the same path as the search button: save or update
        // the history entry, reload the tags, reset pageNo, search, then reload recommendations.
        // An empty field shows the case-keyword prompt in both modes.
        binding.etSearch.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(binding.etSearch.text.toString().trim())) {
                    binding.etSearch.clearFocus()
                    if (!TextUtils.isEmpty(binding.etSearch.text.toString().trim())) {
                        hideKeyboard(binding.etSearch)
                        //增加历史数据
                        if (dao.queryisExist(binding.etSearch.text.toString().trim())) {
                            dao.update(binding.etSearch.text.toString().trim())
                        } else {
                            dao.addData(binding.etSearch.text.toString().trim())
                        }
                        //查
                        getSearchHistory()
                        pageNo = 1
                        getSearch(binding.etSearch.text.toString().trim())
                        getLikeData()
                    }
                } else {
                    showMsg("输入案源关键字")
                }

            }
            // Returning false leaves the editor action unconsumed, so the IME's default handling
            // still runs after the search starts.
            false
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only a blank field triggers work. Clearing the text reloads page 1 of the unfiltered
            // list together with the recommendations, while ordinary typing sends nothing.
            override fun afterTextChanged(s: Editable?) {
                if (binding.etSearch.text.toString().trim().isBlank()) {
                    pageNo = 1
                    getSearch("")
                    getLikeData()
                }
            }
        })
        // Flow layout so the history tags wrap across lines, with 12 units of spacing between
        // them.
        binding.rvTags.layoutManager = FlowLayoutManager()
        binding.rvTags.addItemDecoration(SpaceItemDecoration(12))
        binding.rvTags.adapter = mAdapter
        mAdapter.replaceData(mList)
        //本地记录item点击事件
        mAdapter.setOnItemClickListener { _, _, position ->
            binding.etSearch.setText(mAdapter.getItem(position).keyWord)
            // Setting the text fires afterTextChanged, but the text is not blank so nothing
            // happens there. The tag then loads page 1 for its keyword without touching the
            // history order or the recommendations.
            pageNo = 1
            getSearch(mAdapter.getItem(position).keyWord)
        }
        //滑动返回顶部的效果
        binding.nsview.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            //是否是第一次为0了
            var firstZeroPassed = false
            // Shows the back-to-top button at any scroll offset other than zero and hides it at
            // the very top.
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                //如果滑动到0的话
                if (scrollY == 0) {
                    binding.imgBtnDing.visibility = View.GONE
                } else {
                    binding.imgBtnDing.visibility = View.VISIBLE
                }
            }
        })

        binding.imgBtnDing.setOnClickListener {
            // Jumps straight to the top with no animation and hides the button at once instead of
            // waiting for the next scroll callback.
            binding.nsview.scrollTo(0, 0)
            binding.imgBtnDing.visibility = View.GONE
        }

        //搜索或者推荐的列表
        binding.rvList.layoutManager = LinearLayoutManager(this)
        // rvList holds search results and recommendations, and recyclerRecommend holds
        // recommendations. Their adapters depend on identity and are chosen below.
        binding.recyclerRecommend.layoutManager = LinearLayoutManager(this)



        // The mode is fixed here, at view setup. A later change of identity does not rebind these
        // adapters.
        if (identity == "1") {
            binding.etSearch.hint = "输入案源关键字"
            binding.llNodata.setBackgroundResource(R.color.white)
            binding.rvList.adapter = mCaseAdapter
            mCaseAdapter.setNewInstance(mCaseList)
            // Registers the avatar id so that taps on it reach the child-click listener below
            // instead of the item click.
            mCaseAdapter.addChildClickViewIds(R.id.iv_user_img)
            mCaseAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.iv_user_img) {
                    // userType 1 means the poster's avatar opens LawyerDetailActivity. Any other
                    // value opens UserSpaceActivity. Both receive the poster's userId as an int
                    // extra.
                    if (mCaseAdapter.data[position].userType == 1) {
                        val bundle = Bundle()
                        bundle.putInt("userId", mCaseAdapter.data[position].userId)
                        openActivityWithExtras(LawyerDetailActivity()::class.java, bundle)
                    } else {
                        val bundle = Bundle()
                        bundle.putInt("userId", mCaseAdapter.data[position].userId)
                        openActivityWithExtras(UserSpaceActivity()::class.java, bundle)
                    }
                }
            }

            // Logged-in users open ConsultDetailActivity with the case id as a string extra.
            // Others post RxBusBean(112, 112), which this activity's own subscriber below turns
            // into a one-click login request.
            mCaseAdapter.setOnItemClickListener { _, view, position ->
                //判断登录状态
                if (isLogin == "1") {
                    val bundle1 = Bundle()
                    bundle1.putString("caseId", mCaseAdapter.data[position].id.toString())
                    openActivityWithExtras(ConsultDetailActivity()::class.java, bundle1)
                } else {
                    RxBus.getDefault()
                        .post(RxBusBean(112, 112))
                }
            }

            // The recommended cases repeat the search list's avatar and item-click rules, but read
            // from mRecommendCaseAdapter's data.
            binding.recyclerRecommend.adapter = mRecommendCaseAdapter
            mRecommendCaseAdapter.setNewInstance(mRecommendCaseList)
            mRecommendCaseAdapter.addChildClickViewIds(R.id.iv_user_img)
            mRecommendCaseAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.iv_user_img) {
                    if (mRecommendCaseAdapter.data[position].userType == 1) {
                        val bundle = Bundle()
                        bundle.putInt(
                            "userId",
                            mRecommendCaseAdapter.data[position].userId
                        )
                        openActivityWithExtras(LawyerDetailActivity()::class.java, bundle)
                    } else {
                        val bundle = Bundle()
                        bundle.putInt(
                            "userId",
                            mRecommendCaseAdapter.data[position].userId
                        )
                        openActivityWithExtras(UserSpaceActivity()::class.java, bundle)
                    }
                }
            }

            mRecommendCaseAdapter.setOnItemClickListener { _, view, position ->
                //判断登录状态
                if (isLogin == "1") {
                    val bundle1 = Bundle()
                    bundle1.putString(
                        "caseId",
                        mRecommendCaseAdapter.data[position].id.toString()
                    )
                    openActivityWithExtras(ConsultDetailActivity()::class.java, bundle1)
                } else {
                    RxBus.getDefault()
                        .post(RxBusBean(112, 112))
                }
            }
        } else {
            // Lawyer mode: both lists open LawyerDetailActivity by userId with no login check. The
            // discount badge opens the popup through showDiscount.
            binding.etSearch.hint = "请输入律师，律所"
            binding.llNodata.setBackgroundResource(R.color.color_FFF0F1F5)
            binding.rvList.adapter = mLawyerAdapter
            mLawyerAdapter.setNewInstance(mLawyerList)
            mLawyerAdapter.setOnItemClickListener { _, _, position ->
                val bundle = Bundle()
                bundle.putInt("userId", mLawyerAdapter.data[position].userId)
                openActivityWithExtras(LawyerDetailActivity()::class.java, bundle)
            }

            mLawyerAdapter.addChildClickViewIds(R.id.iv_be_discount)
            mLawyerAdapter.setOnItemChildClickListener { _, view, _ ->
                when (view.id) {
                    R.id.iv_be_discount -> {
                        showDiscount(view)
                    }
                }

            }

            binding.recyclerRecommend.adapter = mRecommendLawyerAdapter
            mRecommendLawyerAdapter.setNewInstance(mRecommendLawyerList)

            mRecommendLawyerAdapter.setOnItemClickListener { _, _, position ->
                val bundle = Bundle()
                bundle.putInt("userId", mRecommendLawyerAdapter.data[position].userId)
                openActivityWithExtras(LawyerDetailActivity()::class.java, bundle)
            }

            mRecommendLawyerAdapter.addChildClickViewIds(R.id.iv_be_discount)
            mRecommendLawyerAdapter.setOnItemChildClickListener { _, view, _ ->
                when (view.id) {
                    R.id.iv_be_discount -> {
                        showDiscount(view)
                    }
                }
            }

        }

        // Must run after the adapters are bound, because its callbacks call getSearch and
        // getLikeData, which feed them.
        initRefreshLayout()

        //添加监听
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
            .onBackpressureDrop()
            .compose(SchedulerTransformer())
            .subscribe {
                //112为登录
                if (it.id == 112 && it.sign == 112) {
                    // Starts one-click login. On success, securityPhoneListener asks for a token,
                    // the token result reaches oneLogin, and the server reply comes back through
                    // loginCodeData.
                    oneLoginUtil.requestSecurityPhone(
                        this,
                        securityPhoneListener, true
                    )
                }

                //104预览图片
                if (it.id == 104 && it.sign == 104) {
                    // The event payload must be a SelectPicBean with a non-null list. Each path
                    // becomes a LocalMedia and the preview opens at the given index. An empty list
                    // opens nothing.
                    val mViewPage = it.anyBean as SelectPicBean
                    val list = ArrayList<LocalMedia>()
                    mViewPage.list!!.forEach { image ->
                        LocalMedia().apply {
                            path = image
                            list.add(this)
                        }
                    }
                    val position = mViewPage.position
                    if (list.size > 0) {
                        PictureSelector.create(this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(object :
                                OnExternalPreviewEventListener {
                                // Deletion in the preview is ignored, and returning false from the
                                // long-press callback leaves that press unhandled here.
                                override fun onPreviewDelete(position: Int) {}
                                override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                                    return false
                                }

                            })
                            .startActivityPreview(position, false, list)
                    }
                }
            })
    }

    /**
     * Reloads the history each time the screen comes back to the foreground, so entries changed
     * while it was hidden appear.
     */
    override fun onResume() {
        super.onResume()
        /**
         * 查询本地搜索历史
         */
        getSearchHistory()
    }

    /**
     * ---------------------------------------一键登录相关---------------------------------------
     */

    private fun showDiscount(view: View) {
        // The icon's screen x is stored before the isShowing check, so viewLocal is updated even
        // when the early return leaves the current popup open.
        val location = IntArray(2)
        view.getLocationOnScreen(location)//获取在屏幕上的绝对坐标
        viewLocal = location[0]
        if (popupWindowDiscount != null && popupWindowDiscount!!.isShowing) return
        // This copy is inflated only to measure the layout's height. The popup is given the layout
        // id and inflates its own view, which reaches getChildView.
        val view1 = LayoutInflater.from(this).inflate(R.layout.dialog_discount, null)
        CommonUtil.measureWidthAndHeight(view1)
        popupWindowDiscount =
            CommonPopupWindow.Builder(this).setView(R.layout.dialog_discount)
                .setWidthAndHeight(-1, view1.measuredHeight)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true).create()
        // Width -1 (the Android MATCH_PARENT constant) with the measured height, shown under the
        // tapped icon. Touches outside the popup close it.
        popupWindowDiscount?.showAsDropDown(view, 0, 0, Gravity.BOTTOM)
    }

    /**
     * Popup callback for the inflated discount layout. The line is sized as viewLocal minus half
     * of relative_info's width: with viewLocal 900 and a width of 200, the line is 900 − 100 =
     * 800. The first five characters of the notice, the label up to and including its colon, are
     * then colored red.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        if (layoutResId == R.layout.dialog_discount) {
            val lineLayoutParams = view?.findViewById<View>(R.id.view_line)?.layoutParams
            val relativeLayout = view?.findViewById<RelativeLayout>(R.id.relative_info)
            val relativeLayoutParams = relativeLayout?.layoutParams
            lineLayoutParams?.width = viewLocal - relativeLayoutParams!!.width / 2
            val viewLine = view?.findViewById<View>(R.id.view_line)
            viewLine?.setLayoutParams(lineLayoutParams)

            val str = SpannableString("温馨提示：“折”，代表着律师的代理费可以打折。")
            str.setSpan(
                ForegroundColorSpan(Color.parseColor("#ff1818")),
                0,
                5,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            ) //改变字体颜色
            val tvDiscount = view?.findViewById<TextView>(R.id.tv_discount)
            tvDiscount?.text = str
        }
    }

    /**
     * 一键登录
     */
    @Throws(UnsupportedEncodingException::class, JSONException::class)
    fun oneLogin(jsonObject: JSONObject?) {
        // Only status 200 continues, and any other status closes the auth screen. process_id and
        // token are read with getString and throw JSONException if absent, while authcode uses
        // optString and falls back to an empty value.
        if (jsonObject!!.getInt("status") == 200) {
            //发送到后台
            val processId = jsonObject.getString("process_id")
            val accessToken = jsonObject.getString("token")
            val authCode = jsonObject.optString("authcode")

            val map = HashMap<String, Any>()
            map["authcode"] = authCode
            map["processId"] = processId
            map["token"] = accessToken
            if (oaid != null && !TextUtils.isEmpty(oaid)) {
                map["oaid"] = oaid
            }
            if (imei != null && !TextUtils.isEmpty(imei)) {
                map["imei"] = imei
            }

            // The same space-stripped JSON is encrypted twice, once inside the signed text and
            // once as encryptData. Every space is removed, including spaces inside values.
            val jsonStr = GsonUtil.mapToJsonStrObj(map)
            val nowtime = System.currentTimeMillis()
            // The sign is the Base64 of: MD5 of the URL-encoded concatenation of the endpoint
            // path, the encrypted payload, the literal text "null" and the millisecond time,
            // followed by a comma and that same time. The server can therefore read the timestamp
            // from the sign.
            val sign = Base64s.base64_encode(
                Md5.encodes(
                    URLEncoder.encode(
                        "/luu-api/login/one/pass" + Des.encode(
                            Des.RENNIYONG_KEY,
                            jsonStr.replace(" ", "")
                        ) +
                                "null" +
                                nowtime,
                        "utf-8"
                    )
                ) +
                        "," +
                        nowtime
            )

            val map2 = HashMap<String, Any>()
            map2.put("sign", sign)
            map2.put("encryptData", Des.encode(Des.RENNIYONG_KEY, jsonStr.replace(" ", "")))
            mViewModel.appOneLoginMethod(GsonUtil.mapToJsonStrObj(map2))

        } else {
            OneLoginHelper.with().dismissAuthActivity()
        }
    }

    /**
     * When the phone is found, this asks for a login token using abstractOneLoginListener. Any
     * failure falls back to the regular LoginActivity with an empty bundle.
     */
    val securityPhoneListener = object : SecurityPhoneListener() {
        override fun onSuccess(phone: String?, operator: String?) {
            super.onSuccess(phone, operator)
            oneLoginUtil.requestToken(abstractOneLoginListener)
        }

        override fun onFailed(data: JSONObject?) {
            val bundle = Bundle()
            openActivityWithExtras(LoginActivity()::class.java, bundle)
        }

    }

    val abstractOneLoginListener = object : AbstractOneLoginListener() {
        override fun onAuthActivityCreate(activity: Activity?) {
            super.onAuthActivityCreate(activity)
            // Keeps the auth screen for initCaptchaView, which needs it as the dialog's context.
            myActivity = activity
        }

        override fun onRequestTokenSecurityPhone(phone: String?) {
            super.onRequestTokenSecurityPhone(phone)
        }

        // Triggers the captcha before the token is used. After verification, the
        // shumeiTestVerifyLoginData observer resumes the flow with requestTokenDelay.
        override fun onRequestOtherVerify(): Boolean {
            initCaptchaView()
            return true
        }

        override fun onBackButtonClick() {
            onVerifyEnd()
        }

        // Switching login method opens LoginActivity tagged with from=other.
        override fun onSwitchButtonClick() {
            val bundle = Bundle()
            bundle.putString("from", "other")
            openActivityWithExtras(LoginActivity()::class.java, bundle)
        }

        override fun onResult(jsonObject: JSONObject?) {
            // Every token result is passed on to oneLogin, which decides between sending it to the
            // server and closing the auth screen.
            oneLogin(jsonObject)
        }

        private fun onVerifyEnd() {
            val helper = OneLoginHelper.with()
            helper.dismissAuthActivity()
        }
    }

    /**
     * Depends on myActivity being set by onAuthActivityCreate. Of the callbacks below, only
     * onSuccessWithContent acts: it sends the rid for server verification, and all the others do
     * nothing beyond their super calls.
     */
    private fun initCaptchaView() {
        loginCodeDialog = LoginCodeDialog(myActivity!!)
        smCaptchaUtil.initCaptchaView(this, loginCodeDialog!!, object : SimpleResultListener() {
            override fun onReady() {
            }

            override fun onError(code: Int) {
            }

            override fun onClose() {
            }

            override fun onSuccess(rid: CharSequence, pass: Boolean) {
            }

            override fun onReadyWithContent(content: JSONObject) {
                super.onReadyWithContent(content)
            }

            override fun onErrorWithContent(content: JSONObject) {
                super.onErrorWithContent(content)
            }

            override fun onCloseWithContent(content: JSONObject) {
                super.onCloseWithContent(content)
            }

            override fun onSuccessWithContent(content: JSONObject) {
                super.onSuccessWithContent(content)
                val map = HashMap<String, Any>()
                map["rid"] = content.optString("rid")
                mViewModel.shumeiTestVerifyLoginMethod(GsonUtil.mapToJsonStrObj(map))
            }

            override fun onInitWithContent(content: JSONObject) {
                super.onInitWithContent(content)
            }
        })

    }

    /**
     * Refresh and load-more go to recommendations when the last search page-1 was empty, and to
     * the current trimmed search text otherwise.
     */
    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout,
            object : CustomRefreshListener() {
                override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                    if (searchDataShowNoData) {
                        // The counter is increased before the request. If it fails, the errorMsg
                        // observer lowers it again so the same page is requested next time.
                        pageNoTj = pageNoTj + 1
                        getLikeData()
                    } else {
                        pageNo = pageNo + 1
                        getSearch(binding.etSearch.text.toString().trim())
                    }
                }

                override fun _onRefresh(refreshLayout: RefreshLayout?) {
                    if (searchDataShowNoData) {
                        pageNoTj = 1
                        getLikeData()
                    } else {
                        pageNo = 1
                        getSearch(binding.etSearch.text.toString().trim())
                    }
                }
            })
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this, Observer {
            // Whether a load-more was running is read before finishRefresh, so the rollback below
            // only applies to failed load-more requests.
            val loadingMore = binding.refreshLayout.isLoading
            RefreshHelper.finishRefresh(
                binding.refreshLayout,
                pageNo
            )
            // Example: a load-more for page 3 fails, so the counter returns to 2 and the next
            // load-more asks for 3 again. A counter at 1 is never lowered.
            if (loadingMore && searchDataShowNoData && pageNoTj > 1) pageNoTj = pageNoTj - 1
            if (loadingMore && !searchDataShowNoData && pageNo > 1) pageNo = pageNo - 1
            showMsg(it)
        })
        mViewModel.againLoginMsg.observe(this, Observer {
            RefreshHelper.finishRefresh(
                binding.refreshLayout,
                pageNo
            )
            // A response asking for a new login first ends any refresh in progress, then hands off
            // to ResponseCode.
            ResponseCode.againGoToLoginActivity(this)
        })
        mViewModel.shumeiTestVerifyLoginData.observe(this, Observer {
            // Captcha passed: the dialog closes and the one-click token request is resumed.
            loginCodeDialog?.dismiss()
            OneLoginHelper.with().requestTokenDelay()
        })
        mViewModel.loginCodeData.observe(this, Observer {
            // The reply data is DES-decoded with the same key used to encrypt the request and then
            // parsed as LoginDataBean. Its fields overwrite the stored login preferences and mark
            // the user as logged in.
            val data = Des.decode(Des.RENNIYONG_KEY, it.data.toString())
            val loginDataBean = Gson().fromJson(data, LoginDataBean::class.java)
            token = loginDataBean.accessToken
            loginOrRegis = loginDataBean.loginOrRegis
            userid = loginDataBean.userId.toString()
            isLogin = "1"
            // A loginOrRegis of "2" goes to ChooseIdentityActivity. Any other value shows a wait
            // dialog and fetches the stored identity. Both paths then request the IM user sig.
            if (loginOrRegis == "2") {
                showMsg("登录成功")
                //跳转到选择身份的页面
                openActivity(ChooseIdentityActivity()::class.java)
            } else {
                WaitDialog.show(this, "登录中...")
                mViewModel.getRecordSource()
            }

            mViewModel.getUserSigMethod()
        })

        mViewModel.getUserSigData.observe(this, Observer {
            // Logs into the IM service with the stored userid and the returned sig. Success clears
            // the kicked-offline flag, and a failure only shows its message.
            TencentIM.login(
                this.applicationContext,
                userid,
                it.data as String,
                object : TUICallback() {
                    override fun onSuccess() {
                        isKickedOffline = ""
                    }

                    override fun onError(errorCode: Int, errorMessage: String?) {
                        showMsg(errorMessage.toString())
                    }
                })
        })


        mViewModel.getRecordSourceData.observe(this, Observer {
            WaitDialog.dismiss()
            // A null or empty result falls back to "2", so identity is never left blank after
            // login. The auth screen is closed afterwards.
            identity = if (it.data != null && !TextUtils.isEmpty(
                    it.data.toString()
                )
            ) it.data.toString() else "2"
            showMsg("登录成功")
            OneLoginHelper.with().dismissAuthActivity()
        })

        mViewModel.getRecommendCaseListData.observe(this, Observer {
            RefreshHelper.finishRefresh(
                binding.refreshLayout,
                pageNoTj
            )
            // Page 1 replaces the list. An empty page 1 also hides the recommendation title and
            // list, and nothing in this class shows them again.
            if (pageNoTj == 1) {
                if (it.data.list.isNotEmpty()) {
                    //全局刷新]
                    mRecommendCaseAdapter.replaceData(it.data.list)
                } else {
                    mRecommendCaseAdapter.replaceData(it.data.list)
                    binding.tvRecommend.visibility = View.GONE
                    binding.recyclerRecommend.visibility = View.GONE
                }
                mRecommendCaseAdapter.notifyDataSetChanged()
            } else {
                // With pageSize 10 and pageNoTj 3, the threshold is (3 − 1) × 10 = 20. A total of
                // 15 ends paging with no data appended, while a total of 25 appends the page.
                if (it.data.total < (pageNoTj - 1) * pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mRecommendCaseAdapter.addData(it.data.list)
                }
            }
        })

        mViewModel.getRecommendLawyerListData.observe(this, Observer {
            RefreshHelper.finishRefresh(
                binding.refreshLayout,
                pageNoTj
            )
            // Lawyer recommendations follow the same page-1 replace and hide rules as the case
            // recommendations above.
            if (pageNoTj == 1) {
                if (it.data.list.isNotEmpty()) {
                    //全局刷新]
                    mRecommendLawyerAdapter.replaceData(it.data.list)
                } else {
                    mRecommendLawyerAdapter.replaceData(it.data.list)
                    binding.tvRecommend.visibility = View.GONE
                    binding.recyclerRecommend.visibility = View.GONE
                }
                mRecommendLawyerAdapter.notifyDataSetChanged()
            } else {
                // Same no-more-data threshold as for cases, computed from pageNoTj and pageSize.
                if (it.data.total < (pageNoTj - 1) * pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mRecommendLawyerAdapter.addData(it.data.list)
                }
            }
        })


        mViewModel.getCaseListData.observe(this, Observer {
            RefreshHelper.finishRefresh(
                binding.refreshLayout,
                pageNo
            )
            // Any result, even an empty one, makes the result area visible through pageInit.
            searchDataShow = true
            pageInit(searchDataShow)

            if (pageNo == 1) {
                if (it.data.list.isNotEmpty()) {
                    searchDataShowNoData = false
                    binding.rvList.visibility = View.VISIBLE
                    binding.llNodata.visibility = View.GONE
                    //全局刷新]
                    mCaseAdapter.replaceData(it.data.list)
                } else {
                    // An empty first page shows llNodata in place of rvList and switches refresh
                    // and load-more over to recommendations.
                    searchDataShowNoData = true
                    mCaseAdapter.replaceData(it.data.list)
                    binding.rvList.visibility = View.GONE
                    binding.llNodata.visibility = View.VISIBLE
                }
                mCaseAdapter.notifyDataSetChanged()
            } else {
                // Example: pageNo 2 with pageSize 10 gives a threshold of 10. A total below 10
                // stops load-more, otherwise the page is appended.
                if (it.data.total < (pageNo - 1) * pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mCaseAdapter.addData(it.data.list)
                }
            }

        })

        // Same flow as case results, except the list and total are read from lawyerPage.
        mViewModel.getSearchLawyerListData.observe(this, Observer {
            RefreshHelper.finishRefresh(
                binding.refreshLayout,
                pageNo
            )
            searchDataShow = true
            pageInit(searchDataShow)
            if (pageNo == 1) {
                if (it.data.lawyerPage.list.isNotEmpty()) {
                    searchDataShowNoData = false
                    binding.rvList.visibility = View.VISIBLE
                    binding.llNodata.visibility = View.GONE
                    //全局刷新]
                    mLawyerAdapter.replaceData(it.data.lawyerPage.list)
                } else {
                    searchDataShowNoData = true
                    mLawyerAdapter.replaceData(it.data.lawyerPage.list)
                    binding.rvList.visibility = View.GONE
                    binding.llNodata.visibility = View.VISIBLE
                }
                mLawyerAdapter.notifyDataSetChanged()
            } else {
                if (it.data.lawyerPage.total < (pageNo - 1) * pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mLawyerAdapter.addData(it.data.lawyerPage.list)
                }
            }

        })
    }

    /**
     * Only refreshLayout's visibility changes. The history and other views are left as they are.
     */
    private fun pageInit(searchDataShow: Boolean) {
        //初始化页面
        if (searchDataShow) {
            binding.refreshLayout.visibility = View.VISIBLE
        } else {
            binding.refreshLayout.visibility = View.GONE
        }
    }
}
