/*
 * Shows a screen where a lawyer applies for one of five paid promotion or upgrade plans, chosen by
 * the integer "type" extra (2 to 6). initView sets the titles, the visible benefit section and the
 * click handlers for that type. getData then asks the view model for the plan list and the
 * lawyer's profile, and observers registered in startObserver fill in price, name, avatar and open
 * status as the replies arrive. Applying is a chain: the agreement must be ticked and mealId
 * present, then getPlugStatusMethod runs, a status of "2" leads to applyPlugMethod, and that opens
 * ConfirmOpenVipActivity with mealId, price and type. The avatar can be enlarged in a full-screen
 * popup whose content is bound in getChildView.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityPopularizeApplyBinding
import com.cn.lorrovik.demo.main.home.activity.ConfirmOpenVipActivity
import com.cn.lorrovik.demo.main.home.activity.PayDetailActivity
import com.cn.lorrovik.demo.web.TextWebActivity
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.ActivityUtil
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 推广立即申请
 */
class PopularizeApplyActivity : BaseVMActivity<PopularizeApplyViewModel, ActivityPopularizeApplyBinding>() ,
    CommonPopupWindow.ViewInterface{
    var userid: String by Preference("user_id", "")
    var identity: String by Preference("identity", "")
    var token: String by Preference("token", "")
    /**
     * Toggled only by tapping ivCheck; the apply button refuses to go on while it is false.
     */
    var isAgreement = false
    private var popupWindowAmplify: CommonPopupWindow? = null
    /**
     * Filled from the first plan in the getVipListData reply and passed to ConfirmOpenVipActivity
     * as "price"; it stays 0.0 until that reply arrives.
     */
    var price= 0.0;
    /**
     * Plan kind read from the launching intent; every when on it handles 2 to 6, and any other
     * value takes no branch, so nothing type-specific is shown or launched.
     */
    var type = 0
    /**
     * Id of the first plan in the list reply; while it is empty the apply button does nothing
     * after the agreement check, so applying waits for the list to load.
     */
    var mealId = ""
    var userImg = ""   //律师图片
    override fun initView() {
        // The launching intent must carry extras; if the bundle has no "type" key, getInt returns
        // 0, which matches no branch below.
        type =intent.extras?.getInt("type")!!
        ActivityUtil.getInstance().addActivity(this)
        //返回
        binding.relativeTopLeft.setOnClickListener {
            finish()
        }
        //付费明细
        binding.relativeTopRight.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", this.type )
            launchActivity<PayDetailActivity>(bundle)
        }
        //关闭上拉加载
        binding.refreshLayout.setEnableLoadMore(false)
        //开启越界回弹
        binding.refreshLayout.setEnableOverScrollBounce(true)

        // Each type reveals exactly one benefit section; for example, type 4 sets the upgrade
        // title and shows linearElitePower.
        when(type) {
            2->{
                binding.tvTopTitle.text = "申请合作"
                binding.tvPowerTitle.text = "启动页合作权益"

                binding.linearStartPower.visibility = View.VISIBLE
            }
            3 ->{
                binding.tvTopTitle.text = "申请合作"
                binding.tvPowerTitle.text = "首页banner合作权益"

                binding.linearBannerPower.visibility = View.VISIBLE
            }
            4 ->{
                binding.tvTopTitle.text = "申请升级"
                binding.tvPowerTitle.text = "精英律师的权益"

                binding.linearElitePower.visibility = View.VISIBLE
            }
            5 ->{
                binding.tvTopTitle.text = "申请合作"
                binding.tvPowerTitle.text = "律政佳人的权益"

                binding.linearBeautyPower.visibility = View.VISIBLE
            }
            6 ->{
                binding.tvTopTitle.text = "申请升级"
                binding.tvPowerTitle.text = "主任风采的权益"

                binding.linearDirectorPower.visibility = View.VISIBLE
            }
        }

        //更多信息
        binding.linearMoreInfo.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", this.type)

            // Types 2 and 3 share one upload screen; the type goes along in the bundle so that
            // screen can tell them apart.
            when(type ){
                2 ,3->{
                    //启动页合作/banner合作 资料上传
                    launchActivity<InfoUploadActivity>(bundle)
                }

                4->{
                    //精英律师推广及升级提交资料页面(申请升级)
                    launchActivity<EliteInfoUploadActivity>(bundle)
                }
                5->{
                    //律政佳人提交资料（申请合作）
                    launchActivity<BeautyInfoUploadActivity>(bundle)
                }

                6->{
                    //主任风采（申请升级）
                    launchActivity<DirectorInfoUploadActivity>(bundle)
                }
            }
        }
        //查看政策协议
        binding.tvAgreement.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title","合作协议")
            // The agreement page depends on the type, which is appended as a query parameter.
            bundle.putString("url", "https://api.partner.example/vipMemberPage/?type=${type}")
            launchActivity<TextWebActivity>(bundle)
        }
        //同意协议
        binding.ivCheck.setOnClickListener {
            // Flips the flag and swaps the checkbox icon in the same step, so the icon always
            // matches isAgreement.
            isAgreement = if (isAgreement){
                binding.ivCheck.setImageResource(R.mipmap.iv_uncheck_privacy)
                false
            }else{
                binding.ivCheck.setImageResource(R.mipmap.iv_checked_privacy)
                true
            }

        }

        //立即申请推广
        binding.tvApplyPopularize.setOnClickListener {
            if (!isAgreement){
                showMsg("请阅读同意合作协议")
                return@setOnClickListener
            }
            // mealId is set only once a non-empty plan list has arrived; until then, a tap after
            // agreeing has no effect and shows no message.
            if(mealId.isNotEmpty()){
                //让律师先去查看资料填写信息
                mViewModel.getPlugStatusMethod(this.type)  //判断是否重新申请
            }
        }

        //刷新界面
        initRefreshLayout()
        //加载数据
        getData()
    }
    /**
     * Reloads both requests each time the screen comes back to the front, for example after the
     * upload or payment screens close, so status and price reflect changes made there.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * Fires two independent requests; their replies land in getVipListData and getPlugInfoData in
     * either order, and each observer ends the refresh animation.
     */
    private fun getData(){
        //获取VIP列表
        mViewModel.getVipListMethod(this.type)
        //查询律师信息
        mViewModel.getPlugInfoMethod()
    }

    //刷新加载
    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(
            binding.refreshLayout,
            object : CustomRefreshListener() {
                // Pull-to-refresh repeats the same two requests that onResume sends.
                override fun _onRefresh(refreshLayout: RefreshLayout?) {
                    getData()

                }

                // Left empty because loading more is turned off in initView.
                override fun _onLoadMore(refreshLayout: RefreshLayout?) {

                }
            }
        )
    }
    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {
            // The error and re-login observers also call finishRefresh, so a failed
            // pull-to-refresh still stops its spinner.
            errorMsg.observe(this@PopularizeApplyActivity) {
                binding.refreshLayout.finishRefresh()
                showError(it)
            }
            againLoginMsg.observe(this@PopularizeApplyActivity) {
                binding.refreshLayout.finishRefresh()
                ResponseCode.againGoToLoginActivity(this@PopularizeApplyActivity)
            }

            getVipListData.observe(this@PopularizeApplyActivity) {
                binding.refreshLayout.finishRefresh()
                if (it.data.isNotEmpty()) {
                    // A local string used only for display, shadowing the price field;
                    // removeSuffix drops a trailing ".0", so 99.0 becomes "99" while 99.5 stays
                    // "99.5".
                    val price =  "${it.data[0].price}".removeSuffix(".0")
                    binding.tvPrice.text = price
                    // Maps the plan's period code to a unit label for 1 to 4; any other code
                    // leaves the label as it was.
                    when(it.data[0].type){
                        1->binding.tvPriceType.text = "元/年"
                        2->binding.tvPriceType.text = "元/季"
                        3->binding.tvPriceType.text = "元/月"
                        4->binding.tvPriceType.text = "元/天"
                    }

                    // Only the first plan is used; its id and price are what the apply chain later
                    // sends on.
                    this@PopularizeApplyActivity.mealId =  "${it.data[0].id}"
                    this@PopularizeApplyActivity.price = it.data[0].price
                    binding.tvTips.text = "本地区仅合作${it.data[0].limitNum}名律师，超过${it.data[0].limitNum}名律师则申请入口均无法申请，望理解~"
                }
            }

            getPlugInfoData.observe(this@PopularizeApplyActivity){
                binding.refreshLayout.finishRefresh()
                // Stays 0 when this type's status field is null, which the check below treats as
                // not opened.
                var status = 0
              // The real name is shown when it is present and non-empty; otherwise the nickname is
              // shown.
              if(it.data.realName != null && !TextUtils.isEmpty(it.data.realName)){
                  binding.tvLawyerName.text = it.data.realName
              }else{
                  binding.tvLawyerName.text = it.data.nikeName
              }
               GlideUtil.ImageLoad(this@PopularizeApplyActivity,it.data.userImg,binding.ivLawyerImg)
                // Rebound on every profile reply; it copies the latest image path into userImg
                // just before opening the popup, and getChildView then loads that path.
                binding.ivLawyerImg.setOnClickListener { _ ->
                    userImg = "${it.data.userImg}"
                    showAmplify()
                }
                // Each type reads its own status field; for example, type 3 uses plugBannerStatus.
                when(type){
                    2-> if(it.data.plugStatus!=null) status = it.data.plugStatus!!
                    3-> if(it.data.plugBannerStatus!=null) status = it.data.plugBannerStatus!!
                    4-> if(it.data.plugEliteStatus!=null) status = it.data.plugEliteStatus!!
                    5-> if(it.data.plugBeautyStatus!=null) status = it.data.plugBeautyStatus!!
                    6-> if(it.data.plugHeadStatus!=null) status = it.data.plugHeadStatus!!
                }

                // Only status 1 counts as opened and shows the start and end dates from that
                // type's own fields; any other value only switches the status icon.
                if(status == 1){
                //已开启推广
                 binding.ivPopularizeStatus.setImageResource(R.mipmap.iv_popularize_opened)
                 binding.tvOpenTime.visibility = View.VISIBLE
                 binding.tvEndTime.visibility = View.VISIBLE

                    when(type){
                        2->{
                            binding.tvOpenTime.text = "合作生效时间" +it.data.plugOpenDate
                            binding.tvEndTime.text = "合作到期时间"+it.data.plugValidDate
                        }
                        3->{
                            binding.tvOpenTime.text = "合作生效时间" +it.data.plugBannerOpenDate
                            binding.tvEndTime.text = "合作到期时间"+it.data.plugBannerValidDate
                        }
                        4->{
                            binding.tvOpenTime.text = "合作生效时间" +it.data.plugEliteOpenDate
                            binding.tvEndTime.text = "合作到期时间"+it.data.plugEliteValidDate
                        }
                        5->{
                            binding.tvOpenTime.text = "合作生效时间" +it.data.plugBeautyOpenDate
                            binding.tvEndTime.text = "合作到期时间"+it.data.plugBeautyValidDate
                        }
                        6->{
                            binding.tvOpenTime.text = "合作生效时间" +it.data.plugHeadOpenDate
                            binding.tvEndTime.text = "合作到期时间"+it.data.plugHeadValidDate
                        }
                    }

                }else{
                    binding.ivPopularizeStatus.setImageResource(R.mipmap.iv_popularize_unopen)
                }

            }

            //判断是否重新申请
            getPlugStatusData.observe(this@PopularizeApplyActivity){
                //2 审核通过直接申请
                if (it.data=="2"){
                    //申请
                    mViewModel.applyPlugMethod(this@PopularizeApplyActivity.type)
                }else{
                    // Any reply other than "2", including null data, stops here with a message,
                    // and applyPlugMethod is not called.
                    showMsg("您的信息内容还未通过审核")
                }

            }

            //申请推广
           applyPlugData.observe(this@PopularizeApplyActivity){
            val bundle = Bundle()
               bundle.putString("mealId", this@PopularizeApplyActivity.mealId)
               bundle.putDouble("price", this@PopularizeApplyActivity.price)
               bundle.putInt("type", this@PopularizeApplyActivity.type)
               launchActivity<ConfirmOpenVipActivity>(bundle)
           }
        }
    }

    //显示放大图
    private fun showAmplify() {
        // Returns early when the popup is already on screen, so repeated taps do not stack popups.
        if (null != popupWindowAmplify && popupWindowAmplify!!.isShowing) return
        // Passing this as the view listener makes the builder call getChildView with
        // dialog_amplify, where the image and close handler are set up; 0.4f is the background
        // level while the popup shows.
        popupWindowAmplify = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_amplify)
            .setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            .setBackGroundLevel(0.4f)
            .setViewOnclickListener(this)
            .create()
        popupWindowAmplify?.showAtLocation(this.findViewById<View>(android.R.id.content), Gravity.RIGHT, 0, 0)
        // Passes 1f on dismissal, in contrast to the 0.4f set in the builder.
        popupWindowAmplify?.setOnDismissListener {
            //初始化让背景透明度也初始化
            initBackGround(1f)
        }
    }


    /**
     * Dispatches by layout id; only dialog_amplify is handled, and any other layout is left alone.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when(layoutResId) {
            R.layout.dialog_amplify ->{
                val ivPic= view!!.findViewById<ImageView>(R.id.iv_pic)
                val ll = view .findViewById<LinearLayout>(R.id.linear_full)

                // Loads whatever userImg held when the avatar was tapped.
                Glide.with(this).load(userImg).into(ivPic)

                //关闭
                ll.setOnClickListener {
                    // Tapping the full-screen container closes the popup, which triggers the
                    // dismiss listener set in showAmplify.
                    popupWindowAmplify?.dismiss()
                }
            }
        }
    }

    /**
     * Tells the base activity which view model class backs mViewModel.
     */
    override fun attachVMClass(): Class<PopularizeApplyViewModel> {
        return PopularizeApplyViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_popularize_apply
    }
}
