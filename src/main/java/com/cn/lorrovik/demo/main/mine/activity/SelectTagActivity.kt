/*
 * Lets the user pick personal-style tags from server-supplied system tags and from their own
 * custom tags, then returns the picks to the caller as one comma-joined "tagStr" extra. The view
 * model's getTagMethod loads both tag groups. The getTagData observer marks tags named in the
 * incoming "tagStr" and fills three lists: system tags, custom tags with a trailing add cell, and
 * the selected tags. Each click path that changes a selection edits mSelectList alongside its
 * source list, then refreshes the selected strip's visibility and count. When custom tags exist,
 * saving first sends them through saveTagMethod and returns the result only once saveTagData
 * fires.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivitySelectTagBinding
import com.cn.lorrovik.demo.main.mine.adapter.CustomTagAdapter
import com.cn.lorrovik.demo.main.mine.adapter.SelectTagItemAdapter
import com.cn.lorrovik.demo.main.mine.bean.LyyTagVo
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.StringUtil
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.cn.lorrovik.tools.view.popupWindow.CommonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import com.library.flowlayout.FlowLayoutManager

import java.util.HashMap

import kotlin.text.contains

/**
 *
 * Describe: 个人风格
 */
class SelectTagActivity : BaseVMActivity<SelectTagViewModel, ActivitySelectTagBinding>(),
    CommonPopupWindow.ViewInterface {

    /**
     * Comma-joined label names: read from the launching intent in initView, used in getTagData to
     * preselect tags, and rewritten just before it is returned as the result extra.
     */
    var tagStr = ""

    //-------------------获取存储的值------------------
    var userid: String by Preference("user_id", "")

    var bundle: Bundle? = null

    /**
     * 已选择的标签
     */
    private val mSelectAdapter by lazy { SelectTagItemAdapter() }
    /**
     * Selected tags shown in the horizontal strip; the click paths refuse to add a fifth, and
     * relativeSelect and tvNumber are refreshed from its size after each change.
     */
    val mSelectList: ArrayList<LyyTagVo> = ArrayList()

    /**
     * 创建Tag数据格子的fAdapter
     */
    private val mTagAdapter by lazy { SelectTagItemAdapter() }
    /**
     * System tags from getTagData; isSign on each entry marks it as selected.
     */
    val mTagList: ArrayList<LyyTagVo> = ArrayList()

    /**
     * 自定义TagAdapter
     */
    private val mCustomTagAdapter by lazy { CustomTagAdapter() }
    /**
     * User-created tags followed by one empty-label entry that acts as the add cell; code that
     * appends a tag removes that entry first and re-adds it, so it stays last.
     */
    val mCustomTagList: ArrayList<LyyTagVo> = ArrayList()

    /**
     * 自定义Dialog
     */
    private var popupWindowAddTag: CommonPopupWindow? = null

    override fun attachVMClass(): Class<SelectTagViewModel> =
        SelectTagViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_select_tag

    /**
     * Reads the incoming tagStr, wires the back button, the three lists and the save button, then
     * asks the view model for tags; the lists fill when getTagData is observed in startObserver.
     */
    override fun initView() {
        bundle = intent.extras
        tagStr = bundle!!.getString("tagStr", "")
        binding.tvTopTitle.setText("个人风格")
        binding.relativeTopLeft.setOnClickListener {
            // A size below 2 means the custom list holds only the add cell, so there is no custom
            // tag to confirm discarding; for example, one custom tag plus the add cell gives 2 and
            // asks first.
            if (mCustomTagAdapter.data.size < 2) {
                finish()
            } else {
                val mTextDiaLogInfo = TextInfo().setFontColor(Color.parseColor("#15171a")).setBold(true)
                val mTextDiaLogInfo2 = TextInfo().setFontColor(Color.parseColor("#e56a54"))
                val mTextDiaLogInfo5 = TextInfo().setFontColor(Color.parseColor("#ABAFB8"))

                // OK finishes without saving, while Cancel only closes the dialog and keeps the
                // screen open.
                SelectDialog.build(
                    this, "内容尚未保存，确认放弃？", "", "确定", { _, _ ->
                        finish()
                    }, "取消", { dialog, _ ->
                        dialog.dismiss()
                    }
                ).setTitleTextInfo(mTextDiaLogInfo)
                    .setOkButtonTextInfo(mTextDiaLogInfo2)
                    .setButtonTextInfo(mTextDiaLogInfo5).showDialog()
            }
        }

        binding.recyclerSelectTag.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerSelectTag.adapter = mSelectAdapter
        mSelectAdapter.setNewInstance(mSelectList)
        mSelectAdapter.addChildClickViewIds(R.id.iv_del)
        // Deleting from the selected strip also unselects the tag at its source: a custom tag is
        // dropped from the custom list entirely, while a system tag only has isSign cleared on
        // entries with the same labelName.
        mSelectAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_del -> {
                    if (mSelectAdapter.data[position].isCustom) {
                        mCustomTagList.remove(mSelectAdapter.data[position])
                        mCustomTagAdapter.replaceData(mCustomTagList)
                        mCustomTagAdapter.notifyDataSetChanged()
                    }else{
                        mTagAdapter.data.forEach {
                            if (it.labelName == mSelectAdapter.data[position].labelName) {
                                it.isSign = false
                            }
                        }
                        mTagAdapter.notifyDataSetChanged()
                    }
                    // Runs after the source updates, which still read the entry at this position
                    // from the adapter data.
                    mSelectList.remove(mSelectAdapter.data[position])
                    mSelectAdapter.notifyDataSetChanged()

                    // The strip's container is hidden when nothing is selected, and tvNumber shows
                    // the count; for example, two selections show "2". The same refresh follows
                    // every selection change below.
                    if (mSelectList.isNotEmpty()) {
                        binding.relativeSelect.visibility = View.VISIBLE
                    } else {
                        binding.relativeSelect.visibility = View.GONE
                    }
                    binding.tvNumber.text = "${mSelectList.size}"
                }
            }
        }

        binding.recyclerTag.layoutManager = FlowLayoutManager()
        binding.recyclerTag.adapter = mTagAdapter
        mTagAdapter.setNewInstance(mTagList)
        // A click toggles a system tag. A selected one is unselected and removed, and an
        // unselected one is added only while fewer than four are selected, so with four already
        // chosen a fifth click shows a message and changes nothing.
        mTagAdapter.setOnItemClickListener { _, _, position ->
            if (mTagAdapter.data[position].isSign) {
                // 存在
                mTagAdapter.data[position].isSign = false
                mTagAdapter.notifyDataSetChanged()
                mSelectList.remove(mTagAdapter.data[position])
                mSelectAdapter.replaceData(mSelectList)
                mSelectAdapter.notifyDataSetChanged()
            } else {
                if (mSelectList.size < 4) {
                    mTagAdapter.data[position].isSign = true
                    mTagAdapter.notifyDataSetChanged()
                    mSelectList.add(mTagAdapter.data[position])
                    mSelectAdapter.replaceData(mSelectList)
                    mSelectAdapter.notifyDataSetChanged()
                }else{
                    showMsg("最多选择4个个人风格")
                }
            }
            if (mSelectList.isNotEmpty()) {
                binding.relativeSelect.visibility = View.VISIBLE
            } else {
                binding.relativeSelect.visibility = View.GONE
            }
            binding.tvNumber.text = "${mSelectList.size}"
        }

        // Initial add cell, so the custom list is clickable before the server response arrives;
        // getTagData rebuilds the list when user tags exist.
        mCustomTagList.add(LyyTagVo("", false, false, 0))
        binding.recyclerCustomTag.layoutManager = FlowLayoutManager()
        binding.recyclerCustomTag.adapter = mCustomTagAdapter
        mCustomTagAdapter.setNewInstance(mCustomTagList)
        mCustomTagAdapter.addChildClickViewIds(R.id.iv_del)
        // Deleting a custom tag also drops it from the selection; mSelectList is updated first
        // because it looks the tag up through mCustomTagList[position] before removeAt shifts the
        // indexes.
        mCustomTagAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_del -> {
                    mSelectList.remove(mCustomTagList[position])
                    mSelectAdapter.replaceData(mSelectList)
                    mSelectAdapter.notifyDataSetChanged()
                    mCustomTagList.removeAt(position)
                    mCustomTagAdapter.replaceData(mCustomTagList)
                    mCustomTagAdapter.notifyDataSetChanged()
                    if (mSelectList.isNotEmpty()) {
                        binding.relativeSelect.visibility = View.VISIBLE
                    } else {
                        binding.relativeSelect.visibility = View.GONE
                    }
                    binding.tvNumber.text = "${mSelectList.size}"
                }
            }
        }
        // Only the add cell (itemType 0) reacts, and the add popup opens only while fewer than
        // four tags are selected, since each added tag is selected at once.
        mCustomTagAdapter.setOnItemClickListener { _, _, position ->
            if (mCustomTagAdapter.data[position].itemType == 0) {
                if (mSelectList.size < 4) {
                    showAddTag()
                }else{
                    showMsg("最多选择4个个人风格")
                }
            }
        }

        mViewModel.getTagMethod()

        // With at least one custom tag (size above 1, counting the add cell), the custom labels
        // are sent to the server and the result is returned later from the saveTagData observer;
        // otherwise the selection is returned at once.
        binding.tvSave.setOnClickListener {
            if (mCustomTagList.size > 1) {
                // 需要调用改接口
                val builder = StringBuilder()
                // Builds one comma-separated string of the custom list's labelName values with no
                // leading comma; GsonUtil turns the map into a JSON string for saveTagMethod.
                for (i in 0 until mCustomTagList.size) {
                    if (i == 0) {
                        builder.append(mCustomTagList[i].labelName.toString())
                    } else {
                        builder.append(",").append(mCustomTagList[i].labelName.toString())
                    }
                }
                val map = HashMap<String, Any>()
                map["labelName"] = builder.toString()
                map["userId"] = userid

                mViewModel.saveTagMethod(GsonUtil.mapToJsonStrObj(map))
            }else{
                // Selected labels are joined in selection order, so "a" then "b" gives "a,b"; an
                // empty selection returns an empty tagStr rather than no result.
                if (mSelectList.isNotEmpty()) {
                    val builder = StringBuilder()
                    for (i in 0 until mSelectList.size) {
                        if (i == 0) {
                            builder.append(mSelectList[i].labelName.toString())
                        } else {
                            builder.append(",").append(mSelectList[i].labelName.toString())
                        }
                    }
                    tagStr = builder.toString()
                    val intent1 = Intent()
                    intent1.putExtra(
                        "tagStr", tagStr
                    )
                    setResult(Activity.RESULT_OK, intent1)
                    finish()
                }else{
                    tagStr = ""
                    val intent1 = Intent()
                    intent1.putExtra(
                        "tagStr", tagStr
                    )
                    setResult(Activity.RESULT_OK, intent1)
                    finish()
                }
            }
        }
    }

    /**
     * 显示添加tag
     */
    private fun showAddTag() {
        // Builds a fresh popup only when none exists or the last one is closed, so repeated clicks
        // cannot stack popups.
        if (popupWindowAddTag == null || !popupWindowAddTag!!.isShowing) {
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_add_custom_tag, null)
            CommonUtil.measureWidthAndHeight(view)
            popupWindowAddTag = CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_add_custom_tag)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.4f)
                .setViewOnclickListener(this)
                .create()
            popupWindowAddTag?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.CENTER, 0, 0)
            // Restores the background level to 1.0f on dismiss, undoing the 0.4f level set on the
            // builder.
            popupWindowAddTag?.setOnDismissListener { // 关闭事件
                initBackGround(1.0f)
            }
        }
    }

    /**
     * Receives the add-tag popup's content because this activity is passed to
     * setViewOnclickListener; the views are looked up before the layout check, and null-safe calls
     * cover a missing view.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        val mAddTag = view?.findViewById<EditText>(R.id.et_add_tag)
        val mCloseAdd = view?.findViewById<TextView>(R.id.tv_btn_close)
        val mNext = view?.findViewById<TextView>(R.id.tv_btn_next)
        when (layoutResId) {
            R.layout.dialog_add_custom_tag -> {
                mAddTag?.addTextChangedListener(object : TextWatcher{
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    // Dims the confirm button to half opacity while the trimmed input is empty;
                    // the button stays clickable.
                    override fun afterTextChanged(s: Editable?) {
                        if (TextUtils.isEmpty(mAddTag.text.toString().trim())) {
                            mNext?.alpha = 0.5f
                        }else{
                            mNext?.alpha = 1.0f
                        }
                    }
                })
                mNext?.setOnClickListener {
                    // 添加tag的点击
                    val labelName = mAddTag?.text.toString().trim()
                    // Labels longer than four characters after trimming are refused; a
                    // five-character entry shows the limit message and keeps the popup open.
                    if (labelName.length > 4) {
                        showMsg("输入标签，不超过4个字")
                    }else{
                        // A label is rejected when any custom or system tag already has that
                        // labelName; every entry is checked, with no early exit.
                        var isNot = false
                        mCustomTagList.forEach {
                            if (it.labelName == labelName) {
                                isNot = true
                            }
                        }
                        mTagList.forEach {
                            if (it.labelName == labelName) {
                                isNot = true
                            }
                        }
                        if (isNot) {
                            showMsg("不能重复添加个人风格")
                        }else{
                            // Swaps the trailing add cell for the new tag, then re-appends a fresh
                            // add cell so it stays last; the new tag is also selected right away.
                            mCustomTagList.removeAt(mCustomTagList.size - 1)
                            val lyyTagVo = LyyTagVo(labelName, false, true, 1)
                            mCustomTagList.add(lyyTagVo)
                            mCustomTagList.add(LyyTagVo("", false, false, 0))
                            mCustomTagAdapter.replaceData(mCustomTagList)
                            mCustomTagAdapter.notifyDataSetChanged()
                            mSelectList.add(lyyTagVo)
                            mSelectAdapter.notifyDataSetChanged()

                            if (mSelectList.isNotEmpty()) {
                                binding.relativeSelect.visibility = View.VISIBLE
                            } else {
                                binding.relativeSelect.visibility = View.GONE
                            }
                            binding.tvNumber.text = "${mSelectList.size}"
                            // Hides the keyboard before dismissing, so it does not stay up over
                            // the activity.
                            hideKeyboard(mAddTag!!)
                            popupWindowAddTag?.dismiss()
                        }
                    }
                }
                mCloseAdd?.setOnClickListener {
                    hideKeyboard(mAddTag!!)
                    popupWindowAddTag?.dismiss()
                }
            }
        }
    }

    /**
     * Observes the view model's streams: errors, re-login requests, save completion and loaded
     * tags.
     */
    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) {
            // This one server message is shown with a translated text; any other error text is
            // shown as received.
            if (it == "Server internal exception") {
                showError("服务器内部异常")
            }else{
                showError(it)
            }
        }

        mViewModel.againLoginMsg.observe(this){
            // Any re-login signal sends the user to the login screen through ResponseCode.
            ResponseCode.againGoToLoginActivity(this)
        }

        // Runs after custom tags are saved. It returns the current selection joined by commas, or,
        // when nothing is selected, shows a prompt and stays open.
        mViewModel.saveTagData.observe(this) {
            if (mSelectList.isNotEmpty()) {
                val builder = StringBuilder()
                for (i in 0 until mSelectList.size) {
                    if (i == 0) {
                        builder.append(mSelectList[i].labelName.toString())
                    } else {
                        builder.append(",").append(mSelectList[i].labelName.toString())
                    }
                }
                tagStr = builder.toString()
                val intent1 = Intent()
                intent1.putExtra(
                    "tagStr", tagStr
                )
                setResult(Activity.RESULT_OK, intent1)
                finish()
            }else{
                showMsg("请选择个人风格")
            }
        }

        // Marks system tags whose labelName appears in tagStr as selected; for example, tagStr
        // "a,c" with system tags a, b and c selects a and c.
        mViewModel.getTagData.observe(this) {
            // 首先给label system赋值进去
            if (it.data.labelSystem.isNotEmpty()) {
                if (!TextUtils.isEmpty(tagStr)) {
                    val listTag = StringUtil.convertStringToList(tagStr,",")
                    it.data.labelSystem.forEach { vo ->
                        listTag.forEach { lb ->
                            if (vo.labelName == lb) {
                                vo.isSign = true
                                vo.isCustom = false
                            }
                        }
                    }
                }

                // Replaces the system list with the server tags, then appends each marked one to
                // mSelectList in server order.
                mTagList.clear()
                mTagList.addAll(it.data.labelSystem)
                mTagAdapter.replaceData(mTagList)
                mTagAdapter.notifyDataSetChanged()
                mTagList.forEach { vo ->
                    if (vo.isSign) {
                        mSelectList.add(vo)
                    }
                }
                mSelectAdapter.replaceData(mSelectList)
                mSelectAdapter.notifyDataSetChanged()
            }

            // 然后给labelUser进行赋值
            if (it.data.labelUser.isNotEmpty()) {
                // Every user tag is marked as a custom item, so the strip's delete handler removes
                // it from the custom list instead of clearing isSign.
                it.data.labelUser.forEach { vo ->
                    vo.itemType = 1
                    vo.isCustom = true
                }
                mCustomTagList.clear()
                mCustomTagList.addAll(it.data.labelUser)
                mCustomTagList.add(LyyTagVo("", false, false, 0))
                mCustomTagAdapter.replaceData(mCustomTagList)
                mCustomTagAdapter.notifyDataSetChanged()

                // With an incoming tagStr, only user tags named in it are selected: a value
                // containing a comma is split, otherwise the whole value must equal a label. With
                // no tagStr, every user tag is selected.
                if (!TextUtils.isEmpty(tagStr)) {
                    if (tagStr.contains(",")) {
                        val listTag = StringUtil.convertStringToList(tagStr, ",")
                        it.data.labelUser.forEach { vo ->
                            listTag.forEach { lb ->
                                if (vo.labelName == lb) {
                                    mSelectList.add(vo)
                                }
                            }
                        }
                    }else{
                        it.data.labelUser.forEach { vo ->
                            if (vo.labelName == tagStr) {
                                mSelectList.add(vo)
                            }
                        }
                    }
                }else{
                    mSelectList.addAll(it.data.labelUser)
                }

                mSelectAdapter.replaceData(mSelectList)
                mSelectAdapter.notifyDataSetChanged()
            }

            // Final refresh of the strip after both groups are applied, covering responses where
            // either group is empty.
            if (mSelectList.isNotEmpty()) {
                binding.relativeSelect.visibility = View.VISIBLE
            } else {
                binding.relativeSelect.visibility = View.GONE
            }
            binding.tvNumber.text = "${mSelectList.size}"
        }
    }
}
