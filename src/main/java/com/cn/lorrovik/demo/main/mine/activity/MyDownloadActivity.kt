/*
 * Lists the entries of the FileUtils SDPATH directory and lets the user open one in
 * NewOfficeActivity or delete one or all of them. Every path that changes the list ends in
 * refreshData: pull-to-refresh, the clear-all dialog, the delete icon and a long press.
 * refreshData rereads the directory through fileList and replaces the adapter contents, so the
 * disk alone decides what is shown. initView must create notDataView before refreshData runs,
 * because an empty directory makes refreshData dereference it with a non-null assertion.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.ActivityMyDownloadBinding
import com.cn.lorrovik.demo.main.mine.adapter.MyDownloadAdapter
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.FileUtils
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsListener

import java.io.File
import java.util.HashMap

/**
 *简述:我的下载
 */
class MyDownloadActivity : BaseVMActivity<MyDownloadViewModel, ActivityMyDownloadBinding>() {
    /**
     * Created lazily on first use; its SDPATH names the directory whose entries the list shows.
     */
    val fileUtils: FileUtils by lazy { FileUtils(this) }
    private val mAdapter: MyDownloadAdapter by lazy { MyDownloadAdapter() }
    /**
     * Only the initial backing list given to setNewInstance; each refresh replaces the adapter
     * data with a fresh list from fileList.
     */
    private var listFiles = arrayListOf<File>()
    private var notDataView: View? = null

    /**
     * Pull-to-refresh just rereads the directory, and _onLoadMore stays empty because initView
     * turns load-more off.
     */
    private fun initRefreshLayout() {
        val refreshLayout: SmartRefreshLayout = binding.refreshLayout
        RefreshHelper.initRefreshLayout(refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                refreshData()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {

            }
        })
    }

    /**
     * Allows the X5 core to download without Wi-Fi, registers listeners that do nothing, starts
     * environment initialisation, then passes two optimisation flags through initTbsSettings.
     */
    private fun initX5() {
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.setTbsListener(object : TbsListener {
            override fun onDownloadFinish(p0: Int) {

            }

            override fun onInstallFinish(p0: Int) {

            }

            override fun onDownloadProgress(p0: Int) {

            }
        })
        //x5内核初始化接口
        QbSdk.initX5Environment(applicationContext, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {

            }

            override fun onViewInitFinished(isX5: Boolean) {

            }
        })
        //打开优化方案：
        val map: MutableMap<String, Any> = HashMap()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
    }

    /**
     * Stops the refresh animation, then swaps in the current directory contents; an empty result
     * also sets notDataView as the empty view.
     */
    private fun refreshData() {
        RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
        val fileList = fileList
        if (fileList.isNotEmpty()) {
            mAdapter.replaceData(fileList)
        } else {
            mAdapter.replaceData(fileList)
            mAdapter.setEmptyView(notDataView!!)
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Does disk I/O on every read. It returns the directory's entries, subdirectories included, in
     * the reverse of listFiles order, so a listing [a, b, c] gives [c, b, a]; a missing directory
     * is created and an empty list returned.
     */
    val fileList: List<File>
        get() {
            var array: List<File> = arrayListOf()
            val rootDir = File(fileUtils.SDPATH)
            if (rootDir.exists()) {
                val listFiles = rootDir.listFiles()
                // listFiles gives null when the path cannot be listed, and the elvis then keeps
                // the empty list.
                array = listFiles?.toList()?.reversed() ?: array
            } else {
                rootDir.mkdirs()
            }
            return array
        }

    override fun attachVMClass(): Class<MyDownloadViewModel> {
        return MyDownloadViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_download
    }

    override fun initView() {

        val taskTextInfon = TextInfo()
        taskTextInfon.fontColor = Color.parseColor("#333333")
        taskTextInfon.isBold = true

        // taskTextInfoy styles the confirm button of every dialog below, taskTextInfoc the
        // remaining buttons.
        val taskTextInfoy = TextInfo()
        taskTextInfoy.fontColor = Color.parseColor("#FFe56a54")
        taskTextInfoy.isBold = true

        val taskTextInfoc = TextInfo()
        taskTextInfoc.fontColor = Color.parseColor("#999999")
        binding.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.relativeTopRight.setOnClickListener {
            SelectDialog.build(
                this@MyDownloadActivity,
                "提示",
                "是否一键清空我的下载？",
                "确定",
                DialogInterface.OnClickListener { dialog, which ->
                    val fileList = fileList
                    // Deletes each top-level entry and ignores the result, so whatever could not
                    // be removed simply reappears after refreshData.
                    if (fileList.isNotEmpty()) {
                        fileList.forEach {
                            it.delete()
                        }
                    }
                    refreshData()
                },
                "取消",
                DialogInterface.OnClickListener { dialog, which ->

                }
            ).setOkButtonTextInfo(taskTextInfoy).setButtonTextInfo(taskTextInfoc).showDialog()
        }
        binding.refreshLayout.setEnableLoadMore(false)
        // Built here, before the first refreshData at the end of initView, because refreshData
        // asserts it is non-null.
        notDataView = EmptyDataView.emptyDataView(
            this@MyDownloadActivity,
            binding.rvList,
            binding.refreshLayout,
            "一个下载都没有，赶紧先去看看吧~"
        )
        //列表
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        // Starts the adapter on the empty list; the real contents arrive with refreshData.
        mAdapter.setNewInstance(listFiles)
        initRefreshLayout()
        // Registering iv_del sends its taps to the child listener below instead of the item click
        // listener.
        mAdapter.addChildClickViewIds(R.id.iv_del)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_del) {
                SelectDialog.build(
                    this@MyDownloadActivity,
                    "提示",
                    "确定要删除吗？",
                    "确定",
                    DialogInterface.OnClickListener { dialog, which ->
                        val data = mAdapter.data[position]
                        // The toast appears only when delete returns true; the list is refreshed
                        // either way.
                        if (data.delete()) {
                            Toast.makeText(this@MyDownloadActivity, "删除成功", Toast.LENGTH_SHORT)
                                .show()
                        }
                        refreshData()
                    },
                    "取消",
                    DialogInterface.OnClickListener { dialog, which ->

                    }
                ).setOkButtonTextInfo(taskTextInfoy).setButtonTextInfo(taskTextInfoc).showDialog()
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            val data = mAdapter.data[position]
            // NewOfficeActivity reads the file to open from the "filePath" extra.
            bundle.putString("filePath", data.absolutePath)
            NewOfficeActivity()
            openActivityWithExtras(NewOfficeActivity::class.java, bundle)
        }
        // The object implements both long-click interfaces; the adapter calls the BaseQuickAdapter
        // variant, whose true result consumes the long press.
        mAdapter.setOnItemLongClickListener(object : AdapterView.OnItemLongClickListener,
            OnItemLongClickListener {
            override fun onItemLongClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ): Boolean {
                SelectDialog.build(
                    this@MyDownloadActivity,
                    "提示",
                    "确定要删除吗？",
                    "确定",
                    DialogInterface.OnClickListener { dialog, which ->
                        val data = mAdapter.data[position]
                        if (data.delete()) {
                            Toast.makeText(this@MyDownloadActivity, "删除成功", Toast.LENGTH_SHORT)
                                .show()
                        }
                        refreshData()
                    },
                    "取消",
                    DialogInterface.OnClickListener { dialog, which ->

                    }
                ).setOkButtonTextInfo(taskTextInfoy).setButtonTextInfo(taskTextInfoc).showDialog()
                return true
            }

            // Exists only to satisfy the AdapterView interface and just reports the press as
            // handled.
            override fun onItemLongClick(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ): Boolean {
                return true
            }

        })

        // Initial load, after the adapter, empty view and listeners are in place.
        refreshData()
    }
}
