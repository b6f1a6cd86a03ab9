/*
 * Lets the user pick hobbies from a grouped, expandable list, caps new picks at five, and hands
 * the result back to the caller. The grouped list (mAdapter) and a horizontal strip of picks
 * (mSelectAdapter) are kept in step through two lists: mSelectList holds parent entries whose next
 * lists carry the chosen children, and mSelectChildList holds the same children flat. Picks and
 * unpicks arrive as RxBus events with id and sign 102 or 103, carrying the parent index in anyBean
 * and the child index in type, while deletion from the strip is handled directly. Earlier picks
 * come in as JSON in the hobby extra and are restored only after the hobby list loads, and saving
 * returns that JSON plus a comma-joined name string.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityMultiSelectHobbyBinding
import com.cn.lorrovik.demo.main.mine.adapter.MultiHobbyAdapter
import com.cn.lorrovik.demo.main.mine.adapter.MultiSelectAdapter
import com.cn.lorrovik.demo.main.mine.bean.HobbyListDataBean
import com.cn.lorrovik.demo.main.mine.bean.SelListDataBean
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog

class MultiSelectHobbyActivity : BaseVMActivity<SelectHobbyViewModel, ActivityMultiSelectHobbyBinding>() {

    var bundle: Bundle? = null
    private val mAdapter: MultiHobbyAdapter by lazy {
        MultiHobbyAdapter()
    }
    private val mSelectAdapter: MultiSelectAdapter by lazy {
        MultiSelectAdapter()
    }
    /**
     * Handed to mAdapter at setup; the loaded hobby list later reaches the adapter through
     * replaceData.
     */
    val mList = ArrayList<HobbyListDataBean>()

    /**
     * Parent entries, each holding its chosen children in next; this is what gets serialized into
     * hobby on save.
     */
    val mSelectList = ArrayList<SelListDataBean>()
    /**
     * Flat list of every chosen child, shown in the strip and counted in tvNumber.
     */
    val mSelectChildList = ArrayList<SelListDataBean>()

    /**
     * JSON of mSelectList, read from the starting intent and rebuilt on save.
     */
    var hobby = ""
    /**
     * Comma-joined names of the chosen children, e.g. "Reading,Chess".
     */
    var hobbyStr = ""

    override fun getLayoutId(): Int
        = R.layout.activity_multi_select_hobby

    override fun initView() {
        bundle = intent.extras
        // The activity must be started with extras; a null bundle throws here.
        hobby = bundle!!.getString("hobby", "")
        hobbyStr = bundle!!.getString("hobbyStr", "")

        /*返回*/
        binding.relativeTopLeft.setOnClickListener {
            // Confirming the dialog finishes without calling setResult, so the caller gets the
            // default canceled result and any picks are dropped.
            val titleInfo = TextInfo()
            titleInfo.setFontColor(Color.parseColor("#000000"))
            titleInfo.setBold(true)
            val okButtonInfo = TextInfo()
            okButtonInfo.setFontColor(Color.parseColor("#FFe56a54"))
            okButtonInfo.setBold(true)
            val cancelButtonInfo = TextInfo()
            cancelButtonInfo.setFontColor(Color.parseColor("#999999"))
            cancelButtonInfo.setBold(true)
            binding.apply {
                SelectDialog.build(
                    this@MultiSelectHobbyActivity,
                    " ",
                    "\n内容尚未保存，确认放弃？",
                    "确定",
                    { _, _ ->
                        finish()
                    },
                    "取消",
                    { _, _ ->
                    })
                    .setTitleTextInfo(titleInfo)
                    .setOkButtonTextInfo(okButtonInfo)
                    .setButtonTextInfo(cancelButtonInfo).showDialog()
            }
        }

        binding.recyclerIndustry.layoutManager = LinearLayoutManager(this)
        binding.recyclerIndustry.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        mAdapter.addChildClickViewIds(R.id.linear_open_industry)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.linear_open_industry) {
                // Flips the group's expanded state; the whole list is redrawn rather than one row.
                mAdapter.data[position].isOpen = !mAdapter.data[position].isOpen
                mAdapter.notifyDataSetChanged()
            }
        }

        binding.recyclerSelectIndustry.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        binding.recyclerSelectIndustry.adapter = mSelectAdapter
        mSelectAdapter.setNewInstance(mSelectChildList)
        mSelectAdapter.addChildClickViewIds(R.id.iv_del)
        mSelectAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_del) {
                // Drops the child from every parent's next list; parent entries stay in
                // mSelectList even when their next list becomes empty, and are still serialized on
                // save.
                for (item in mSelectList) {
                    if (item.next == null) continue
                    item.next!!.remove(mSelectAdapter.data[position])
                }

                // Only the first matching child within each parent is unmarked
                for (position1 in mAdapter.data.indices) {
                    for (i in 0 until mAdapter.data[position1].children.size) {
                        if (mAdapter.data[position1].children[i].id == mSelectAdapter.data[position].id) {
                            // Clears the mark and lowers the parent's selNum so the group's count
                            // matches the strip.
                            mAdapter.data[position1].children[i].isSign = false
                            mAdapter.data[position1].selNum -= 1
                            break
                        }
                    }
                }
                mAdapter.notifyDataSetChanged()
                // The strip item is read by position in the steps above, so the removal comes
                // last.
                mSelectChildList.remove(mSelectAdapter.data[position])
                // Hides the strip once no picks remain.
                if (mSelectAdapter.data.isEmpty()) {
                    binding.relativeSelect.visibility = View.GONE
                }
                mSelectAdapter.notifyDataSetChanged()

                binding.tvNumber.text = mSelectChildList.size.toString()
            }
        }

        //保存
        binding.tvSave.setOnClickListener {
            // Example: two picks named Reading and Chess give hobbyStr "Reading,Chess" and hobby
            // the JSON of their parent entries; with no picks both become empty strings.
            if (mSelectChildList.isNotEmpty()) {
                val sb = StringBuilder()
                for (index in 0 until mSelectChildList.size) {
                    if (index == 0) {
                        sb.append(mSelectChildList[index].name)
                    } else {
                        sb.append(",").append(mSelectChildList[index].name)
                    }
                }
                hobbyStr = sb.toString()
                hobby = Gson().toJson(mSelectList)
            } else {
                hobby = ""
                hobbyStr = ""
            }


            val intent = Intent()
            intent.putExtra("hobby", hobby)
            intent.putExtra("hobbyStr", hobbyStr)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        /** 获取爱好列表 */
        mViewModel.getHobbyListMethod()

        /*添加或移除标签*/
        addDisposable(
            RxBus.getDefault().toObservable(RxBusBean::class.java)
                .compose(SchedulerTransformer())
                .subscribe {
                    // Event 102 adds a child: anyBean is the parent's index in mAdapter.data and
                    // type is the child's index in that parent's children.
                    if (it.id == 102 && it.sign == 102) {
                        val selParClick = mAdapter.data[it.anyBean as Int]
                        val selData = selParClick.children[it.type!!]
                        // The strip entry copies only name and id; next is null because children
                        // carry no sublist.
                        val mSelData = SelListDataBean(selData.name, selData.id, null)
                        // The limit counts flat children: with four picked a fifth is accepted,
                        // with five the message is shown and nothing changes.
                        if (mSelectChildList.size < 5) {
                            /***********二级如果未被选中一级会不会也被选中*************/
                            var isParIn = false
                            for (index in 0 until mSelectList.size) {
                                if (selParClick.id == mSelectList[index].id) {
                                    isParIn = true
                                }
                            }
                            // First child under this parent: add the child and create a parent
                            // entry whose next starts with it.
                            if (!isParIn) {
                                mSelectChildList.add(mSelData)
                                mAdapter.data[it.anyBean as Int].children[it.type!!].isSign = true
                                mAdapter.data[it.anyBean as Int].selNum += 1
                                mSelectList.add(
                                    SelListDataBean(
                                        selParClick.name,
                                        selParClick.id,
                                        arrayListOf(mSelData)
                                    )
                                )
                            } else {
                                for (index in 0 until mSelectList.size) {
                                    //循环 判断子类有没有在里面 如果在就不进行添加
                                    if (selParClick.id == mSelectList[index].id) {
                                        var isIn = false
                                        // A duplicate is detected by child id within this parent's
                                        // next list; if next is null, the child is still added to
                                        // the flat list and marked, but next?.add leaves the
                                        // parent entry unchanged.
                                        if (mSelectList[index].next != null && mSelectList[index].next!!.isNotEmpty()) {
                                            var isParChildIn = false
                                            for (cindex in 0 until mSelectList[index].next!!.size) {
                                                if (mSelData.id == mSelectList[index].next!![cindex].id) {
                                                    isParChildIn = true
                                                }
                                            }
                                            isIn = isParChildIn
                                        }
                                        if (!isIn) {
                                            mSelectChildList.add(mSelData)
                                            mAdapter.data[it.anyBean as Int].children[it.type!!].isSign = true
                                            mAdapter.data[it.anyBean as Int].selNum += 1
                                            mSelectList[index].next?.add(mSelData)
                                        }
                                    }
                                }
                            }
                            mAdapter.notifyDataSetChanged()
                            if (mSelectChildList.isNotEmpty()) {
                                binding.relativeSelect.visibility = View.VISIBLE
                                // Refreshes the strip from the flat list after any change.
                                mSelectAdapter.replaceData(mSelectChildList)
                            } else {
                                binding.relativeSelect.visibility = View.GONE
                            }
                            binding.tvNumber.text = mSelectChildList.size.toString()
                        } else {
                            showMsg("最多选择5个业余爱好")
                        }
                    } else if (it.id == 103 && it.sign == 103) {

                        // Event 103 removes a child, using the same index fields as 102.
                        val selData =
                            mAdapter.data[it.anyBean as Int].children[it.type!!]
                        val mSelData = SelListDataBean(selData.name, selData.id, null)
                        mAdapter.data[it.anyBean as Int].children[it.type!!].isSign = false
                        mAdapter.data[it.anyBean as Int].selNum -= 1
                        /*取消子节点*/
                        mSelectChildList.remove(mSelData)
                        for (item in mSelectList) {
                            if (item.next == null) continue
                            item.next!!.remove(mSelData)
                        }

                        if (mSelectChildList.isNotEmpty()) {
                            binding.relativeSelect.visibility = View.VISIBLE
                            mSelectAdapter.replaceData(mSelectChildList)
                        } else {
                            binding.relativeSelect.visibility = View.GONE
                        }

                        mAdapter.notifyDataSetChanged()
                        binding.tvNumber.text = mSelectChildList.size.toString()
                    }
                }
        )
    }

    override fun startObserver() {
        super.startObserver()
        //接口错误信息返回
        mViewModel.errorMsg.observe(this, Observer {
            // Maps this one server message to a localized text; any other message is shown as
            // received.
            if (it == "Server internal exception") {
                showError("服务器内部异常")
            } else {
                showError(it)
            }
        })
        //再次登录
        mViewModel.againLoginMsg.observe(this, Observer {
            // Sends the user back to the login screen when the view model reports the session
            // needs a new login.
            ResponseCode.againGoToLoginActivity(this)
        })
        //获取列表
        mViewModel.getHobbyListData.observe(this, Observer {
            if (it.data.isNotEmpty()) {
                mAdapter.replaceData(it.data)
            } else {
                mAdapter.replaceData(it.data)
            }

            // Restoring waits for the list to load because marking needs mAdapter.data; hobby is
            // expected in the JSON shape the save handler writes.
            if (!TextUtils.isEmpty(hobby)) {
                val type = object : TypeToken<List<SelListDataBean>>() {
                }.type
                val mList: List<SelListDataBean> = Gson().fromJson(hobby, type)
                mSelectList.addAll(mList)
                for (parIndex in 0 until mSelectList.size) {
                    // Every restored parent entry must carry a non-null next, or this throws.
                    mSelectChildList.addAll(mSelectList[parIndex].next!!)
                }
                mSelectAdapter.replaceData(mSelectChildList)
                binding.relativeSelect.visibility = View.VISIBLE
                binding.tvNumber.text = mSelectChildList.size.toString()
                // Marks each loaded child whose id appears among the restored picks and adds one
                // to its parent's selNum per match; e.g. a saved parent with next [x, y] sets
                // tvNumber to "2" and raises that group's selNum by two.
                for (position in 0 until mAdapter.data.size) {
                    for (index in 0 until mAdapter.data[position].children.size) {
                        for (i in 0 until mSelectChildList.size) {
                            if (mAdapter.data[position].children[index].id == mSelectAdapter.data[i].id) {
                                mAdapter.data[position].children[index].isSign = true
                                mAdapter.data[position].selNum += 1
                            }
                        }
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Tells the base class which view model class backs this screen.
     */
    override fun attachVMClass() = SelectHobbyViewModel::class.java
}
