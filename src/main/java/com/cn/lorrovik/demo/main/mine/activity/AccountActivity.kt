/*
 * Shows the user's payout accounts and lets them edit, delete or add one. The list is loaded
 * through the view model on every resume, on pull-to-refresh and after a delete succeeds. The list
 * observer replaces the adapter data and switches the bottom bar and empty view. Edit and add open
 * other screens, and a bus event whose id and sign are both 116 also opens the add screen. Each
 * result or error observer ends the refresh animation so the pull indicator stops spinning.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityAccountBinding
import com.cn.lorrovik.demo.main.mine.adapter.AccountAdapter
import com.cn.lorrovik.demo.main.mine.bean.PayInfoVo
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 账号管理
 */
class AccountActivity :BaseVMActivity<AccountViewModel,ActivityAccountBinding>() {

    /**
     * Lazy, so the adapter is created on first access, which happens in initView after the binding
     * exists.
     */
    private val mAdapter by lazy { AccountAdapter() }
    override fun attachVMClass(): Class<AccountViewModel> = AccountViewModel::class.java
    /**
     * Initial backing list handed to the adapter in initView; later results arrive through
     * replaceData instead.
     */
    val mList= arrayListOf<PayInfoVo>()
    /**
     * Empty-state view built in initView and attached by the list observer when the server returns
     * no accounts.
     */
    private var notDataView: View? = null

    override fun getLayoutId(): Int = R.layout.activity_account

    //初始化刷新组件
    private fun initRefreshLayout() {
        // Only refresh does work; load-more is turned off in initView, so its callback is left
        // empty.
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                mViewModel.getAccountListMethod()
            }
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {

            }
        })
    }

    override fun initView() {
        binding.includeBar.tvTopTitle.text = "账号管理"
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }
        // The whole list comes from one call, so there is no paging.
        binding.refreshLayout.setEnableLoadMore(false)
        notDataView = EmptyDataView.notDataViewAccount(
            this,
            binding.recyclerAccount,
            binding.refreshLayout,
            "一个收款账号都没有，赶快添加吧~"
        )
        binding.recyclerAccount.layoutManager = LinearLayoutManager(this)
        binding.recyclerAccount.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        // Child-click callbacks only fire for view ids registered here, so the edit icon must be
        // listed before the listener below can react to it.
        mAdapter.addChildClickViewIds(R.id.iv_edit)
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.iv_edit){
                val bundle = Bundle()
                // The edit screen receives the account id under the key "id", taken from the
                // adapter's current data at the tapped position.
                bundle.putLong("id", mAdapter.data[i].id)
                openActivityWithExtras(EditAccountActivity().javaClass, bundle)
            }
        }
        // The object implements both the library's and the platform's long-click interfaces; the
        // adapter calls the library one, and the platform variant below just consumes the event.
        mAdapter.setOnItemLongClickListener(object : AdapterView.OnItemLongClickListener, OnItemLongClickListener {
            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
                val titleInfo = TextInfo()
                titleInfo.setFontColor(Color.parseColor("#000000"))
                titleInfo.setBold(true)
                val okButtonInfo = TextInfo()
                okButtonInfo.setFontColor(Color.parseColor("#FFe56a54"))
                okButtonInfo.setBold(true)
                val buttonInfo = TextInfo()
                buttonInfo.setFontColor(Color.parseColor("#999999"))
                buttonInfo.setBold(true)
                // Nothing is deleted until the user confirms. The confirm callback sends the
                // long-pressed item's id as a string, and the delete observer then reloads the
                // list.
                SelectDialog.build(this@AccountActivity, "提示","确认是否删除",
                    "确定",
                    DialogInterface.OnClickListener { di, i -> mViewModel.accountDeleteMethod(mAdapter.getItem(position).id.toString()) },
                    "取消",
                    DialogInterface.OnClickListener { di, i -> })
                    .setTitleTextInfo(titleInfo)
                    .setOkButtonTextInfo(okButtonInfo)
                    .setButtonTextInfo(buttonInfo)
                    .showDialog()
                // Returning true consumes the long press.
                return true
            }

            override fun onItemLongClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long): Boolean {
                return true
            }
        })
        initRefreshLayout()
        binding.tvAddAccount.setOnClickListener { openActivity(AddAccountActivity().javaClass) }

        // Only an event whose id and sign are both 116 opens the add screen; all other bus events
        // are ignored.
        addDisposable(
            RxBus.getDefault().toObservable(RxBusBean::class.java)
                .compose(SchedulerTransformer())
                .subscribe({ event ->
                    if (null != event.id && event.id == 116 && null != event.sign && event.sign == 116) {
                        openActivity(AddAccountActivity().javaClass)
                    }
                })
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloading here also picks up accounts added or edited in the screens opened from this
        // one, because returning from them resumes this activity.
        mViewModel.getAccountListMethod()
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this){
            binding.refreshLayout.finishRefresh()
            showError(it)
        }

        mViewModel.againLoginMsg.observe(this){
            binding.refreshLayout.finishRefresh()
            ResponseCode.againGoToLoginActivity(this)
        }

        // Both branches replace the data, so an earlier non-empty list is cleared when the server
        // returns none. The empty branch also attaches the empty view and hides the bottom bar.
        mViewModel.getAccountListData.observe(this){
            binding.refreshLayout.finishRefresh()
            if (it.data.isNotEmpty()){
                mAdapter.replaceData(it.data)
                binding.llBottom.visibility = View.VISIBLE
            }else{
                mAdapter.replaceData(it.data)
                mAdapter.setEmptyView(notDataView!!)
                binding.llBottom.visibility = View.GONE
            }
        }

        // The delete response body is not read; success only triggers a fresh load, so the list
        // matches the server.
        mViewModel.accountDeleteData.observe(this){
            mViewModel.getAccountListMethod()
        }
    }
}
