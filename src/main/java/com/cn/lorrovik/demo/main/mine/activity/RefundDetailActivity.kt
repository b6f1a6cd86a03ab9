/*
 * Shows the refund details of one consultation order, identified by a Long "id" read from the
 * intent extras. On every onResume, getOrderDetail sends that id and the stored identity to the
 * view model as JSON. The getOrderDetailData observer registered in startObserver then fills in
 * the status, consult type, amounts, reasons, dates, and three grids of media. Tapping a grid item
 * does not open a preview directly. It posts an RxBusBean with id/sign 104 (images) or 122
 * (videos), and the RxBus subscription created in initView turns that bean's URL list into
 * LocalMedia items and opens the PictureSelector preview.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.databinding.ActivityRefundDetailBinding
import com.cn.lorrovik.demo.main.mine.adapter.ShowAllPicAdapter
import com.cn.lorrovik.demo.main.mine.adapter.ShowAllSmallPicAdapter
import com.cn.lorrovik.demo.main.mine.adapter.ShowAllSmallVideoAdapter
import com.cn.lorrovik.demo.main.mine.bean.OrderDetailVo
import com.cn.lorrovik.demo.main.mine.bean.SelectPicBean
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GsonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

/**
 * 退款详情
 */
class RefundDetailActivity : BaseVMActivity<RefundDetailViewModel, ActivityRefundDetailBinding>() {

    /**
     * Holds the intent extras. It is only read once, to obtain the order id.
     */
    var bundle: Bundle ?= null
    /**
     * Order id sent as "id" in the detail request. It stays 0 until initView reads it, and
     * Bundle.getLong also yields 0 when the key is absent.
     */
    var id: Long = 0

    override fun getLayoutId(): Int = R.layout.activity_refund_detail

    /**
     * Delegated to Preference under the key "identity". Its value is sent as "source" in the
     * detail request.
     */
    var identity: String by Preference("identity","")

    /**
     * Reads the id, sets the title, makes the top-left button close the screen, and subscribes to
     * RxBus. The subscription is handed to addDisposable so it is tied to this activity's
     * disposables.
     */
    override fun initView() {
        bundle = intent.extras
        id = bundle!!.getLong("id")
        binding.includeBar.tvTopTitle.text = "退款详情"

        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }

        // An event is handled only when id and sign are both 104 or both 122. These are the values
        // posted by the image and video grid click listeners in startObserver. Any other RxBusBean
        // is ignored.
        addDisposable(
            RxBus.getDefault()
                .toObservable(RxBusBean::class.java)
                .compose(SchedulerTransformer())
                .subscribe { event: RxBusBean ->
                    if (event.id == 104 && event.sign == 104) {
                        // Assumes that every 104 event carries a SelectPicBean holding a URL list
                        // and the tapped index.
                        val selectPicBean = event.anyBean as SelectPicBean
                        var selectList = ArrayList<LocalMedia>()
                        // Each URL becomes a LocalMedia with only its path set. For example, a
                        // list of 3 URLs with position 1 opens the preview on the second item.
                        for (i in 0 until selectPicBean.list!!.size) {
                            var media = LocalMedia()
                            media.path = selectPicBean.list!![i]
                            selectList.add(media)
                        }
                        var position = selectPicBean.position
                        // With an empty URL list no preview is opened.
                        if (selectList.size > 0) {
                            PictureSelector.create(this)
                                .openPreview()
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setExternalPreviewEventListener(object:OnExternalPreviewEventListener{
                                    // Deleting from the preview has no effect here, and returning
                                    // false from onLongPressDownload leaves long-press handling to
                                    // the library.
                                    override fun onPreviewDelete(position: Int) {
                                    }

                                    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                                        return false
                                    }
                                })
                                .startActivityPreview(position, false, selectList)
                        }
                    }else if (event.id == 122 && event.sign == 122) {
                        val selectPicBean = event.anyBean as SelectPicBean
                        var selectList = ArrayList<LocalMedia>()
                        for (i in 0 until selectPicBean.list!!.size) {
                            var media = LocalMedia()
                            // Marks every entry as video/mp4 so the preview treats it as a video.
                            // The image branch above leaves mimeType unset.
                            media.mimeType = "video/mp4"
                            media.path = selectPicBean.list!![i]
                            selectList.add(media)
                        }
                        val position: Int = selectPicBean.position
                        if (selectList.size > 0) {
                            PictureSelector.create(this)
                                .openPreview()
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setExternalPreviewEventListener(object:OnExternalPreviewEventListener{
                                    override fun onPreviewDelete(position: Int) {
                                    }

                                    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                                        return false
                                    }
                                })
                                .startActivityPreview(position, false, selectList)
                        }
                    }
                })
    }

    /**
     * Builds a map of "id" and "source", serialises it through GsonUtil, and passes it to the view
     * model. The response comes back through getOrderDetailData.
     */
    private fun getOrderDetail() {
        var hashMap = HashMap<String,Any>()
        hashMap["id"] = id
        hashMap["source"] = identity
        mViewModel.getOrderDetail(GsonUtil.mapToJsonStrObj(hashMap))
    }

    /**
     * Requests the detail on every resume, so coming back to this screen re-fetches the data and
     * rebinds all views.
     */
    override fun onResume() {
        super.onResume()
        getOrderDetail()
    }

    override fun attachVMClass(): Class<RefundDetailViewModel> = RefundDetailViewModel::class.java

    /**
     * errorMsg is shown as a message, and againLoginMsg sends the user to the login screen. The
     * detail observer below does all of the binding.
     */
    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {
            errorMsg.observe(this@RefundDetailActivity) { data ->
                showMsg(data)
            }

            //需要重新登录时跳转到登录页面
            againLoginMsg.observe(this@RefundDetailActivity) { data ->
                ResponseCode.againGoToLoginActivity(this@RefundDetailActivity)
            }

            // Each fresh response rebinds the whole screen. refundInfo is dereferenced with !!
            // throughout, so it must be present in the response.
            getOrderDetailData.observe(this@RefundDetailActivity) { data ->
                when(data.data.refundInfo!!.status){
                    1->{
                        binding.tvRefundStatus.text = "退款中"
                    }
                    2,5->{
                        binding.linearRefundAmount.visibility = View.VISIBLE
                        binding.linearActualAmount.visibility = View.GONE

                        binding.tvRefundAmount.text = (data.data.backFee).toString()+"元"

                        binding.tvRefundStatus.text = "已退款"
                        binding.tvRefundStatus.setTextColor(CommUtil.getColor(this@RefundDetailActivity,R.color.color_FFB3B3B3))
                    }
                    3->{
                        binding.tvRefundStatus.text = "拒绝退款"
                    }
                }

                // Runs after the status switch, so orderStatus 11 overrides whatever status text
                // and colour were set above.
                if (data.data.orderStatus == 11){
                    binding.tvRefundStatus.text = "拒绝委托"
                    binding.tvRefundStatus.setTextColor(CommUtil.getColor(this@RefundDetailActivity,R.color.color_FFEC633F))
                }

                // consultType 1, 2 and 3 select picture-text, phone and video consultation labels
                // with matching icons. Other values leave both views unchanged.
                when(data.data.consultType) {
                    1->{
                        binding.tvOrderType.text = "图文咨询"
                        binding.ivOrderType.setImageResource(R.mipmap.iv_consulting_msg)
                    }
                    2->{
                        binding.tvOrderType.text = "电话咨询"
                        binding.ivOrderType.setImageResource(R.mipmap.iv_consulting_phone)
                    }
                    3->{
                        binding.tvOrderType.text = "视频咨询"
                        binding.ivOrderType.setImageResource(R.mipmap.iv_consulting_video)
                    }
                }

                binding.tvPayAmount.text = (data.data.realAmount).toString()+"元"
                binding.tvConsultContent.setText(data.data.content)
                // For statuses 2 and 5 the refund amount was already set from backFee with the 元
                // suffix. All other statuses show refundInfo.refundAmount as a bare number with no
                // suffix.
                if (data.data.refundInfo!!.status != 2 && data.data.refundInfo!!.status != 5) {
                    binding.tvRefundAmount.setText(data.data.refundInfo!!.refundAmount.toString())
                }

                binding.tvOrderNumber.text = data.data.refundInfo!!.orderNo
                // A null or blank reason hides its row entirely rather than showing an empty
                // field.
                if (!data.data.refundInfo!!.refundReason.isNullOrBlank()) {
                    binding.tvRefundReason.setText(data.data.refundInfo!!.refundReason)
                    binding.linearRefundReason.visibility = View.VISIBLE
                }else{
                    binding.linearRefundReason.visibility = View.GONE
                }
                if (!data.data.refundInfo!!.refundDesc.isNullOrBlank()) {
                    binding.tvRefundDesc.setText(data.data.refundInfo!!.refundDesc)
                    binding.linearRefundDesc.visibility = View.VISIBLE
                }else{
                    binding.linearRefundDesc.visibility = View.GONE
                }
                binding.tvCreateDate1.text = data.data.createDate
                binding.tvCreateDate.text = data.data.refundInfo!!.createDate

                binding.tvField.text = data.data.field
                //咨询时图片
                if (data.data.contentUrl!=null&&!TextUtils.isEmpty(data.data.contentUrl)){
                    binding.linearOrderImg.visibility = View.VISIBLE
                    var mSList = ArrayList<String>()
                    if (data.data.contentUrl.contains(",")){
                        mSList = data.data.contentUrl.split(",") as ArrayList<String>
                    }else{
                        mSList.add(data.data.contentUrl)
                    }

                    // A new adapter is created each time the observer fires, replacing any adapter
                    // from an earlier response.
                    val mSAdapter = ShowAllPicAdapter()
                    binding.recyclerOrderImg.layoutManager = GridLayoutManager(this@RefundDetailActivity,4)
                    binding.recyclerOrderImg.adapter = mSAdapter
                    mSAdapter.setNewInstance(mSList)
                    // The click listener captures this call's mSList, so the preview opens on the
                    // list bound here, starting at the tapped index.
                    mSAdapter.setOnItemClickListener { adapter, view, position ->
                       var selectPicBean = SelectPicBean(mSList, position)
                        RxBus.getDefault().post(RxBusBean(104,104,selectPicBean))
                    }
                }else{
                    binding.linearOrderImg.visibility = View.GONE
                }
                //退款时图片
                if (data.data.refundInfo!!.imgUrl!=null&&!TextUtils.isEmpty(data.data.refundInfo!!.imgUrl)){
                    binding.linearImg.visibility = View.VISIBLE
                    var mSList = ArrayList<String>()
                    if (data.data.refundInfo!!.imgUrl.contains(",")){
                        mSList = data.data.refundInfo!!.imgUrl.split(",") as ArrayList<String>
                    }else{
                        mSList.add(data.data.refundInfo!!.imgUrl)
                    }

                    val mSAdapter = ShowAllSmallPicAdapter()
                    binding.recyclerImg.layoutManager = GridLayoutManager(this@RefundDetailActivity,4)
                    binding.recyclerImg.adapter = mSAdapter
                    mSAdapter.setNewInstance(mSList)
                    mSAdapter.setOnItemClickListener { adapter, view, position ->
                        var selectPicBean = SelectPicBean(mSList, position)
                        RxBus.getDefault().post(RxBusBean(104,104,selectPicBean))
                    }
                }else{
                    binding.linearImg.visibility = View.GONE
                }
                //退款时视频
                if (data.data.refundInfo!!.videoUrl!=null&&!TextUtils.isEmpty(data.data.refundInfo!!.videoUrl)){
                    binding.linearVideo.visibility = View.VISIBLE
                    var mSList = ArrayList<String>()
                    if (data.data.refundInfo!!.videoUrl.contains(",")){
                        mSList = data.data.refundInfo!!.videoUrl.split(",") as ArrayList<String>
                    }else{
                        mSList.add(data.data.refundInfo!!.videoUrl)
                    }

                    val mSAdapter = ShowAllSmallVideoAdapter()
                    binding.recyclerVideo.layoutManager = GridLayoutManager(this@RefundDetailActivity,4)
                    binding.recyclerVideo.adapter = mSAdapter
                    mSAdapter.setNewInstance(mSList)
                    mSAdapter.setOnItemClickListener { adapter, view, position ->
                        var selectPicBean = SelectPicBean(mSList, position)
                        RxBus.getDefault().post(RxBusBean(122,122,selectPicBean))
                    }
                }else{
                    binding.linearVideo.visibility = View.GONE
                }

                // payType "1" shows Alipay and "2" shows WeChat. Any other value leaves tvPayType
                // unchanged.
                var payType = data.data.payType
                if (payType.equals("1")){
                    binding.tvPayType.setText("支付宝")
                }else if (payType.equals("2")){
                    binding.tvPayType.setText("微信")
                }
            }
        }
    }
}
