/*
 * Lets the user pick a province, city and district from three linked lists, or take the device's
 * current district, and returns the choice to the caller through setResult before finishing.
 * initView reads the incoming title and codes, wires the three adapters so that a tap on one level
 * fills the next, and asks the view model for the address tree. The address-list observer fills
 * the province list and walks down it to highlight the items that match the incoming codes. The
 * location path runs from the permission request to a single Baidu fix, then to
 * getListByAreaCodeMethod, whose observer resolves the province and city and finishes with a
 * result. Every path reads and writes the shared code and name fields and the isSel and isShow
 * flags.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivitySelectAddressBinding
import com.cn.lorrovik.demo.main.mine.adapter.AreaAdapter
import com.cn.lorrovik.demo.main.mine.adapter.CityAdapter
import com.cn.lorrovik.demo.main.mine.adapter.ProvinceAdapter
import com.cn.lorrovik.demo.main.mine.bean.AreaCode
import com.cn.lorrovik.demo.main.mine.bean.Children
import com.cn.lorrovik.demo.main.mine.bean.ChildrenX
import com.cn.lorrovik.tools.utils.LocationUtils
import com.cn.lorrovik.tools.utils.PermissionCheckUtil
import com.cn.lorrovik.tools.utils.PermissionInterceptor
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class SelectAddressActivity : BaseVMActivity<SelectAddressViewModel, ActivitySelectAddressBinding>() {

    var bundle: Bundle? = null
    /**
     * Set to true only when the user taps the locate controls or the located address. Once true, a
     * location fix queries the area at once, and the area-code observer returns that area as the
     * result.
     */
    var isSel = false
    /**
     * Set only when the title is not "城市选择" and a saved area code exists. It makes the area-code
     * observer recover the province and city, then load list type 1 so they can be highlighted.
     */
    var isShow = false
    var mLocationClient: LocationClient? = null
    /**
     * These four values are stored in Preference and outlive the activity. They are written only
     * when a located area is confirmed, and appAreaCode is read back on later openings.
     */
    var appAreaCode: String by Preference("app_area_code", "")
    var appAreaName: String by Preference("app_area_NAME", "")
    var appCityCode: String by Preference("app_city_code", "")
    var appCityName: String by Preference("app_city_NAME", "")
    /**
     * Several branches compare against the exact string "城市选择": which list type to load, the
     * address format, and whether a first item is highlighted by default.
     */
    var title: String = "城市选择"
    var provinceCode: String = ""
    var cityCode: String = ""
    var areaCode: String = ""
    var provinceName: String = ""
    var cityName: String = ""
    var areaName: String = ""
    /**
     * A non-empty address is the condition for the back arrow and the back key to return a result
     * instead of just closing.
     */
    var address: String = ""

    override fun initView() {
        bundle = intent.extras
        // bundle!! throws if the activity is started without extras.
        title = bundle!!.getString("title", "城市选择")
        provinceCode = bundle!!.getString("provinceCode", "")
        cityCode = bundle!!.getString("cityCode", "")
        areaCode = bundle!!.getString("areaCode", "")
        binding.includeBar.tvTopTitle.text = title
        // Returns the current selection only if some level set address. areaCode is always sent
        // empty here, even if an area was picked.
        binding.includeBar.relativeTopLeft.setOnClickListener {
            if (!TextUtils.isEmpty(address)) {
                val intent = Intent()
                intent.putExtra("address", address)
                intent.putExtra("provinceCode", provinceCode)
                intent.putExtra("cityCode", cityCode)
                intent.putExtra("areaCode", "")
                intent.putExtra("provinceName", provinceName)
                intent.putExtra("cityName", cityName)
                intent.putExtra("areaName", areaName)
                setResult(RESULT_OK, intent)
            }
            finish()
        }
        //省
        binding.recyclerProvince.layoutManager = LinearLayoutManager(this)
        binding.recyclerProvince.adapter = mAdapterProvince
        mAdapterProvince.setNewInstance(mListProvince)
        // A province tap clears the district list and marks only the tapped row. If the province
        // has cities, its code and name are stored and its cities are shown. If it has none, the
        // row is treated as the whole country, with empty codes.
        mAdapterProvince.setOnItemClickListener { adapter, view, position ->
            mAdapterArea.data.clear()
            mAdapterArea.notifyDataSetChanged()
            for (i in 0..mAdapterProvince.data.size - 1) {
                mAdapterProvince.data[i].isSign = i == position
            }
            mAdapterProvince.notifyDataSetChanged()
            if (mAdapterProvince.data[position].children.size > 0) {
                provinceCode = mAdapterProvince.data[position].code.toString()
                provinceName = mAdapterProvince.data[position].name
                mAdapterCity.replaceData(mAdapterProvince.data[position].children)
            } else {
                val intent = Intent()
                intent.putExtra("address", "全国")
                intent.putExtra("provinceCode", "")
                intent.putExtra("cityCode", "")
                intent.putExtra("areaCode", "")
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        //市
        binding.recyclerCity.layoutManager = LinearLayoutManager(this)
        binding.recyclerCity.adapter = mAdapterCity
        mAdapterCity.setNewInstance(mListCity)
        // A city tap marks only the tapped row. A "不限" row returns the province alone with empty
        // city and area codes. finish() only schedules the close, so the children check below
        // still runs for that tap.
        mAdapterCity.setOnItemClickListener { adapter, view, position ->
            for (i in 0..mAdapterCity.data.size - 1) {
                mAdapterCity.data[i].isSign = i == position
            }
            mAdapterCity.notifyDataSetChanged()
            if (mAdapterCity.data[position].name == "不限") {
                val intent = Intent()
                intent.putExtra("address", provinceName)
                intent.putExtra("provinceCode", provinceCode)
                intent.putExtra("cityCode", "")
                intent.putExtra("areaCode", "")
                setResult(RESULT_OK, intent)
                finish()
            }
            if (mAdapterCity.data[position].children.size > 0) {
                cityCode = mAdapterCity.data[position].code.toString()
                cityName = mAdapterCity.data[position].name
                cityCode = mAdapterCity.data[position].code.toString()
                mAdapterArea.replaceData(mAdapterCity.data[position].children)
            } else {
                val intent = Intent()
                intent.putExtra("address", provinceName)
                intent.putExtra("provinceCode", provinceCode)
                intent.putExtra("cityCode", "")
                intent.putExtra("areaCode", "")
                setResult(RESULT_OK, intent)
                finish()
            }
            // Makes the back actions return the city name once a city with districts has been
            // chosen.
            address = cityName
            mAdapterArea.replaceData(mAdapterCity.data[position].children)
        }

        //区
        binding.recyclerArea.layoutManager = LinearLayoutManager(this)
        binding.recyclerArea.adapter = mAdapterArea
        mAdapterArea.setNewInstance(mListArea)
        // A district tap either returns the city alone for "不限" or returns all three levels. In
        // "城市选择" mode the address joins the names, so 广东省, 广州市 and 天河区 become "广东省广州市天河区". In
        // other modes it is just the district name.
        mAdapterArea.setOnItemClickListener { adapter, view, position ->
            for (i in 0..mAdapterArea.data.size - 1) {
                mAdapterArea.data[i].isSign = i == position
            }
            mAdapterArea.notifyDataSetChanged()
            if (mAdapterArea.data[position].name == "不限") {
                val intent = Intent()
                intent.putExtra("address", cityName)
                intent.putExtra("provinceCode", provinceCode)
                intent.putExtra("cityCode", cityCode)
                intent.putExtra("areaCode", "")
                setResult(RESULT_OK, intent)
                finish()
            } else {
                areaCode = mAdapterArea.data[position].code.toString()
                areaName = mAdapterArea.data[position].name
                val intent = Intent()
                if (title == "城市选择") {
                    intent.putExtra("address", "${provinceName}${cityName}${mAdapterArea.data[position].name}")
                } else {
                    intent.putExtra("address", areaName)
                }
                intent.putExtra("provinceCode", provinceCode)
                intent.putExtra("cityCode", cityCode)
                intent.putExtra("areaCode", areaCode)
                intent.putExtra("provinceName", provinceName)
                intent.putExtra("cityName", cityName)
                intent.putExtra("areaName", areaName)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        // Type 2 is requested for "城市选择" and type 1 otherwise. With a saved area code, the area is
        // resolved first, and type 1 is loaded from the observer instead of here.
        if (title == "城市选择") {
            //地区列表
            mViewModel.getAddressListMethod(2)
        } else {
            if (!appAreaCode.isBlank()) {
                isShow = true
                mViewModel.getListByAreaCodeMethod(appAreaCode)
            } else {
                //地区列表
                mViewModel.getAddressListMethod(1)
            }
        }
        // Both controls set isSel first, so the next location fix goes straight to the area lookup
        // and ends with a result.
        binding.tvGetLocation.setOnClickListener {
            isSel = true
            requestPermissionAddress(true)
        }
        binding.tvOpenLocation.setOnClickListener {
            isSel = true
            requestPermissionAddress(true)
        }

        if (title == " 城市选择 ") {
            binding.linearLocation.visibility = View.VISIBLE
            if (PermissionCheckUtil.checkPermissions(this, permissions)) {
                requestPermissionAddress(false)
            } else {
                binding.tvAddress.text = "定位失败，请先"
                binding.tvOpenLocation.visibility = View.VISIBLE
            }
        }
    }

    /**
     * With isEnable true and location services off, the system location settings are opened and no
     * permission is requested. Otherwise both location permissions are requested through
     * XXPermissions and an interceptor message.
     */
    private fun requestPermissionAddress(isEnable: Boolean) {
        if (isEnable && !LocationUtils.isLocationEnabled(this)) {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        } else {
            XXPermissions.with(this)
                .permission(*permissions)
                .interceptor(PermissionInterceptor("使用应用期间允许访问位置信息，以便搜索附近律师和发送定位，是否允许？"))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        // Partial grants do nothing, so location starts only when every requested
                        // permission is granted.
                        if (!allGranted) {
                            return
                        }
                        startGetLocation()
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                        // Only a permanent denial gets a message and the app's permission page. A
                        // plain denial is left silent.
                        if (doNotAskAgain) {
                            showMsg("被永久拒绝授权，请手动授予权限")
                            XXPermissions.startPermissionActivity(
                                this@SelectAddressActivity,
                                permissions
                            )
                        }
                    }
                })
        }
    }

    //省份
    val mAdapterProvince by lazy {
        // The adapters are created on first use, in initView, and are then shared by the click
        // listeners and the observers.
        ProvinceAdapter()
    }
    /**
     * These start empty and are handed to setNewInstance. Later content arrives through
     * replaceData.
     */
    val mListProvince = ArrayList<AreaCode>()

    //市
    val mAdapterCity by lazy {
        CityAdapter()
    }
    val mListCity = ArrayList<Children>()

    //区
    val mAdapterArea by lazy {
        AreaAdapter()
    }
    val mListArea = ArrayList<ChildrenX>()

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) {
            showError(it)
        }
        mViewModel.againLoginMsg.observe(this) {
            ResponseCode.againGoToLoginActivity(this)
        }
        // The response is a province whose children field holds one city, read as
        // it.data.children.
        mViewModel.getListByAreaCodeData.observe(this) {
            if (isShow) {
                // Province and city are filled in only when an area code came in without a city
                // code. Codes passed in by the caller are kept.
                if (cityCode.isBlank() && !areaCode.isBlank()) {
                    provinceCode = it.data.code.toString()
                    provinceName = it.data.name
                    cityCode = it.data.children.code.toString()
                    cityName = it.data.children.name
                }
                mViewModel.getAddressListMethod(1)
            }
            // Confirms a located area. It stores the province and city from the response, the
            // district and code from the last fix, saves them to Preference, reloads the list and
            // returns all three levels.
            if (isSel) {
                provinceCode = it.data.code.toString()
                provinceName = it.data.name
                cityCode = it.data.children.code.toString()
                cityName = it.data.children.name
                areaCode = clientCode
                areaName = district
                appAreaCode = clientCode
                appAreaName = district
                appCityCode = it.data.children.code.toString()
                appCityName = it.data.children.name
                address = district
                if (title == "城市选择") {
                    mViewModel.getAddressListMethod(2)
                } else {
                    mViewModel.getAddressListMethod(1)
                }
                val intent = Intent()
                intent.putExtra("address", areaName)
                intent.putExtra("provinceCode", provinceCode)
                intent.putExtra("cityCode", cityCode)
                intent.putExtra("areaCode", areaCode)
                intent.putExtra("provinceName", provinceName)
                intent.putExtra("cityName", cityName)
                intent.putExtra("areaName", areaName)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        // Replaces the province list, then walks the incoming provinceCode, cityCode and areaCode
        // down the tree. Matching rows are marked, their names are recovered, and their children
        // are loaded into the next list.
        mViewModel.getAddressListData.observe(this) {
            mAdapterProvince.replaceData(it.data.areaCodeList)
            if (!TextUtils.isEmpty(provinceCode)) {
                for (item in it.data.areaCodeList) {
                    // Codes are compared as strings, so a numeric code matches the same digits
                    // passed in as a string extra.
                    if (item.code.toString() == provinceCode) {
                        item.isSign = true
                        provinceName = item.name
                        if (item.children.size > 0) {
                            mAdapterCity.replaceData(item.children)
                            if (!TextUtils.isEmpty(cityCode)) {
                                for (i in mAdapterCity.data) {
                                    if (i.code.toString() == cityCode) {
                                        i.isSign = true
                                        cityName = i.name
                                        if (i.children.size > 0) {
                                            mAdapterArea.replaceData(i.children)
                                            if (!TextUtils.isEmpty(areaCode)) {
                                                for (j in mAdapterArea.data) {
                                                    if (j.code.toString() == areaCode) {
                                                        j.isSign = true
                                                        areaName = j.name
                                                    }
                                                }
                                            } else {
                                                // Outside "城市选择" mode, a city with no incoming area
                                                // code gets its first district highlighted by
                                                // default.
                                                if (title != "城市选择") {
                                                    mAdapterArea.data[0].isSign = true
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // In the same way, a province with no incoming city code gets its
                                // first city highlighted outside "城市选择" mode.
                                if (title != "城市选择") {
                                    mAdapterCity.data[0].isSign = true
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun attachVMClass(): Class<SelectAddressViewModel> {
        return SelectAddressViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_address
    }

    /**
     * Both coarse and fine location are requested together, and onGranted needs all of them before
     * locating.
     */
    val permissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Each call builds a new LocationClient with bd09ll coordinates. The option turns on GPS, asks
     * for address details and sets a scan span of 0 with a single fix, so the listener is called
     * once per start.
     */
    fun startGetLocation() {
        mLocationClient = LocationClient(applicationContext)
        val option = LocationClientOption()
        option.setOpenGps(true) // 打开gps
        option.setCoorType("bd09ll") // 设置坐标类型
        option.setScanSpan(0)
        option.setIsNeedAddress(true)
        //只定位一次
        option.setOnceLocation(true)
        mLocationClient?.setLocOption(option)
        mLocationClient?.apply {
            // The listener is registered before start() so that the single result is not missed.
            registerLocationListener(myLocationListener) // 注册监听函数
            start()
        }
    }

    /**
     * clientCode holds the fix's adCode and district holds its district name. They are kept for
     * the area-code observer and for later taps on the address text.
     */
    var clientCode: String = ""
    var district: String = ""

    /**
     * 实现定位回调
     */
    val myLocationListener: BDAbstractLocationListener = object : BDAbstractLocationListener() {
        // Only GPS or network fixes with a non-null district are used. Any other result leaves the
        // screen unchanged.
        override fun onReceiveLocation(location: BDLocation) {
            //定位成功后，通过回调获取结果
            if (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation) {
                if (location.district != null) {
                    district = location.district
                    clientCode = location.adCode
                    binding.tvAddress.text = district
                    binding.tvOpenLocation.visibility = View.GONE
                    // If the user asked to locate, the area is queried at once. Otherwise the
                    // district is only shown until the user taps it.
                    if (isSel) {
                        mViewModel.getListByAreaCodeMethod(clientCode)
                    }
                    // Tapping the shown district later confirms it through the same area lookup.
                    binding.tvAddress.setOnClickListener {
                        isSel = true
                        mViewModel.getListByAreaCodeMethod(clientCode)
                    }
                }
            }
        }
    }

    /**
     * The back key does the same as the title-bar back arrow. The method returns false for every
     * key code without passing it to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!TextUtils.isEmpty(address)) {
                val intent = Intent()
                intent.putExtra("address", address)
                intent.putExtra("provinceCode", provinceCode)
                intent.putExtra("cityCode", cityCode)
                intent.putExtra("areaCode", "")
                intent.putExtra("provinceName", provinceName)
                intent.putExtra("cityName", cityName)
                intent.putExtra("areaName", areaName)
                setResult(RESULT_OK, intent)
            }
            finish()
        }
        return false
    }

}
