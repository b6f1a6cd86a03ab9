/*
 * Runs the refund-request screen for one order. It loads the order's details through
 * ApplyRefundViewModel, lets the user pick a reason in a popup, type a description and attach
 * pictures and videos, then posts a nested JSON request. Pictures are compressed with Luban and
 * uploaded through the view model, and startObserver lines up the returned URLs with selectList.
 * Videos are compressed and uploaded by OssUploadUtil, whose progress reaches the uploading popup
 * through the handle Handler. RxBus events report removed pictures or videos and close the
 * uploading popup, and the submit button stays disabled after sending until the view model answers
 * with success or an error.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityApplyRefundBinding
import com.cn.lorrovik.demo.main.mine.adapter.GridAdapter
import com.cn.lorrovik.demo.main.mine.adapter.GridGrayVideoAdapter
import com.cn.lorrovik.tools.utils.CustEdInput
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.OssUploadUtil
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.PermissionInterceptor
import com.cn.lorrovik.tools.utils.PictureSelectorUtil
import com.cn.lorrovik.tools.utils.StringUtil
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.cn.lorrovik.tools.view.popupWindow.CommonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.flyco.roundview.RoundTextView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.v2.SelectDialog
import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.cos.xml.model.CosXmlResult
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * Acts as its own listener for the add buttons of the picture and video grids and for the popups'
 * inflated views, which CommonPopupWindow hands back through getChildView.
 */
class ApplyRefundActivity : BaseVMActivity<ApplyRefundViewModel, ActivityApplyRefundBinding>(), GridAdapter.OnAddPicClickListener,
  CommonPopupWindow.ViewInterface, GridGrayVideoAdapter.OnAddVideoClickListener {

  var bundle: Bundle? = null
  /**
   * Order id read from the launching intent's extras under "id", and sent with both the detail
   * query and the refund request.
   */
  var id = 0L
  private var popupWindowRefund: CommonPopupWindow? = null
  private var popupWindowUploading: CommonPopupWindow? = null
  var tv_loading: RoundTextView? = null
  /**
   * Reason confirmed in the popup. It stays empty until the user confirms one, and both the submit
   * check and isMust treat empty as missing.
   */
  var refundReason: String = ""

  /**
   * Persisted preference under "identity", sent as "source" when the order detail is requested.
   */
  var identity by Preference("identity", "")

  //图片部分
  internal val adapter: GridAdapter by lazy { GridAdapter(this, this) }
  /**
   * Cap on pictures. Each gallery pick may add only what is left, so with 5 already chosen the
   * picker allows 12 - 5 = 7.
   */
  private var maxSelectNum = 12
  /**
   * Chosen pictures in display order. The first strPics.size entries are already uploaded, and the
   * rest are still compressing or uploading.
   */
  internal var selectList = ArrayList<LocalMedia>()
  /**
   * Returned picture URLs, in the same order as the first entries of selectList. The upload
   * observer in startObserver keeps that alignment.
   */
  var strPics: MutableList<String> = ArrayList()

  //视频部分
  internal val adapterVideo: GridGrayVideoAdapter by lazy { GridGrayVideoAdapter(this, this) }
  /**
   * Limit given to the video grid; each gallery pick adds at most one video.
   */
  private var maxSelectVideoNum = 4
  internal var selectListVideo = ArrayList<LocalMedia>()
  /**
   * Returned video URLs, sent as videoUrl when at least one exists.
   */
  var strVideos: MutableList<String> = ArrayList()
  /**
   * Closes the uploading popup if it is open. It is called when RxBus event 108 arrives after
   * every video URL has come back.
   */
  private fun closeUploading() {
    popupWindowUploading?.apply { if (this.isShowing){ dismiss() } }
  }
  /*获取订单详情*/
  private fun getOrderDetail(){
    // The result arrives in getOrderDetailData, which startObserver observes.
    val params = HashMap<String, Any?>()
    params["id"] = id
    params["source"] = identity
    mViewModel.getOrderDetail(GsonUtil.mapToJsonStrObj(params))
  }

  /**
   * CommonPopupWindow calls this with the inflated view of each popup so its widgets can be bound.
   * For the uploading layout, it only keeps the progress text view for the handle Handler.
   */
  override fun getChildView(view: View?, layoutResId: Int) {
    when (layoutResId) {
      R.layout.dialog_refund_reason -> {
        //申请退款原因
        val iv_close = view?.findViewById<ImageView>(R.id.iv_close)
        iv_close?.setOnClickListener { popupWindowRefund?.dismiss() }

        val linear_no = view?.findViewById<LinearLayout>(R.id.linear_no)
        val tv_no = view?.findViewById<TextView>(R.id.tv_no)
        val iv_no = view?.findViewById<ImageView>(R.id.iv_no)
        val linear_info_error = view?.findViewById<LinearLayout>(R.id.linear_info_error)
        val tv_info_error = view?.findViewById<TextView>(R.id.tv_info_error)
        val iv_info_error = view?.findViewById<ImageView>(R.id.iv_info_error)
        val linear_lawyer = view?.findViewById<LinearLayout>(R.id.linear_lawyer)
        val tv_lawyer = view?.findViewById<TextView>(R.id.tv_lawyer)
        val iv_lawyer = view?.findViewById<ImageView>(R.id.iv_lawyer)
        val linear_other = view?.findViewById<LinearLayout>(R.id.linear_other)
        val tv_other = view?.findViewById<TextView>(R.id.tv_other)
        val iv_other = view?.findViewById<ImageView>(R.id.iv_other)

        // Choice made in this popup session. It lives only in these listeners' closures and
        // reaches refundReason only on confirm, so closing with the close icon leaves the earlier
        // reason unchanged.
        var selRefundReason = ""
        // When the popup reopens, marks the previously confirmed reason as checked by matching it
        // against each option's text.
        when (refundReason) {
          tv_no?.text -> iv_no?.setImageResource(R.mipmap.iv_radio_checked)
          tv_info_error?.text -> iv_info_error?.setImageResource(R.mipmap.iv_radio_checked)
          tv_lawyer?.text -> iv_lawyer?.setImageResource(R.mipmap.iv_radio_checked)
          tv_other?.text -> iv_other?.setImageResource(R.mipmap.iv_radio_checked)
        }

        linear_no?.setOnClickListener {
          selRefundReason = tv_no?.text.toString()
          iv_no?.setImageResource(R.mipmap.iv_radio_checked)
          iv_info_error?.setImageResource(R.mipmap.iv_radio_uncheck)
          iv_lawyer?.setImageResource(R.mipmap.iv_radio_uncheck)
          iv_other?.setImageResource(R.mipmap.iv_radio_uncheck)
        }

        linear_info_error?.setOnClickListener {
          selRefundReason = tv_info_error?.text.toString()
          iv_no?.setImageResource(R.mipmap.iv_radio_uncheck)
          iv_info_error?.setImageResource(R.mipmap.iv_radio_checked)
          iv_lawyer?.setImageResource(R.mipmap.iv_radio_uncheck)
          iv_other?.setImageResource(R.mipmap.iv_radio_uncheck)
        }

        linear_lawyer?.setOnClickListener {
          selRefundReason = tv_lawyer?.text.toString()
          iv_no?.setImageResource(R.mipmap.iv_radio_uncheck)
          iv_info_error?.setImageResource(R.mipmap.iv_radio_uncheck)
          iv_lawyer?.setImageResource(R.mipmap.iv_radio_checked)
          iv_other?.setImageResource(R.mipmap.iv_radio_uncheck)
        }

        linear_other?.setOnClickListener {
          selRefundReason = tv_other?.text.toString()
          iv_no?.setImageResource(R.mipmap.iv_radio_uncheck)
          iv_info_error?.setImageResource(R.mipmap.iv_radio_uncheck)
          iv_lawyer?.setImageResource(R.mipmap.iv_radio_uncheck)
          iv_other?.setImageResource(R.mipmap.iv_radio_checked)
        }

        // Confirming without tapping an option keeps the previous reason, because selRefundReason
        // is still empty.
        view?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
          if (!TextUtils.isEmpty(selRefundReason)) {
            refundReason = selRefundReason
            binding.tvSelRefundReason.text = refundReason
          }
          // Re-evaluates the submit button's look now that a reason may be set.
          isMust()
          popupWindowRefund?.dismiss()
        }
      }
      R.layout.dialog_upload_loading -> {
        //上传中
        tv_loading = view?.findViewById(R.id.tv_loading)
      }
    }
  }

  override fun initView() {
    bundle = intent.extras
    id = bundle?.getLong("id")!!

    binding.includeBar.tvTopTitle.text = "申请退款"
    binding.includeBar.relativeTopLeft.setOnClickListener { finish() }

    //获取订单详情
    getOrderDetail()

    binding.tvSelRefundReason.setOnClickListener {
      //申请退款原因
      showRefundReason()
    }

    // Limits the description to 500 characters and shows the count in tvNumber. Both callbacks
    // re-run isMust so the submit button's alpha follows the text.
    val custEdInput = CustEdInput(500, binding.edDetail, binding.tvNumber)
    binding.edDetail.addTextChangedListener(custEdInput)
    custEdInput.setOnListener(object : CustEdInput.MyListener {
      override fun onAble() {
        isMust()
      }
      override fun onListener() {
        isMust()
      }
    })
    custEdInput.configNumCount()

    // Four-column picture grid. setList is called again after each change to selectList.
    binding.recyclerPic.layoutManager = GridLayoutManager(this, 4)
    adapter.setSelectMax(maxSelectNum)
    adapter.setList(selectList)
    binding.recyclerPic.adapter = adapter
    // Preview opens only when pictures exist, starting at the tapped position.
    adapter.setOnItemClickListener { position, v ->
      if (selectList.size > 0) {
        PictureSelector.create(this@ApplyRefundActivity)
          .openPreview()
          .setImageEngine(GlideEngine.createGlideEngine())
          .startActivityPreview(position, false, selectList)
      }
    }

    binding.recyclerVideo.layoutManager = GridLayoutManager(this, 4)
    adapterVideo.setSelectMax(maxSelectVideoNum)
    adapterVideo.setList(selectListVideo)
    binding.recyclerVideo.adapter = adapterVideo
    adapterVideo.setOnItemClickListener { position, v ->
      if (selectListVideo.size > 0) {
        PictureSelector.create(this@ApplyRefundActivity)
          .openPreview()
          .setImageEngine(GlideEngine.createGlideEngine())
          .startActivityPreview(position, false, selectListVideo)
      }
    }

    // The reason and description are checked here and not through the button's alpha, which isMust
    // only dims.
    binding.tvSubmit.setOnClickListener {
      if (TextUtils.isEmpty(refundReason)) {
        showMsg("请选择退款原因")
        return@setOnClickListener
      }
      if (TextUtils.isEmpty(binding.edDetail.text.toString().trim())) {
        showMsg("请补充描述")
        return@setOnClickListener
      }

      // Inner object of the request. imgUrl and videoUrl are included only when at least one URL
      // has been uploaded.
      val params = HashMap<String, Any?>()
      params["refundReason"] = refundReason
      params["refundDesc"] = binding.edDetail.text.toString().trim()
      if (strPics.size > 0) {
        var strPixes = StringUtil.convertListToString(strPics)!!
        params["imgUrl"] = strPixes
      }
      if (strVideos.size > 0) {
        var strVideoss = StringUtil.convertListToString(strVideos)!!
        params["videoUrl"] = strVideoss
      }

      // Wraps the fields as {"id": id, "refundParam": {...}} before converting them to a JSON
      // string.
      val para = HashMap<String, Any?>()
      para["id"] = id
      para["refundParam"] = params

      // Disabled to block repeat submissions, and re-enabled by the errorMsg or applyRefundData
      // observers.
      binding.tvSubmit.isEnabled = false
      mViewModel.applyRefund(GsonUtil.mapToJsonStrObj(para))
    }

    // Listens for app-wide RxBus events on the scheduler set by SchedulerTransformer. The
    // subscription is registered through addDisposable.
    addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
      .compose(SchedulerTransformer())
      .subscribe { bean ->
        if (bean?.id == 101 && bean.sign == 101) {
          val anyBean = bean.anyBean
          // Event 101 carries the position of a removed picture, and its URL at that position is
          // dropped. Nothing is removed when no URL has been uploaded for that position.
          if (strPics.size > (anyBean as Int)) {
            strPics.removeAt(anyBean)
          }
        } else if (bean?.id == 107 && bean.sign == 107) {
          // Event 107 carries the position of a removed video, and the URL at that position is
          // removed.
          val anyBean = bean.anyBean
          if (strVideos.size > 0) {
            strVideos.removeAt(anyBean as Int)
          }
        } else if (bean?.id == 108 && bean.sign == 108) {
          closeUploading()
        }
      })
  }

  //图片、相册、视频权限回调接口
  override fun onAddPicClick() {
    //融合-图片、相册、视频权限
    XXPermissions.with(this)
      .permission(*PermissionHelper.imageCameraPermissions)
      .interceptor(PermissionInterceptor("用于拍照、选择图片等场景"))
      .request(object : OnPermissionCallback {
        // On denial, offers a dialog that opens this app's system details screen so the permission
        // can be granted by hand. Tapping outside does not cancel the dialog.
        override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {
          super.onDenied(permissions, doNotAskAgain)
          SelectDialog.show(this@ApplyRefundActivity, "提示", "已被拒绝,如需使用,请手动开启存储权限", "设置", { dialog, which ->
            val packageURI = Uri.parse("package:com.cn.lorrovik")
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI)
            startActivity(intent)
          }, "取消", { dialog, which -> dialog.dismiss() }).setCanCancel(false)
        }

        // Opening the gallery requires every requested permission, so a partial grant does
        // nothing.
        override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
          //有权限
          if (!allGranted) {
            return
          }
          PictureSelector.create(this@ApplyRefundActivity)
            .openGallery(SelectMimeType.ofImage())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .setPermissionsInterceptListener(PermissionHelper.picturePermissionsInterceptListener)
            .setMaxSelectNum(maxSelectNum - selectList.size)//选择数量
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(
              PictureSelectorUtil.initSelectStyle(this@ApplyRefundActivity)//风格
            )
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
              override fun onResult(result: ArrayList<LocalMedia?>?) {
                result?.apply {
                  if (this.size > 0) {
                    // The wait dialog is closed by the upload observers in startObserver, by
                    // errorMsg, or by a compression error below.
                    WaitDialog.show(this@ApplyRefundActivity, "上传中...")
                  }
                  val pathList: MutableList<String> = ArrayList()
                  // Each picture joins selectList before compression. The grid shows it at once,
                  // and the upload observers can later find it by its compressed path.
                  for (media in this) {
                    pathList.add(media?.realPath!!)
                    selectList.add(media!!)
                  }

                  //luban鲁班压缩图片
                  Luban.with(this@ApplyRefundActivity).load(pathList)
                    .ignoreBy(100)//需压缩图片大小
                    .setCompressListener(object : OnNewCompressListener {
                      override fun onStart() {}
                      override fun onSuccess(source: String?, compressFile: File?) {
                        compressFile?.apply {
                          // lastOrNull picks the newest entry with this source, so when the same
                          // file is chosen twice, the entry just added gets the path.
                          // uploadSyImgData and uploadSyImgFail later match on this compressPath.
                          selectList.lastOrNull { it.realPath == source }?.compressPath = absolutePath
                          mViewModel.uploadSyImgMethod(this.absolutePath)
                        }
                      }
                      override fun onError(source: String?, e: Throwable?) {
                        // A picture that fails to compress leaves the selection. If it was the
                        // last one pending, strPics now matches selectList in size and the wait
                        // dialog closes.
                        selectList.firstOrNull { it.realPath == source }?.let { selectList.remove(it) }
                        adapter.setList(selectList)
                        showMsg("图片压缩失败")
                        if (strPics.size == selectList.size) {
                          WaitDialog.dismiss()
                        }
                      }
                    }).launch()

                  adapter.setList(selectList)
                  // Clears the picker's result list after its entries have been copied into
                  // selectList.
                  result.clear()
                }
              }
              override fun onCancel() {
              }
            })
        }
      })
  }

  /**
   * Uses the same permission and settings flow as pictures, but with video permissions. Each
   * chosen video is compressed and then uploaded through OssUploadUtil, with progress shown in the
   * uploading popup.
   */
  override fun onAddVideoClick() {
    //融合-视频权限
    XXPermissions.with(this)
      .permission(*PermissionHelper.mediaCameraPermissions)
      .interceptor(PermissionInterceptor("用于录制、选择视频等场景"))
      .request(object : OnPermissionCallback {
        override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {
          super.onDenied(permissions, doNotAskAgain)
          SelectDialog.show(this@ApplyRefundActivity, "提示", "已被拒绝,如需使用,请手动开启存储权限", "设置", { dialog, which ->
            val packageURI = Uri.parse("package:com.cn.lorrovik")
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI)
            startActivity(intent)
          }, "取消", { dialog, which -> dialog.dismiss() }).setCanCancel(false)
        }
        override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
          if (!allGranted) {
            return
          }
          PictureSelector.create(this@ApplyRefundActivity)
            .openGallery(SelectMimeType.ofVideo())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .setPermissionsInterceptListener(PermissionHelper.picturePermissionsInterceptListener)
            .setMaxSelectNum(1)//最大视频选择数量
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(
              PictureSelectorUtil.initSelectStyle(this@ApplyRefundActivity)//风格
            )
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
              override fun onResult(result: ArrayList<LocalMedia?>?) {
                result?.apply {
                  if (this.size > 0) {
                    // showUploading returns early if the popup is already up, so several picks
                    // share one popup.
                    showUploading()
                  }
                  for (media in this) {
                    val path = media!!.realPath
                    //压缩视频
                    OssUploadUtil.compressVideo(
                      this@ApplyRefundActivity,
                      path,
                      object : OssUploadUtil.CompressProgress {
                        // After compression, the file is uploaded under its own file name, and the
                        // returned URL is appended to strVideos.
                        override fun onCompressFinish(compressVideoPath: String) {
                          //文件上传oss
                          val file = File(compressVideoPath)
                          OssUploadUtil.ossUpload(this@ApplyRefundActivity, file.name, compressVideoPath, object : OssUploadUtil.UploadProgress {
                            override fun onUploadFinish(result: CosXmlResult?, url: String) {
                              strVideos.add(url)
                              // When the URL count reaches the number of selected videos, message
                              // 2 goes to the handle Handler, which posts RxBus event 108 to close
                              // the uploading popup.
                              if (strVideos.size == selectListVideo.size) {
                                handle.obtainMessage().apply {
                                  this.what = 2
                                  handle.sendMessage(this)
                                }
                                isMust()
                              }
                            }
                            override fun onUploadProgress(currentSize: Long, totalSize: Long) {
                              handle.obtainMessage().apply {
                                this.what = 1
                                // Upload fills the second half of the progress text. For example,
                                // 750 of 1000 bytes gives 75 / 2 = 37, and the Handler adds 50 to
                                // show 87%.
                                this.obj = ((currentSize.toDouble() / totalSize) * 100).toInt() / 2
                                handle.sendMessage(this)
                              }
                            }
                          })
                        }
                        override fun onCompressProgress(progress: Float) {
                          handle.obtainMessage().apply {
                            this.what = 0
                            // Compression fills the first half. A progress of 0.8 gives 80 / 2 =
                            // 40, shown as 40%.
                            this.obj = ((progress * 100).toInt() / 2).toString()
                            handle.sendMessage(this)
                          }
                        }
                      })//视频压缩
                    // Added right after compression is started. The upload check above compares
                    // strVideos against this list.
                    selectListVideo.add(media)
                  }
                  adapterVideo.setList(selectListVideo)
                }
              }
              override fun onCancel() {}
            })
        }
      })
  }

  override fun startObserver() {
    super.startObserver()
    // Any error message re-enables submit and closes the wait dialog before showing the text.
    mViewModel.errorMsg.observe(this) {
      binding.tvSubmit.isEnabled = true
      WaitDialog.dismiss()
      showMsg(it)
    }
    // An againLoginMsg event closes the wait dialog and hands the user to the login screen through
    // ResponseCode.
    mViewModel.againLoginMsg.observe(this) {
      WaitDialog.dismiss()
      ResponseCode.againGoToLoginActivity(this)
    }

    /*获取订单详情*/
    mViewModel.getOrderDetailData.observe(this) {
      // Type codes 1, 2 and 3 set the icon and label. Any other value leaves the layout's
      // defaults.
      when (it.data.consultType) {
        1 -> {
          //图文
          binding.ivOrderType.setImageResource(R.mipmap.iv_consulting_msg)
          binding.tvOrderType.text = "图文咨询"
        }
        2 -> {
          //电话
          binding.ivOrderType.setImageResource(R.mipmap.iv_consulting_phone)
          binding.tvOrderType.text = "电话咨询"
        }
        3 -> {
          //视频
          binding.ivOrderType.setImageResource(R.mipmap.iv_consulting_video)
          binding.tvOrderType.text = "视频咨询"
        }
      }
      binding.tvRefundAmount.text = it.data.realAmount.toString()
      binding.tvConsultContent.text = it.data.content
    }
    //上传返回地址
    mViewModel.uploadSyImgData.observe(this) {
      // The uploaded picture (its file is in pms) moves to the end of the uploaded ones, so
      // strPics stays index-aligned with selectList in whatever order uploads finish. A picture
      // deleted while uploading gets no URL.
      val index = (strPics.size until selectList.size).firstOrNull { i -> selectList[i].compressPath == it.pms } ?: return@observe
      // Example: selectList is [A, B, C] and strPics is [urlA]. If C returns first, index is 2, C
      // moves to position 1 giving [A, C, B], and strPics becomes [urlA, urlC].
      selectList.add(strPics.size, selectList.removeAt(index))
      adapter.setList(selectList)
      strPics.add(it.data.src)
      // The wait dialog shown in onAddPicClick closes when the number of returned URLs reaches
      // the number of selected pictures (a picture that fails to compress leaves the selection),
      // or on an error.
      if (strPics.size == selectList.size) {
        WaitDialog.dismiss()
      }
    }
    // A picture whose upload failed leaves the selection, so the others can still close the wait.
    // errorMsg closes the dialog and shows the message.
    mViewModel.uploadSyImgFail.observe(this) { file ->
      val index = (strPics.size until selectList.size).firstOrNull { i -> selectList[i].compressPath == file } ?: return@observe
      // The search starts at strPics.size, so only pending pictures can match and uploaded ones
      // keep their URLs.
      selectList.removeAt(index)
      adapter.setList(selectList)
    }
    /*申请退款*/
    mViewModel.applyRefundData.observe(this) {
      // On success, re-enables the button, confirms, and closes the screen.
      binding.tvSubmit.isEnabled = true
      showMsg("提交成功")
      finish()
    }
  }

  /**
   * Only dims the submit button to 0.6 while the reason or description is empty. The button stays
   * clickable, and the submit listener does the real checks.
   */
  internal fun isMust() {
    if (TextUtils.isEmpty(refundReason) || TextUtils.isEmpty(binding.edDetail.text)) {
      binding.tvSubmit.alpha = 0.6f
    } else {
      binding.tvSubmit.alpha = 1f
    }
  }

  /**
   * Skips when the popup is already showing. Otherwise it builds a full-screen popup dimmed to
   * 0.4, shows it below the reason field, and restores full background brightness on dismiss.
   */
  private fun showRefundReason() {
    if (popupWindowRefund != null && popupWindowRefund!!.isShowing) {
      return
    }
    //申请退款原因
    val view1 = LayoutInflater.from(this).inflate(R.layout.dialog_refund_reason, null)
    CommonUtil.measureWidthAndHeight(view1)
    popupWindowRefund = CommonPopupWindow.Builder(this)
      .setView(R.layout.dialog_refund_reason)
      .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      .setBackGroundLevel(0.4f)
      .setViewOnclickListener(this)
      .setOutsideTouchable(true)
      .create()
    //底部显示
    popupWindowRefund?.showAsDropDown(binding.tvSelRefundReason, 0, 0, Gravity.BOTTOM)
    /*弹出窗口消失监听*/
    popupWindowRefund?.setOnDismissListener { initBackGround(1.0f) }
  }

  /**
   * Full-screen popup at the screen's centre that ignores outside touches, so it stays until
   * closeUploading dismisses it. getChildView stores its tv_loading for the progress text.
   */
  internal fun showUploading() {
    if (popupWindowUploading != null && popupWindowUploading!!.isShowing) {
      return
    }
    //上传中
    val view3 = LayoutInflater.from(this).inflate(R.layout.dialog_upload_loading, null)
    CommonUtil.measureWidthAndHeight(view3)
    popupWindowUploading = CommonPopupWindow.Builder(this)
      .setView(R.layout.dialog_upload_loading)
      .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      .setBackGroundLevel(1.0f)
      .setViewOnclickListener(this)
      .setOutsideTouchable(false)
      .create()
    //布局中心显示
    popupWindowUploading?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.CENTER, 0, 0)
    /*弹出窗口消失监听*/
    popupWindowUploading?.setOnDismissListener {
      initBackGround(1.0f)
    }
  }

  override fun getLayoutId() = R.layout.activity_apply_refund

  override fun attachVMClass() = ApplyRefundViewModel::class.java

  /**
   * Carries video progress from the compression and upload callbacks to tv_loading. Message what 0
   * is compression progress as a ready percentage, what 1 is upload progress that gets 50 added,
   * and any other value posts RxBus event 108.
   */
  val handle = object : Handler() {
    override fun handleMessage(msg: Message) {
      super.handleMessage(msg)
      when (msg.what) {
        0 -> { //处理进度条值
          tv_loading?.text = "%s%%".format(msg.obj.toString())
        }

        1 -> {
          // For example, obj 37 from the upload callback shows 87%.
          tv_loading?.text = "%s%%".format((msg.obj.toString().toInt() + 50).toString())
        }

        else -> { //上传完成按钮等处理
          RxBus.getDefault().post(RxBusBean(108, 108))
        }
      }
    }
  }
}
