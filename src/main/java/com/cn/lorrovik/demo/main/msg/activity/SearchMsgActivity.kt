/*
 * Searches system messages by keyword and keeps a local history of the keywords used. A search,
 * whether from the search button, the keyboard's search key or a history tag, first records the
 * keyword through DaoSearchMsgHistory, then resets paging to page 1 and sends the paging, source
 * and keyword as JSON to SearchMsgViewModel. startObserver renders the reply into the notice list.
 * A first page shows only three rows until the "more" view is tapped, and that view then either
 * shows the rest of the loaded page or asks for the next page. The flags isPageNoFirst1 and
 * isMoreNotice, shared by these handlers, track that state.
 */
package com.cn.lorrovik.demo.main.msg.activity

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.inputmethod.EditorInfo

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.cn.lorrovik.R
import com.cn.lorrovik.base.database.bean.SearchHistoryBean
import com.cn.lorrovik.base.database.dao.DaoSearchMsgHistory
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivitySearchMsgBinding
import com.cn.lorrovik.demo.main.home.adapter.SearchHistoryListAdapter
import com.cn.lorrovik.demo.main.msg.adapter.SystemMsgAdapter
import com.cn.lorrovik.demo.main.msg.bean.SystemMsgDataBeans
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.library.flowlayout.FlowLayoutManager
import com.library.flowlayout.SpaceItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SearchMsgActivity :
    BaseVMActivity<SearchMsgViewModel, ActivitySearchMsgBinding>() {
    /**
     * True once a result has arrived; while true the result area is visible, and tapping the
     * search field clears it and hides that area again.
     */
    var searchDataShow: Boolean = false
    override fun attachVMClass(): Class<SearchMsgViewModel> {
        return SearchMsgViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_msg
    }

    private val dao = DaoSearchMsgHistory()
    /**
     * Starts empty and only seeds the history adapter in initView; later history comes from
     * getSearchHistory.
     */
    var mList = arrayListOf<SearchHistoryBean>()
    val mAdapter: SearchHistoryListAdapter by lazy {
        SearchHistoryListAdapter()
    }

    private val mNoticeAdapter: SystemMsgAdapter by lazy {
        SystemMsgAdapter()
    }

    /**
     * Holds the whole first page of results, even while the adapter shows only its first three
     * rows.
     */
    var mNoticeList = arrayListOf<SystemMsgDataBeans>()

    /**
     * Read from preferences on each access; getSearch maps it to the request's source value.
     */
    var identity by Preference("identity", "")

    /**
     * Both search paths store the trimmed keyword, updating an existing history row instead of
     * adding a duplicate. They then refresh the history tags and restart paging before the
     * request.
     */
    override fun initData() {
        super.initData()
        binding.imgBtnDelete.setOnClickListener {
            celanHistory()
        }

        binding.tvSearch.setOnClickListener {
            if (!TextUtils.isEmpty(binding.etSearch.text.toString().trim())) {
                hideKeyboard(binding.etSearch)
                if (dao.queryisExist(binding.etSearch.text.toString().trim())) {
                    dao.update(binding.etSearch.text.toString().trim())
                } else {
                    dao.addData(binding.etSearch.text.toString().trim())
                }
                getSearchHistory()
                isPageNoFirst1 = true
                pageNo = 1
                getSearch(binding.etSearch.text.toString().trim())
            } else {
                showMsg("\u8bf7\u8f93\u5165\u540d\u79f0")
            }
        }

        // setFocusable(int) exists only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.etSearch.setFocusable(View.FOCUSABLE)
        }
        // The keyboard is toggled 300 ms later, presumably so the focus request has settled before
        // the keyboard is shown.
        binding.etSearch.requestFocus()
        Handler().postDelayed(Runnable {
            toggleKeyboard(binding.etSearch)
        }, 300)
    }

    /**
     * Clears the stored search history on a background thread and reloads it.
     */
    private fun celanHistory() {
        // deleteAll runs off the main thread. getSearchHistory then does its own query on the io
        // scheduler and posts the result to the main thread, so calling it from this worker thread
        // is allowed.
        Thread(Runnable {
            dao.deleteAll()
            getSearchHistory()
        }).start()
    }

    @SuppressLint("CheckResult")
    private fun getSearchHistory() {
        // Emits a single list from queryAll on the io scheduler; the adapter is replaced on the
        // main thread.
        Observable.create(ObservableOnSubscribe<List<SearchHistoryBean>> { emitter ->
            val list: List<SearchHistoryBean> = dao.queryAll()
            emitter.onNext(list)
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mAdapter.replaceData(it)
            }
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            hideKeyboard(binding.etSearch)
            finish()
        }
        // Load-more is turned off, so further pages come only from the more-notice view, not from
        // swiping up.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.etSearch.clearFocus()
        binding.etSearch.setOnClickListener {
            if (searchDataShow) {
                searchDataShow = false
                pageInit(searchDataShow)
            }
        }

        // Returns false so the EditText still handles the touch itself; performClick on ACTION_UP
        // makes the click listener above run.
        binding.etSearch.setOnTouchListener(
            OnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    v.performClick()
                }
                false
            }
        )

        // Same flow as the search button, but it also clears focus. Returning false lets the IME
        // action carry on with its default handling.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    if (!TextUtils.isEmpty(binding.etSearch.text.toString().trim())) {
                        binding.etSearch.clearFocus()
                        if (!TextUtils.isEmpty(binding.etSearch.text.toString().trim())) {
                            hideKeyboard(binding.etSearch)
                            if (dao.queryisExist(binding.etSearch.text.toString().trim())) {
                                dao.update(binding.etSearch.text.toString().trim())
                            } else {
                                dao.addData(binding.etSearch.text.toString().trim())
                            }
                            getSearchHistory()
                            isPageNoFirst1 = true
                            pageNo = 1
                            getSearch(binding.etSearch.text.toString().trim())
                        }
                    } else {
                        showMsg("\u8f93\u5165\u6848\u6e90\u5173\u952e\u5b57")
                    }
                }
            }
            false
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Clearing the field reruns the search from page 1 with no keyword; getSearch then
            // leaves the keyword key out of the request.
            override fun afterTextChanged(s: Editable?) {
                if (binding.etSearch.text.toString().trim().isNullOrBlank()) {
                    isPageNoFirst1 = true
                    pageNo = 1
                    getSearch("")
                }
            }

        })

        binding.rvTags.layoutManager = FlowLayoutManager()
        binding.rvTags.addItemDecoration(SpaceItemDecoration(12))
        binding.rvTags.adapter = mAdapter
        mAdapter.replaceData(mList)

        // Tapping a history tag fills the field and searches with it, but does not update the
        // history row the way the search button does.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            binding.etSearch.setText(mAdapter.getItem(position).keyWord)
            isPageNoFirst1 = true
            pageNo = 1
            getSearch(mAdapter.getItem(position).keyWord)
        }

        binding.nsview.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            var firstZeroPassed = false
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // The back-to-top button shows whenever the scroll view is away from the top and
                // hides at scrollY 0.
                if (scrollY == 0) {
                    firstZeroPassed = true
                    binding.imgBtnDing.setVisibility(View.GONE)
                } else if (scrollY != 0) {
                    binding.imgBtnDing.setVisibility(View.VISIBLE)
                }
            }
        })

        binding.imgBtnDing.setOnClickListener {
            binding.nsview.scrollTo(0, 0)
            binding.imgBtnDing.setVisibility(View.GONE)
        }

        binding.rvNotice.layoutManager = LinearLayoutManager(this)
        binding.rvNotice.adapter = mNoticeAdapter
        mNoticeAdapter.setNewInstance(mNoticeList)
        // Routes by message type: types 1, 10 and 11 open the report result screen with reportId,
        // 30 opens the answer list with reportId and extraId, and 3 opens the announcement detail.
        // Other types do nothing.
        mNoticeAdapter.setOnItemClickListener { adapter, view, position ->
            if (mNoticeAdapter.getItem(position).type == 1) {
                val bundle = Bundle()
                bundle.putString("reportId", mNoticeAdapter.getItem(position).reportId)
                openActivity(JubaoResultActivity()::class.java, bundle)
            }
            if (mNoticeAdapter.getItem(position).type == 10 || mNoticeAdapter.getItem(position).type == 11) {
                val bundle = Bundle()
                bundle.putString("reportId", mNoticeAdapter.getItem(position).reportId)
                openActivity(JubaoResultActivity()::class.java, bundle)
            }
            if (mNoticeAdapter.getItem(position).type == 30) {
                val bundle = Bundle()
                bundle.putString("reportId", mNoticeAdapter.getItem(position).reportId)
                bundle.putString("extraId", mNoticeAdapter.getItem(position).extraId)
                openActivity(AnswerListActivity()::class.java, bundle)
            }
            if (mNoticeAdapter.getItem(position).type == 3) {
                val bundle = Bundle()
                bundle.putString("reportId", mNoticeAdapter.getItem(position).reportId)
                openActivity(GonggaoDetailActivity()::class.java, bundle)
            }
        }

        initRefreshLayout()

        // On page 1 with isPageNoFirst1 still true, the first tap shows the rest of the already
        // loaded page without a request. It hides this view if the total was at most 10. Any later
        // tap asks for pageNo + 1 with the current text.
        binding.tvMoreNotice.setOnClickListener {
            if (pageNo == 1) {
                if (isPageNoFirst1) {
                    isPageNoFirst1 = false
                    mNoticeAdapter.setNewInstance(mNoticeList)
                    mNoticeAdapter.notifyDataSetChanged()
                    if (isMoreNotice) {
                        binding.tvMoreNotice.visibility = View.GONE
                    }
                } else {
                    pageNo = pageNo + 1
                    getSearch(binding.etSearch.text.toString().trim())
                }
            } else {
                pageNo = pageNo + 1
                getSearch(binding.etSearch.text.toString().trim())
            }
        }
    }

    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            // Pull-to-refresh always restarts from page 1 with the current field text.
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                isPageNoFirst1 = true
                pageNo = 1
                getSearch(binding.etSearch.text.toString().trim())
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {

            }
        })
    }

    /**
     * Reloads history tags on each resume, so keywords stored elsewhere or cleared show up here.
     */
    override fun onResume() {
        super.onResume()
        getSearchHistory()
    }

    /**
     * pageNo and pageSize come from the base class and are read at call time, so callers must set
     * pageNo before calling. identity "1" sends source "4", and any other value, including an
     * empty default, sends "5".
     */
    private fun getSearch(keyWord: String) {
        val map = hashMapOf<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        if (identity == "1") {
            map["source"] = "4"
        } else {
            map["source"] = "5"
        }
        if (!TextUtils.isEmpty(keyWord)) {
            map["keyword"] = keyWord
        }
        mViewModel.getSystemMsgListMethod(
            GsonUtil.mapToJsonStrObj(
                map
            )
        )
    }

    override fun startObserver() {
        super.startObserver()
        // Steps pageNo back after a failed request beyond page 1, so the next tap on the more view
        // asks for the same page again.
        mViewModel.errorMsg.observe(this, Observer {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            if (pageNo > 1) pageNo = pageNo - 1
            showError(it)
        })
        mViewModel.againLoginMsg.observe(this, Observer {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            ResponseCode.againGoToLoginActivity(this@SearchMsgActivity)
        })

        // Any reply shows the result area. On page 1 a non-empty list replaces mNoticeList. With
        // more than three items only subList(0, 3) is shown and the more view appears; with seven
        // items, for example, three rows show and four wait for the tap. An empty page 1 shows the
        // no-data view instead.
        mViewModel.getSystemMsgListData.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            searchDataShow = true
            pageInit(searchDataShow)
            if (pageNo == 1) {
                if (it.data.list.isNotEmpty()) {
                    binding.linearNotice.setVisibility(View.VISIBLE)
                    binding.llNodata.setVisibility(View.GONE)
                    mNoticeList.clear()
                    mNoticeList.addAll(it.data.list)
                    if (it.data.list.size > 3) {
                        binding.tvMoreNotice.visibility = View.VISIBLE
                        mNoticeAdapter.setNewInstance(mNoticeList.subList(0, 3))
                        mNoticeAdapter.notifyDataSetChanged()
                    } else {
                        binding.tvMoreNotice.visibility = View.GONE
                        mNoticeAdapter.setNewInstance(mNoticeList)
                        mNoticeAdapter.notifyDataSetChanged()
                    }
                    // isMoreNotice is read only when the more view expands page 1, and it decides
                    // whether the view hides after that expansion.
                    if (it.data.total <= 10) {
                        isMoreNotice = true
                    } else {
                        isMoreNotice = false
                    }
                } else {
                    mNoticeAdapter.replaceData(it.data.list)
                    binding.linearNotice.setVisibility(View.GONE)
                    binding.llNodata.setVisibility(View.VISIBLE)
                }
            } else {
                // For later pages, total is compared with the items on earlier pages. With a page
                // size of 10, pageNo 3 and total 15, 15 < 20, so the list is marked finished and
                // this page's items are not added. With total 25 they are appended.
                if (it.data.total < (pageNo - 1) * pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    binding.tvMoreNotice.visibility = View.GONE
                } else {
                    mNoticeAdapter.addData(it.data.list)
                }
            }
        }
    }

    /**
     * True while page 1 is still collapsed to three rows; each search restart sets it back to
     * true.
     */
    var isPageNoFirst1 = true
    var isMoreNotice = false

    /**
     * Only toggles the refresh layout that holds the results.
     */
    private fun pageInit(searchDataShow: Boolean) {
        if (searchDataShow) {
            binding.refreshLayout.setVisibility(View.VISIBLE)
        } else {
            binding.refreshLayout.setVisibility(View.GONE)
        }
    }
}
