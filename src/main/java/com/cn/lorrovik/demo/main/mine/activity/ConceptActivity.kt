/*
 * Lets the user answer a list of value questions and save the answers. The question list is
 * fetched once in initView and, when non-empty, copied into mList, which the adapter was given
 * through setNewInstance. Saving sends the stored user id plus each row's content and id, and the
 * activity closes only when the save result arrives. A keyboard listener hides the bottom bar
 * while typing and scrolls the NestedScrollView so the focused row sits above the keyboard.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityConceptBinding
import com.cn.lorrovik.demo.main.mine.adapter.ConceptAdapter
import com.cn.lorrovik.demo.main.mine.bean.AnswerListVo
import com.cn.lorrovik.demo.main.mine.bean.LyyConceptVo
import com.cn.lorrovik.tools.utils.DisplayUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.SoftHideKeyBoardUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference

class ConceptActivity : BaseVMActivity<ConceptViewModel, ActivityConceptBinding>() {
    /**
     * Read through the Preference delegate under key "user_id", with an empty string as default,
     * and sent as userId on save.
     */
    var userid: String by Preference("user_id", "")

    val mAdapter: ConceptAdapter by lazy { ConceptAdapter() }
    val mList= arrayListOf<LyyConceptVo>()

    override fun attachVMClass(): Class<ConceptViewModel> = ConceptViewModel::class.java

    override fun startObserver() {
        super.startObserver()

        mViewModel.run {
            errorMsg.observe(this@ConceptActivity) {
                // Errors are shown without closing, so the typed answers stay on screen.
                showMsg(it)
            }
            againLoginMsg.observe(this@ConceptActivity){
                ResponseCode.againGoToLoginActivity(this@ConceptActivity)
            }
            saveConceptData.observe(this@ConceptActivity){
                finish()
            }
            getConceptListData.observe(this@ConceptActivity){
                // An empty response leaves the current rows untouched instead of clearing them.
                if (it.data.isNotEmpty()){
                    mList.clear()
                    mList.addAll(it.data)
                    mAdapter.replaceData(mList)
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }
    fun getConceptList() {
        val map = HashMap<String, Any>()
        // The map is empty, so the request carries no filter fields.
        mViewModel.getConceptListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    override fun initView() {
        SoftHideKeyBoardUtil.assistActivity(this).setOnKeyBoardShow(object :
            SoftHideKeyBoardUtil.OnKeyBoardShow {
            override fun onKeyBoardShow() {
                // Hidden while the keyboard is up and restored in onKeyBoardHide.
                binding.llBottom.visibility = View.GONE

                val currentRect = Rect()
                // The visible frame's bottom minus the status bar height gives the height left
                // above the keyboard.
                window.decorView.getWindowVisibleDisplayFrame(currentRect)

                // 获取父布局高度
                val parentRootH = currentRect.bottom - DisplayUtil.getStatusBarHeight(this@ConceptActivity) // 去除状态栏高度


                // 获取当前获得焦点的索引
                var currentFocusIndex = mAdapter.data.size-1
                // Defaults to the last row; if several rows carry the focus flag, the last one
                // wins.
                for ((index,item) in mAdapter.data.withIndex()){
                    if (item.focus){
                        currentFocusIndex = index
                    }
                }

                // 获取当前布局中指定组件的实际坐标和高度
                val view = binding.rvList.layoutManager?.findViewByPosition(currentFocusIndex)
                // Example: a row with top 1500 and height 200 against parentRootH 1400 gives realY
                // 300. A row that is not laid out gives null and falls back to 0, so no scroll
                // happens.
                val realY =
                    view?.top?.plus(view.height)?.minus(parentRootH) ?: 0

                // 滚动到对应组件的位置
                if (realY>0) {
                    // scrollTo sets an absolute offset, so the row's bottom edge lands at the
                    // visible bottom only while the scroll view starts from 0.
                    binding.nestScroll.scrollTo(0, realY)
                }
            }

            override fun onKeyBoardHide() {
                binding.llBottom.visibility = View.VISIBLE
            }
        })
        binding.run {

            includeBar.tvTopTitle.text = "我的价值观"
            includeBar.relativeTopLeft.setOnClickListener { this@ConceptActivity.finish() }
            // The ImageSpan covers the whole placeholder text, so the tip icon is drawn in its
            // place ahead of the tip text.
            val span = SpannableString("pics")
            span.setSpan(ImageSpan(this@ConceptActivity, R.mipmap.iv_concept_tips), 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            tvTips.append(span)
            tvTips.append(" 本次填写内容仅用于个人观点见解，无任何用途，只需对于问题进行解答，同时会将解答内容对其他用户进行展示。请认真填写每一项内容。(选填)")
            rvList.layoutManager =LinearLayoutManager(this@ConceptActivity)
            rvList.adapter = mAdapter

            mAdapter.setNewInstance(mList)
            getConceptList()
            tvBtnSave.setOnClickListener {
                val map = HashMap<String, Any>()
                map["userId"] = userid
                val answerList= arrayListOf<AnswerListVo>()
                for (item in mAdapter.data){
                    // Answers are collected in adapter order from the rows' current content,
                    // including blank ones, since every item is optional.
                    answerList.add(AnswerListVo(item.content,item.id))
                }
                map["answerList"] = answerList
                mViewModel.saveConceptMethod(GsonUtil.mapToJsonStrObj(map))
            }
            // Returning false leaves every touch to the scroll view's normal handling and its
            // children.
            nestScroll.setOnTouchListener { v, event ->
                false  // 不消费触摸事件
            }
        }


    }


    override fun getLayoutId(): Int = R.layout.activity_concept


}
