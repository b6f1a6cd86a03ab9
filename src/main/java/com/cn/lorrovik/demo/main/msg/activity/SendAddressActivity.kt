/*
 * Lets the user pick a position on a Baidu map, or just view one, and then send it or navigate to
 * it. In picking mode it asks for location permission and takes a single location fix. It places a
 * draggable marker and reverse-geocodes the marker wherever it is dropped. In read-only mode it
 * shows the coordinates passed in the extras with a fixed marker. mCurrentLat/mCurrentLon are
 * shared by the extras, the location callback, the drag handler, the confirm button and
 * navigation. Confirm sends a chat text message when chat extras exist and posts on RxBus
 * otherwise.
 */
package com.cn.lorrovik.demo.main.msg.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.msg.bean.ChatLocationMessage
import com.cn.lorrovik.im.TencentIM
import com.cn.lorrovik.tools.utils.PermissionInterceptor
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.cn.lorrovik.databinding.ActivitySendAddressBinding
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.v2.SelectDialog
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder

class SendAddressActivity : BaseVMActivity<SendAddressViewModel, ActivitySendAddressBinding>() {
    /**
     * Target coordinates. They start from the extras and are overwritten by a location fix or a
     * marker drag. Both at 0.0 is treated as "no location" by openBaiduNavigation.
     */
    private var mCurrentLat:Double = 0.0
    private var mCurrentLon:Double =0.0
    private var mCurrentAccracy:Float = 0.0f
    /**
     * Holds only the most recently added marker; each initMarker call adds another overlay.
     */
    private var mMarker: Marker? = null

    var mLocationClient: LocationClient? = null
    private var desc: String = ""

    // 初始化图标
    val bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.iv_marker)
    /**
     * Created in initView and destroyed in onDestroy; results arrive in
     * onGetGeoCodeResultListener.
     */
    private var geoCoder: GeoCoder? = null
    /**
     * Decided once in initView; it gates the permission request, the drag listener and the confirm
     * button.
     */
    private var isReadOnly: Boolean = false

    companion object {
        private const val EXTRA_READ_ONLY = "read_only"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_send_address
    }

    override fun initView() {
        val bundle = intent.extras
        mCurrentLat = bundle?.getDouble("latitude", 0.0) ?: 0.0
        mCurrentLon = bundle?.getDouble("longitude", 0.0) ?: 0.0
        desc = bundle?.getString("desc", "") ?: ""
        val readOnlyByExtra = bundle?.getBoolean(EXTRA_READ_ONLY, false) ?: false
        val chatId = intent.getStringExtra("chatId")
        // A chat target wins over a description. With no chatId and a non-blank desc, such as a
        // received location, the screen is read-only; an explicit extra also forces it.
        isReadOnly = readOnlyByExtra || (chatId.isNullOrBlank() && desc.isNotBlank())

        binding.includeBar.tvTopTitle.setText("定位")
        binding.includeBar.relativeTopLeft.setOnClickListener {
            this@SendAddressActivity.finish()
        }


        @SuppressLint("MissingPermission") binding.mapView.map.setMyLocationEnabled(true)
        // Picking mode gets its coordinates later from startGetLocation. Read-only mode with an
        // empty desc still lands in the else branch and shows the raw "lat, lon" text.
        if (TextUtils.isEmpty(desc) && !isReadOnly) {
            requestPermission()
        } else {
            binding.tvAddress.setText(if (desc.isNotBlank()) desc else "目标位置")
            binding.tvAddressInfo.setText(
                if (desc.isNotBlank()) desc else "$mCurrentLat, $mCurrentLon"
            )
            val point = LatLng(mCurrentLat, mCurrentLon)
            val builder = MapStatus.Builder()
            builder.target(point).zoom(18.0f)
            binding.mapView.map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
            // The fixed marker is added only after the map has loaded, at the coordinates from the
            // extras.
            binding.mapView.map.setOnMapLoadedCallback {
                initMarker(draggable = false)
            }
        }
        geoCoder = GeoCoder.newInstance()
        geoCoder?.setOnGetGeoCodeResultListener(onGetGeoCodeResultListener)
        // Without this listener a drag never updates the coordinates or triggers geocoding.
        if (!isReadOnly) {
            initListener()
        }
        binding.tvConfirmAddress.visibility = if (isReadOnly) View.GONE else View.VISIBLE
        binding.tvOpenBaiduNav.visibility = View.VISIBLE

        binding.tvConfirmAddress.setOnClickListener({
            // An empty tvAddressInfo, e.g. after a failed reverse geocode, makes the click do
            // nothing. The activity finishes right after the send is issued, without waiting for
            // its result.
            if (!TextUtils.isEmpty(binding.tvAddressInfo.text.toString())) {
                val addressData = ChatLocationMessage(binding.tvAddress.text.toString(), binding.tvAddressInfo.text.toString(), mCurrentLat, mCurrentLon)
                val sendByIm = sendLocationTextMessage(addressData)
                if (!sendByIm) {
                    RxBus.getDefault()
                        .post(RxBusBean(126, 126, addressData))
                }
                this@SendAddressActivity.finish()
            }
        })
        binding.tvOpenBaiduNav.setOnClickListener {
            openBaiduNavigation()
        }
    }

    private fun initListener() {
        binding.mapView.map.setOnMarkerDragListener(object : BaiduMap.OnMarkerDragListener {
            override fun onMarkerDragStart(p0: Marker?) {
            }

            override fun onMarkerDrag(p0: Marker?) {

            }

            override fun onMarkerDragEnd(marker: Marker?) {
                // Coordinates are stored before geocoding, so confirm uses the dropped position
                // even if the geocode returns nothing.
                mCurrentLat = marker!!.position.latitude
                mCurrentLon = marker.position.longitude
                val point = LatLng(marker.position.latitude,marker.position.longitude);
                // Asynchronous; the text views change only when onGetReverseGeoCodeResult fires.
                geoCoder?.reverseGeoCode(ReverseGeoCodeOption()
                    .location(point)
                    .newVersion(1)
                    .radius(100))
            }

        })
    }
    val onGetGeoCodeResultListener: OnGetGeoCoderResultListener = object : OnGetGeoCoderResultListener {
        override fun onGetGeoCodeResult(result: GeoCodeResult?) {
        }

        // A null result blanks both views, which disables confirm. tvAddressInfo joins the address
        // and the first POI name, e.g. "A路1号" + "B大厦" gives "A路1号B大厦".
        override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
            binding.tvAddress.text = result?.address
            val poiName = result?.poiList?.firstOrNull()?.name ?: ""
            binding.tvAddressInfo.text = (result?.address ?: "").plus(poiName).trim()
        }
    }

    /**
     * Adds a new marker at mCurrentLat/mCurrentLon; draggable is true only in picking mode.
     */
    private fun  initMarker(draggable: Boolean){
        //定义Maker坐标点
        val point = LatLng(mCurrentLat,mCurrentLon);
        //构建MarkerOption，用于在地图上添加Marker
        val options = MarkerOptions().position(point).icon(bitmap).zIndex(9).clickable(true).draggable(draggable)
        //在地图上添加Marker，并显示
        mMarker = binding.mapView.map.addOverlay(options) as Marker;
    }
    /**
     * 定位SDK监听函数
     */
     val myLocationListener: BDAbstractLocationListener = object : BDAbstractLocationListener() {

        /**
         * 定位请求回调函数
         *
         * @param location 定位结果
         */
        override fun onReceiveLocation(location: BDLocation) {
            //mapView 销毁后不在处理新接收的位置
            if (binding.mapView == null) return
            // Address text is filled only for GPS or network fixes, yet coordinates and the marker
            // are updated for any location type.
            if (location.locType == BDLocation.TypeGpsLocation || location.locType == BDLocation.TypeNetWorkLocation) {
                binding.tvAddress.setText(location.province + location.city + location.district)
                binding.tvAddressInfo.setText(location.address.address)
            }
            mCurrentLat = location.latitude
            mCurrentLon = location.longitude
            mCurrentAccracy = location.radius
            initMarker(draggable = true)
            // Only the first fix moves the camera, so later fixes do not re-center the map.
            if (isFirstLoc) {
                isFirstLoc = false
                val ll = LatLng(location.latitude, location.longitude)
                val builder = MapStatus.Builder()
                builder.target(ll).zoom(18.0f)
                binding.mapView.map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))

            }
        }
    }

    private fun openBaiduNavigation() {
        // (0,0) is the default when no extras or fix arrived, so navigation is refused.
        if (mCurrentLat == 0.0 && mCurrentLon == 0.0) {
            showMsg("位置信息无效")
            return
        }
        val destination = binding.tvAddressInfo.text?.toString()?.trim().orEmpty()
        val destinationName = if (destination.isBlank()) "目标位置" else destination
        // The name is URI-encoded so that characters such as "|" or "&" in an address cannot break
        // the destination parameter. coord_type bd09ll matches the system requested in
        // startGetLocation.
        val params = "latlng:$mCurrentLat,$mCurrentLon|name:${Uri.encode(destinationName)}"
        val webUri = Uri.parse(
            "baidumap://map/direction?destination=$params&mode=driving&coord_type=bd09ll&src=$packageName"
        )
        // The Baidu Map package is tried first. If it is missing, the same URI is sent to any
        // handler, and if none exists a message is shown.
        val baiduMapIntent = Intent(Intent.ACTION_VIEW, webUri).apply {
            setPackage("com.baidu.BaiduMap")
        }
        val browserIntent = Intent(Intent.ACTION_VIEW, webUri)
        try {
            startActivity(baiduMapIntent)
        } catch (_: ActivityNotFoundException) {
            try {
                startActivity(browserIntent)
            } catch (_: ActivityNotFoundException) {
                showMsg("未检测到百度地图APP")
            }
        }
    }
    /**
     * Read and cleared by myLocationListener.
     */
    private    var isFirstLoc = true

    override fun attachVMClass(): Class<SendAddressViewModel> {
       return SendAddressViewModel::class.java;
    }
    /**
     * 销毁
     */
    override fun onDestroy() {
        // 回收 bitmap 资源
        bitmap.recycle()
        // The location client is stopped before the map is torn down, so the listener no longer
        // touches mapView.
        mLocationClient?.stop()
        geoCoder?.destroy()
        binding.mapView.map.setMyLocationEnabled(false)
        binding.mapView.map.clear()
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        // MapView needs the host's pause and resume forwarded to it.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        binding.mapView.onResume()
        super.onResume()
    }


    // 定位权限
    val permissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    private fun requestPermission() {
        XXPermissions.with(this)
            // 申请多个权限
            .permission(*permissions)
            .interceptor(PermissionInterceptor("用于发送定位等场景"))

            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // A partial grant returns here and leaves the map without a location.
                    if (!allGranted) return
                    startGetLocation()
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    // The dialog cannot be cancelled by tapping outside. "设置" opens this app's
                    // details page in system settings.
                    SelectDialog.show(this@SendAddressActivity, "提示", "已被拒绝,如需使用,请手动开启存储权限", "设置", { dialog, which ->
                        val uri = Uri.parse("package:com.cn.lorrovik")
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
                        startActivity(intent)
                    }, "取消", { dialog, which -> dialog.dismiss() }).setCanCancel(false)
                }
            })
    }

    fun startGetLocation() {
        // 定位初始化
        mLocationClient = LocationClient(application)
        // 设置定位条件
        val option: LocationClientOption = LocationClientOption()
        // 是否打开GPS
        option.setOpenGps(true)
        // 设置坐标系
        option.setCoorType("bd09ll")
        // Scan span 0 together with once-location asks for a single fix instead of periodic
        // updates.
        option.setScanSpan(0)
        // 设置需要地址信息
        option.setIsNeedAddress(true)
        option.setOnceLocation(true)
        // 将option设置定位参数
        mLocationClient?.setLocOption(option)
        // 注册定位监听
        mLocationClient?.registerLocationListener(myLocationListener)
        mLocationClient?.start()
    }


    /**
     * Sends a plain text message through IMSDK directly. It accepts only C2C or group chat types;
     * chatId becomes the userID or the groupID depending on the type. It returns true once the
     * send is issued; the empty callback means later failures are not reported.
     */
    private fun sendLocationTextByIMSDK(chatId: String, chatType: Int, content: String): Boolean {
        // 1: 单聊, 2: 群聊
        if (chatType != V2TIMConversation.V2TIM_C2C && chatType != V2TIMConversation.V2TIM_GROUP) {
            return false
        }
        val userID = if (chatType == V2TIMConversation.V2TIM_C2C) chatId else null
        val groupID = if (chatType == V2TIMConversation.V2TIM_GROUP) chatId else null
        val message = V2TIMManager.getMessageManager().createTextMessage(content)
        // The arguments after the receivers are priority 0, not online-only, and no offline push
        // info.
        V2TIMManager.getMessageManager().sendMessage(
            message,
            userID,
            groupID,
            0,
            false,
            null,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onProgress(progress: Int) {}

                override fun onError(code: Int, desc: String?) {}

                override fun onSuccess(message: V2TIMMessage?) {}
            }
        )
        return true
    }

    /**
     * Returns false without chatId or a positive chatType, and the confirm handler then falls back
     * to RxBus. TUIChatService is tried first; a null service or a blank message id falls through
     * to the direct IMSDK send.
     */
    private fun sendLocationTextMessage(addressData: ChatLocationMessage): Boolean {
        val chatId = intent.getStringExtra("chatId")
        val chatType = intent.getIntExtra("chatType", 0)
        if (chatId.isNullOrBlank() || chatType <= 0) {
            return false
        }
        val textContent = TencentIM.buildLocationTextContent(
            addressData.desc,
            addressData.latitude,
            addressData.longitude
        )
        val messageBean = ChatMessageBuilder.buildTextMessage(textContent)
        val messageId = TUIChatService.getInstance()
            ?.sendMessage(messageBean, chatId, chatType, false)
        return if (messageId.isNullOrBlank()) {
            sendLocationTextByIMSDK(chatId, chatType, textContent)
        } else {
            true
        }
    }
}
