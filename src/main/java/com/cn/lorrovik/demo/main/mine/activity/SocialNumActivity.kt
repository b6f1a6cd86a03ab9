/*
 * Lets the user edit six social account handles plus a public number, with at most one screenshot
 * per section, then loads and saves them through LawyerFileViewModel. initView wires six grid
 * sections that behave the same way: tap to preview, iv_del to delete, add button to pick an image
 * after a permission check. It then loads data by identity: "1" asks the ViewModel by userid,
 * anything else sends a signed, Des-encrypted request. Each section keeps a LocalMedia list shown
 * by its adapter beside a string list sent on save, and both must stay index-aligned.
 * startObserver turns ViewModel LiveData into UI updates, and save finishes the activity once the
 * server answers.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivitySocialNumBinding
import com.cn.lorrovik.demo.main.home.adapter.ShowAllPicDelAdapter
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import com.cn.lorrovik.demo.main.mine.bean.MineDataBean
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.cn.lorrovik.tools.utils.PermissionInterceptor
import com.cn.lorrovik.tools.utils.PictureSelectorUtil
import com.cn.lorrovik.tools.utils.SoftHideKeyBoardUtil
import com.cn.lorrovik.tools.utils.StringUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.net.URLEncoder

class SocialNumActivity : BaseVMActivity<LawyerFileViewModel, ActivitySocialNumBinding>() {

    /**
     * Persisted login token delegated to Preference under "token"; when nothing is stored it reads
     * as the literal text "null", and that text would then be mixed into every request signature.
     */
    var token: String by Preference("token", "null")
    /**
     * Persisted user id; getLawyerFileInfoMethod receives it directly, while getUserBaseInfo puts
     * it inside the encrypted JSON.
     */
    var userid: String by Preference("user_id", "")
    /**
     * Persisted role string; "1" chooses the tips banner, the lawyer-file load and the lawyer save
     * endpoint, and every other value, including the empty default, takes the base-info path.
     */
    var identity: String by Preference("identity", "")


    /**
     * Image and camera permissions requested before any gallery is opened; the same array is
     * shared by all six add handlers.
     */
    val permissions: Array<String> = PermissionHelper.getImageCameraPermissions()


    /**
     * Per-section image limit of 1; it caps the gallery selection count and decides when the add
     * button hides, so raising it changes both places at once.
     */
    private var maxSelectNum = 1

    /**
     * LocalMedia items shown in the first section's grid and handed to the preview; positions here
     * must match strPicsDy, because a delete removes the same index from both lists.
     */
    var selectListDy = ArrayList<LocalMedia>()
    /**
     * Uploaded or loaded image address strings for the first section, joined by
     * StringUtil.convertListToString on save; its size is what hides or shows the add button.
     */
    var strPicsDy = mutableListOf<String>()
    /**
     * Created lazily on first use in initView, so each section gets its own adapter instance bound
     * to its own list.
     */
    val adapterDy: ShowAllPicDelAdapter by lazy {
        ShowAllPicDelAdapter()
    }

    /**
     * Second section's displayed media, kept index-aligned with strPicsKs exactly as the first
     * section's pair is.
     */
    var selectListKs = ArrayList<LocalMedia>()
    /**
     * Address strings for the second section, serialized into "ksNumImg" on save.
     */
    var strPicsKs = mutableListOf<String>()
    val adapterKs: ShowAllPicDelAdapter by lazy {
        ShowAllPicDelAdapter()
    }

    /**
     * Third section's displayed media, paired by index with strPicsSp.
     */
    var selectListSp = ArrayList<LocalMedia>()
    /**
     * Address strings for the third section, serialized into "spNumImg" on save.
     */
    var strPicsSp = mutableListOf<String>()
    val adapterSp: ShowAllPicDelAdapter by lazy {
        ShowAllPicDelAdapter()
    }

    /**
     * Fourth section's displayed media, paired by index with strPicsWx.
     */
    var selectListWx = ArrayList<LocalMedia>()
    /**
     * Address strings for the fourth section, serialized into "wxNumImg" on save.
     */
    var strPicsWx = mutableListOf<String>()
    val adapterWx: ShowAllPicDelAdapter by lazy {
        ShowAllPicDelAdapter()
    }

    /**
     * Fifth section's displayed media, paired by index with strPicsWb.
     */
    var selectListWb = ArrayList<LocalMedia>()
    /**
     * Address strings for the fifth section, serialized into "wbNumImg" on save.
     */
    var strPicsWb = mutableListOf<String>()
    val adapterWb: ShowAllPicDelAdapter by lazy {
        ShowAllPicDelAdapter()
    }

    /**
     * Sixth section's displayed media, paired by index with strPicsOther.
     */
    var selectListOther = ArrayList<LocalMedia>()
    /**
     * Address strings for the sixth section, serialized into "otherNumImg" on save.
     */
    var strPicsOther = mutableListOf<String>()
    val adapterOther: ShowAllPicDelAdapter by lazy {
        ShowAllPicDelAdapter()
    }

    /**
     * Requests the stored profile for non-"1" identities; the answer arrives later through
     * getBaseInfoData in startObserver, not as a return value.
     */
    fun getUserBaseInfo() {
        val map = HashMap<String, Any>()
        map["userId"] = userid
        map["userType"] = identity
        // The JSON built here is stripped of every space below, including spaces inside values,
        // and the same stripped text feeds both the signature and encryptData, so the two always
        // describe identical bytes.
        val jsontemp = GsonUtil.mapToJsonStrObj(map)
        val millis = System.currentTimeMillis()
        // Signature input is the endpoint path, then the Des-encoded JSON, then the token, then
        // the timestamp, concatenated with no separators; changing the order or the path string
        // changes the sign.
        val sb =
            "/luu-api/base/detail" + Des.encode(
                Des.RENNIYONG_KEY,
                jsontemp.replace(" ", "")
            ) + token + millis
        // The concatenation is URL-encoded as UTF-8 before Md5.encodes, so characters such as "+"
        // or "/" from the encoded JSON are escaped before hashing.
        val base64encodestr = Md5.encodes(URLEncoder.encode(sb, "utf-8"))
        // The hash and the same millis go together as "hash,millis" into Base64s, which carries
        // the timestamp inside the sign itself.
        val base64 = Base64s.base64_encode("$base64encodestr,$millis")
        val mapRequest = HashMap<String, Any>()
        mapRequest["sign"] = base64
        // The payload is encoded a second time with the same key and input; it has to match the
        // value embedded in sb above, or the sign covers different data than what is sent.
        mapRequest["encryptData"] =
            Des.encode(Des.RENNIYONG_KEY, jsontemp.replace(" ", ""))
        // Sends the signed JSON envelope; no loading dialog is shown for this request.
        mViewModel.getBaseInfoMethod(GsonUtil.mapToJsonStrObj(mapRequest))

    }

    /**
     * Runs the setup for all six sections, starts the first load, and installs the save handler;
     * the load must come after the adapters are bound, because the load observers call setList on
     * them.
     */
    override fun initView() {
        binding.tvTitle.text = "社交账号"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        // Only identity "1" sees the tips banner; every other value hides it.
        if (identity == "1") {
            binding.tvTips.visibility = View.VISIBLE
        } else {
            binding.tvTips.visibility = View.GONE
        }
        // 处理软键盘遮挡按钮问题
        SoftHideKeyBoardUtil.assistActivity(this)
            .setOnKeyBoardShow(object : SoftHideKeyBoardUtil.OnKeyBoardShow {
                // The save button is hidden while the soft keyboard is up and comes back when it
                // closes, so it cannot be tapped from behind the keyboard.
                override fun onKeyBoardShow() {
                    binding.tvSave.visibility = View.GONE
                }

                override fun onKeyBoardHide() {
                    binding.tvSave.visibility = View.VISIBLE
                }

            })

        //抖音截图
        binding.recyclerviewPicDy.layoutManager = GridLayoutManager(this, 4)
        // The adapter is bound to the live list object, and later adds and removes go through
        // setList or replaceData to refresh it.
        adapterDy.setList(selectListDy)
        binding.recyclerviewPicDy.adapter = adapterDy
        //点击图片，弹出全屏显示
        adapterDy.setOnItemClickListener { adapter, view, position ->
            if (selectListDy.isNotEmpty()) {
                // Preview starts at the tapped index over the whole section list; the isNotEmpty
                // guard stops a preview from opening on an empty list.
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, selectListDy)
            }
        }
        // 设置子控件的点击事件
        adapterDy.addChildClickViewIds(R.id.iv_del)
        //点击删除
        adapterDy.setOnItemChildClickListener { adapter, view, pos ->
            if (view.id == R.id.iv_del) {
                // Removal happens only when the string list is non-empty, and it removes the same
                // index from both lists to keep them aligned. Example: one picture at pos 0 leaves
                // both lists at size 0.
                if (strPicsDy.size > 0) {
                    strPicsDy.removeAt(pos)
                    selectListDy.removeAt(pos)
                    adapterDy.replaceData(selectListDy)
                }
                // With no pictures left the grid is hidden; the load observers make it visible
                // again when an image is added.
                if (strPicsDy.size == 0) {
                    binding.recyclerviewPicDy.visibility = View.GONE
                }
                // The add button stays hidden only while the section is full. After deleting the
                // single picture the size is 0, not 1, so the button shows again.
                if (strPicsDy.size == maxSelectNum) {
                    binding.ivAddImgDy.visibility = View.GONE
                } else {
                    binding.ivAddImgDy.visibility = View.VISIBLE
                }
            }
        }
        //点击添加图片
        binding.ivAddImgDy.setOnClickListener {
            // Adding goes through the permission check in onAddDyPicClick before any picker opens.
            onAddDyPicClick()
        }

        //快手截图
        binding.recyclerviewPicKs.layoutManager = GridLayoutManager(this, 4)
        // The second section repeats the first section's wiring over selectListKs, strPicsKs and
        // adapterKs.
        adapterKs.setList(selectListKs)
        binding.recyclerviewPicKs.adapter = adapterKs
        //点击图片，弹出全屏显示
        adapterKs.setOnItemClickListener { adapter, view, position ->
            if (selectListKs.isNotEmpty()) {
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, selectListKs)
            }
        }
        // 设置子控件的点击事件
        adapterKs.addChildClickViewIds(R.id.iv_del)
        //点击删除
        adapterKs.setOnItemChildClickListener { adapter, view, pos ->
            if (view.id == R.id.iv_del) {
                // The same aligned two-list removal as the first section, this time on the second
                // section's lists.
                if (strPicsKs.size > 0) {
                    strPicsKs.removeAt(pos)
                    selectListKs.removeAt(pos)
                    adapterKs.replaceData(selectListKs)
                }
                if (strPicsKs.size == 0) {
                    binding.recyclerviewPicKs.visibility = View.GONE
                }
                if (strPicsKs.size == maxSelectNum) {
                    binding.ivAddImgKs.visibility = View.GONE
                } else {
                    binding.ivAddImgKs.visibility = View.VISIBLE
                }
            }
        }
        //点击添加图片
        binding.ivAddImgKs.setOnClickListener {
            // Opens the permission-gated picker for the second section.
            onAddKsPicClick()
        }

        //视频号截图
        binding.recyclerviewPicSp.layoutManager = GridLayoutManager(this, 4)
        // The third section repeats the same wiring over the Sp lists and adapterSp.
        adapterSp.setList(selectListSp)
        binding.recyclerviewPicSp.adapter = adapterSp
        //点击图片，弹出全屏显示
        adapterSp.setOnItemClickListener { adapter, view, position ->
            if (selectListSp.isNotEmpty()) {
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, selectListSp)
            }
        }
        // 设置子控件的点击事件
        adapterSp.addChildClickViewIds(R.id.iv_del)
        //点击删除
        adapterSp.setOnItemChildClickListener { adapter, view, pos ->
            if (view.id == R.id.iv_del) {
                // Aligned removal from strPicsSp and selectListSp, followed by the same visibility
                // rules.
                if (strPicsSp.size > 0) {
                    strPicsSp.removeAt(pos)
                    selectListSp.removeAt(pos)
                    adapterSp.replaceData(selectListSp)
                }
                if (strPicsSp.size == 0) {
                    binding.recyclerviewPicSp.visibility = View.GONE
                }
                if (strPicsSp.size == maxSelectNum) {
                    binding.ivAddImgSp.visibility = View.GONE
                } else {
                    binding.ivAddImgSp.visibility = View.VISIBLE
                }
            }
        }
        //点击添加图片
        binding.ivAddImgSp.setOnClickListener {
            onAddSpPicClick()
        }

        //微信号截图
        binding.recyclerviewPicWx.layoutManager = GridLayoutManager(this, 4)
        // The fourth section repeats the same wiring over the Wx lists and adapterWx.
        adapterWx.setList(selectListWx)
        binding.recyclerviewPicWx.adapter = adapterWx
        //点击图片，弹出全屏显示
        adapterWx.setOnItemClickListener { adapter, view, position ->
            if (selectListWx.isNotEmpty()) {
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, selectListWx)
            }
        }
        // 设置子控件的点击事件
        adapterWx.addChildClickViewIds(R.id.iv_del)
        //点击删除
        adapterWx.setOnItemChildClickListener { adapter, view, pos ->
            if (view.id == R.id.iv_del) {
                // Aligned removal from strPicsWx and selectListWx, followed by the same visibility
                // rules.
                if (strPicsWx.size > 0) {
                    strPicsWx.removeAt(pos)
                    selectListWx.removeAt(pos)
                    adapterWx.replaceData(selectListWx)
                }
                if (strPicsWx.size == 0) {
                    binding.recyclerviewPicWx.visibility = View.GONE
                }
                if (strPicsWx.size == maxSelectNum) {
                    binding.ivAddImgWx.visibility = View.GONE
                } else {
                    binding.ivAddImgWx.visibility = View.VISIBLE
                }
            }
        }
        //点击添加图片
        binding.ivAddImgWx.setOnClickListener {
            onAddWxPicClick()
        }

        //微博号截图
        binding.recyclerviewPicWb.layoutManager = GridLayoutManager(this, 4)
        // The fifth section repeats the same wiring over the Wb lists and adapterWb.
        adapterWb.setList(selectListWb)
        binding.recyclerviewPicWb.adapter = adapterWb
        //点击图片，弹出全屏显示
        adapterWb.setOnItemClickListener { adapter, view, position ->
            if (selectListWb.isNotEmpty()) {
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, selectListWb)
            }
        }
        // 设置子控件的点击事件
        adapterWb.addChildClickViewIds(R.id.iv_del)
        //点击删除
        adapterWb.setOnItemChildClickListener { adapter, view, pos ->
            if (view.id == R.id.iv_del) {
                // Aligned removal from strPicsWb and selectListWb, followed by the same visibility
                // rules.
                if (strPicsWb.size > 0) {
                    strPicsWb.removeAt(pos)
                    selectListWb.removeAt(pos)
                    adapterWb.replaceData(selectListWb)
                }
                if (strPicsWb.size == 0) {
                    binding.recyclerviewPicWb.visibility = View.GONE
                }
                if (strPicsWb.size == maxSelectNum) {
                    binding.ivAddImgWb.visibility = View.GONE
                } else {
                    binding.ivAddImgWb.visibility = View.VISIBLE
                }
            }
        }
        //点击添加图片
        binding.ivAddImgWb.setOnClickListener {
            onAddWbPicClick()
        }

        //其他社交截图
        binding.recyclerviewPicOther.layoutManager = GridLayoutManager(this, 4)
        // The sixth section repeats the same wiring over the Other lists and adapterOther.
        adapterOther.setList(selectListOther)
        binding.recyclerviewPicOther.adapter = adapterOther
        //点击图片，弹出全屏显示
        adapterOther.setOnItemClickListener { adapter, view, position ->
            if (selectListOther.isNotEmpty()) {
                PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, selectListOther)
            }
        }
        // 设置子控件的点击事件
        adapterOther.addChildClickViewIds(R.id.iv_del)
        //点击删除
        adapterOther.setOnItemChildClickListener { adapter, view, pos ->
            if (view.id == R.id.iv_del) {
                // Aligned removal from strPicsOther and selectListOther, followed by the same
                // visibility rules.
                if (strPicsOther.size > 0) {
                    strPicsOther.removeAt(pos)
                    selectListOther.removeAt(pos)
                    adapterOther.replaceData(selectListOther)
                }
                if (strPicsOther.size == 0) {
                    binding.recyclerviewPicOther.visibility = View.GONE
                }
                if (strPicsOther.size == maxSelectNum) {
                    binding.ivAddImgOther.visibility = View.GONE
                } else {
                    binding.ivAddImgOther.visibility = View.VISIBLE
                }
            }
        }
        //点击添加图片
        binding.ivAddImgOther.setOnClickListener {
            onAddOtherPicClick()
        }
        // The first load branches on identity. "1" fetches by userid with no signing, and the
        // reply lands in getLawyerFileInfoData; any other value uses the signed request, and the
        // reply lands in getBaseInfoData.
        if (identity == "1") {
            mViewModel.getLawyerFileInfoMethod(userid)
        } else {
            getUserBaseInfo()
        }

        // Save gathers the current text fields and the image string lists, then sends them signed
        // to one of two endpoints chosen by identity. The activity closes only after the matching
        // save LiveData fires.
        binding.tvSave.setOnClickListener {
            val map = HashMap<String, Any>()
            // Text values are trimmed, and an empty field is still sent as an empty string rather
            // than being left out.
            map["otherNum"] = binding.etOtherNum.text.toString().trim()
            map["dyNum"] = binding.etDyNum.text.toString().trim()
            map["wbNum"] = binding.etWbNum.text.toString().trim()
            map["ksNum"] = binding.etKsNum.text.toString().trim()
            map["spNum"] = binding.etSpNum.text.toString().trim()
            map["publicNum"] = binding.etPublicNum.text.toString().trim()

            // An empty list is sent as "" instead of being joined; a non-empty list goes through
            // convertListToString, whose result is asserted non-null with !!, so a null there
            // throws.
            map["dyNumImg"] = if(strPicsDy.size>0) StringUtil.convertListToString(strPicsDy)!! else ""
            map["ksNumImg"] = if(strPicsKs.size>0) StringUtil.convertListToString(strPicsKs)!! else ""
            map["otherNumImg"] = if(strPicsOther.size>0) StringUtil.convertListToString(strPicsOther)!! else ""
            map["spNumImg"] = if(strPicsSp.size>0) StringUtil.convertListToString(strPicsSp)!! else ""
            map["wbNumImg"] = if(strPicsWb.size>0) StringUtil.convertListToString(strPicsWb)!! else ""
            map["wxNumImg"] = if(strPicsWx.size>0) StringUtil.convertListToString(strPicsWx)!! else ""
            // This one JSON string is the input to either signing branch below, so its key set is
            // what both endpoints receive.
            val jsontemp = GsonUtil.mapToJsonStrObj(map)
            // Identity "1" signs against the lawyer social-number path and posts through
            // saveSocialNumMethod.
            if (identity == "1") {
                val millis = System.currentTimeMillis()
                val sb =
                    "/luu-api/base/add/lawyer/social/num" + Des.encode(
                        Des.RENNIYONG_KEY,
                        jsontemp.replace(" ", "")
                    ) + token + millis
                // Same sign recipe as getUserBaseInfo: URL-encode, Md5, then Base64 of
                // "hash,millis".
                val base64encodestr = Md5.encodes(URLEncoder.encode(sb, "utf-8"))
                val base64 = Base64s.base64_encode("$base64encodestr,$millis")
                val mapRequest = HashMap<String, Any>()
                mapRequest["sign"] = base64
                mapRequest["encryptData"] =
                    Des.encode(Des.RENNIYONG_KEY, jsontemp.replace(" ", ""))
                // The reply arrives through saveSocialNumData, which finishes the activity.
                mViewModel.saveSocialNumMethod(GsonUtil.mapToJsonStrObj(mapRequest))
            } else {
                // Every other identity signs against the base update path with the same recipe.
                val millis = System.currentTimeMillis()
                val sb =
                    "/luu-api/base/update" + Des.encode(
                        Des.RENNIYONG_KEY,
                        jsontemp.replace(" ", "")
                    ) + token + millis
                val base64encodestr = Md5.encodes(URLEncoder.encode(sb, "utf-8"))
                val base64 = Base64s.base64_encode("$base64encodestr,$millis")
                val mapRequest = HashMap<String, Any>()
                mapRequest["sign"] = base64
                mapRequest["encryptData"] =
                    Des.encode(Des.RENNIYONG_KEY, jsontemp.replace(" ", ""))
                // The reply arrives through saveSocialInfoData, which also finishes the activity.
                mViewModel.saveSocialInfoMethod(GsonUtil.mapToJsonStrObj(mapRequest))
            }
        }

    }


    /**
     * Description: 抖音截图 DY
     */
    fun onAddDyPicClick() {
        // Asks for the shared permissions and shows the interceptor's usage text ("for taking
        // photos and choosing pictures") before the system prompt appears.
        XXPermissions.with(this)
            .permission(permissions)
            .interceptor(PermissionInterceptor("用于拍照、选择图片等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // The picker opens only when every requested permission is granted, and it is
                    // limited to images. Its count is maxSelectNum minus the current size, for
                    // example 1 - 0 = 1. The chosen media go to SocialNumDyResultListener, which
                    // is given this activity.
                    if (!all) return
                    //进入相册
                    PictureSelector.create(this@SocialNumActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                        .setMaxSelectNum(maxSelectNum - selectListDy.size)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@SocialNumActivity))
                        .forResult(SocialNumDyResultListener(this@SocialNumActivity))
                }

            })
    }

    /**
     * Description: KS
     */
    fun onAddKsPicClick() {
        // Same permission flow as the first section, for the second section.
        XXPermissions.with(this)
            .permission(permissions)
            .interceptor(PermissionInterceptor("用于拍照、选择图片等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // Opens only on a full grant; the count limit uses selectListKs, and the
                    // result goes to SocialNumKsResultListener.
                    if (!all) return
                    PictureSelector.create(this@SocialNumActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                        .setMaxSelectNum(maxSelectNum - selectListKs.size)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@SocialNumActivity))
                        .forResult(SocialNumKsResultListener(this@SocialNumActivity))
                }

            })
    }


    /**
     * Description: OTHER
     */
    fun onAddOtherPicClick() {
        // Same permission flow, for the sixth section.
        XXPermissions.with(this)
            .permission(permissions)
            .interceptor(PermissionInterceptor("用于拍照、选择图片等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // Opens only on a full grant; the limit uses selectListOther, and the result
                    // goes to SocialNumOtherResultListener.
                    if (!all) return
                    PictureSelector.create(this@SocialNumActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                        .setMaxSelectNum(maxSelectNum - selectListOther.size)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@SocialNumActivity))
                        .forResult(SocialNumOtherResultListener(this@SocialNumActivity))
                }

            })
    }

    /**
     * Description: SP
     */
    fun onAddSpPicClick() {
        // Same permission flow, for the third section.
        XXPermissions.with(this)
            .permission(permissions)
            .interceptor(PermissionInterceptor("用于拍照、选择图片等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // Opens only on a full grant; the limit uses selectListSp, and the result goes
                    // to SocialNumSpResultListener.
                    if (!all) return
                    PictureSelector.create(this@SocialNumActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                        .setMaxSelectNum(maxSelectNum - selectListSp.size)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@SocialNumActivity))
                        .forResult(SocialNumSpResultListener(this@SocialNumActivity))
                }

            })
    }


    /**
     * Description: WB
     */
    fun onAddWbPicClick() {
        // Same permission flow, for the fifth section.
        XXPermissions.with(this)
            .permission(permissions)
            .interceptor(PermissionInterceptor("用于拍照、选择图片等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // Opens only on a full grant; the limit uses selectListWb, and the result goes
                    // to SocialNumWbResultListener.
                    if (!all) return
                    PictureSelector.create(this@SocialNumActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                        .setMaxSelectNum(maxSelectNum - selectListWb.size)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@SocialNumActivity))
                        .forResult(SocialNumWbResultListener(this@SocialNumActivity))
                }

            })
    }


    /**
     * Description: WX
     */
    fun onAddWxPicClick() {
        // Same permission flow, for the fourth section.
        XXPermissions.with(this)
            .permission(permissions)
            .interceptor(PermissionInterceptor("用于拍照、选择图片等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // Opens only on a full grant; the limit uses selectListWx, and the result goes
                    // to SocialNumWxResultListener.
                    if (!all) return
                    PictureSelector.create(this@SocialNumActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setPermissionsInterceptListener(PermissionHelper.getPicturePermissionsInterceptListener())
                        .setMaxSelectNum(maxSelectNum - selectListWx.size)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectorUtil.initSelectStyle(this@SocialNumActivity))
                        .forResult(SocialNumWxResultListener(this@SocialNumActivity))
                }

            })
    }


    /**
     * Registers every LiveData observer, tied to this activity's lifecycle. The superclass call
     * goes first so any base observers are set up as well.
     */
    override fun startObserver() {
        super.startObserver()
        // Any ViewModel error closes the wait dialog before showing its text, so a failed upload
        // does not leave the dialog stuck on screen.
        mViewModel.errorMsg.observe(this, Observer {
            WaitDialog.dismiss()
            showMsg(it)
        })
        // A re-login signal also closes the dialog, then hands off to
        // ResponseCode.againGoToLoginActivity.
        mViewModel.againLoginMsg.observe(this, Observer {
            WaitDialog.dismiss()
            ResponseCode.againGoToLoginActivity(this)
        })
        //保存账号返回
        mViewModel.saveSocialNumData.observe(this, Observer {
            // A save reply for the lawyer path closes the screen; its content is not inspected.
            finish()
        })
        mViewModel.saveSocialInfoData.observe(this, Observer {
            finish()
        })

        //上传抖音截图img成功回调
        mViewModel.uploadDyImgData.observe(this, Observer {
            // Each successful upload appends the returned src. The data is cast to ImgUpBean, and
            // any other type throws here.
            strPicsDy.add((it.data as ImgUpBean).src)
            // The dialog closes once the uploaded count catches up with the selected count.
            // Example: one picture selected, the first success makes both sizes 1.
            if (strPicsDy.size == selectListDy.size) {
                WaitDialog.dismiss()
            }
            // Reaching the limit hides the add button, so no further picture can be added until
            // one is deleted.
            if (strPicsDy.size == maxSelectNum) {
                binding.ivAddImgDy.visibility = View.GONE
            }
        })
        //上传快手截图img成功回调
        mViewModel.uploadKsImgData.observe(this, Observer {
            // The second section follows the same append, then dismiss-when-caught-up, then
            // hide-when-full sequence.
            strPicsKs.add((it.data as ImgUpBean).src)
            if (strPicsKs.size == selectListKs.size) {
                WaitDialog.dismiss()
            }
            if (strPicsKs.size == maxSelectNum) {
                binding.ivAddImgKs.visibility = View.GONE
            }
        })
        //上传视频号截图img成功回调
        mViewModel.uploadSpImgData.observe(this, Observer {
            // The third section follows the same upload bookkeeping.
            strPicsSp.add((it.data as ImgUpBean).src)
            if (strPicsSp.size == selectListSp.size) {
                WaitDialog.dismiss()
            }
            if (strPicsSp.size == maxSelectNum) {
                binding.ivAddImgSp.visibility = View.GONE
            }
        })
        //上传微博号截图img成功回调
        mViewModel.uploadWbImgData.observe(this, Observer {
            // The fifth section follows the same upload bookkeeping.
            strPicsWb.add((it.data as ImgUpBean).src)
            if (strPicsWb.size == selectListWb.size) {
                WaitDialog.dismiss()
            }
            if (strPicsWb.size == maxSelectNum) {
                binding.ivAddImgWb.visibility = View.GONE
            }
        })
        //上传微信号截图img成功回调
        mViewModel.uploadWxImgData.observe(this, Observer {
            // The fourth section follows the same upload bookkeeping.
            strPicsWx.add((it.data as ImgUpBean).src)
            if (strPicsWx.size == selectListWx.size) {
                WaitDialog.dismiss()
            }
            if (strPicsWx.size == maxSelectNum) {
                binding.ivAddImgWx.visibility = View.GONE
            }
        })
        //上传其他社交截图img成功回调
        mViewModel.uploadOtherImgData.observe(this, Observer {
            // The sixth section follows the same upload bookkeeping.
            strPicsOther.add((it.data as ImgUpBean).src)
            if (strPicsOther.size == selectListOther.size) {
                WaitDialog.dismiss()
            }
            if (strPicsOther.size == maxSelectNum) {
                binding.ivAddImgOther.visibility = View.GONE
            }
        })


        //获取信息返回
        mViewModel.getBaseInfoData.observe(this, Observer {
            // The base-info reply is a Des-encrypted string that is decoded with the same key used
            // for the request, then parsed into MineDataBean by Gson.
            val jsonstr = Des.decode(Des.RENNIYONG_KEY, it.data as String)
            val model = Gson().fromJson(jsonstr, MineDataBean::class.java)
            // A text field is filled only when the server value is non-null and non-empty, so an
            // empty value leaves whatever the field already shows.
            if(model.dyNum!=null&&!TextUtils.isEmpty(model.dyNum)){
                binding.etDyNum.setText(model.dyNum)
            }
            if(model.wbNum!=null&&!TextUtils.isEmpty(model.wbNum)){
                binding.etWbNum.setText(model.wbNum)
            }
            if(model.ksNum!=null&&!TextUtils.isEmpty(model.ksNum)){
                binding.etKsNum.setText(model.ksNum)
            }
            if(model.spNum!=null&&!TextUtils.isEmpty(model.spNum)){
                binding.etSpNum.setText(model.spNum)
            }
            if(model.otherNum!=null&&!TextUtils.isEmpty(model.otherNum)){
                binding.etOtherNum.setText(model.otherNum)
            }
            if(model.publicNum!=null&&!TextUtils.isEmpty(model.publicNum)){
                binding.etPublicNum.setText(model.publicNum)
            }
            // A non-blank image address is treated as an already uploaded picture: it is wrapped
            // in LocalMedia for display and added as the same string for saving.
            if (!model.dyNumImg.isNullOrBlank()) {
                //展示图片列表
                val media = LocalMedia()
                // path and realPath both hold the server string, so preview and adapter can load
                // it without a local file.
                media.realPath = model.dyNumImg
                media.path = model.dyNumImg
                selectListDy.add(media)
                // The string is appended to strPicsDy in the same step as the media is added to
                // selectListDy, keeping both lists at matching indexes for the delete handler.
                strPicsDy.add(model.dyNumImg!!)
                adapterDy.setList(selectListDy)
                binding.recyclerviewPicDy.visibility = View.VISIBLE
                // With maxSelectNum 1, one loaded picture fills the section, so the add button is
                // hidden.
                if (strPicsDy.size == maxSelectNum) {
                    binding.ivAddImgDy.visibility = View.GONE
                }
            }
            // The second section is seeded from ksNumImg the same way.
            if (!model.ksNumImg.isNullOrBlank()) {
                //展示图片列表
                val media = LocalMedia()
                media.realPath = model.ksNumImg
                media.path = model.ksNumImg
                selectListKs.add(media)
                strPicsKs.add(model.ksNumImg!!)
                adapterKs.setList(selectListKs)
                binding.recyclerviewPicKs.visibility = View.VISIBLE
                if (strPicsKs.size == maxSelectNum) {
                    binding.ivAddImgKs.visibility = View.GONE
                }
            }
            // The third section is seeded from spNumImg the same way.
            if (!model.spNumImg.isNullOrBlank()) {
                //展示图片列表
                val media = LocalMedia()
                media.realPath = model.spNumImg
                media.path = model.spNumImg
                selectListSp.add(media)
                strPicsSp.add(model.spNumImg!!)
                adapterSp.setList(selectListSp)
                binding.recyclerviewPicSp.visibility = View.VISIBLE
                if (strPicsSp.size == maxSelectNum) {
                    binding.ivAddImgSp.visibility = View.GONE
                }
            }
            // The fifth section is seeded from wbNumImg the same way.
            if (!model.wbNumImg.isNullOrBlank()) {
                //展示图片列表
                val media = LocalMedia()
                media.realPath = model.wbNumImg
                media.path = model.wbNumImg
                selectListWb.add(media)
                strPicsWb.add(model.wbNumImg!!)
                adapterWb.setList(selectListWb)
                binding.recyclerviewPicWb.visibility = View.VISIBLE
                if (strPicsWb.size == maxSelectNum) {
                    binding.ivAddImgWb.visibility = View.GONE
                }
            }
            // The fourth section is seeded from wxNumImg the same way.
            if (!model.wxNumImg.isNullOrBlank()) {
                //展示图片列表
                val media = LocalMedia()
                media.realPath = model.wxNumImg
                media.path = model.wxNumImg
                selectListWx.add(media)
                strPicsWx.add(model.wxNumImg!!)
                adapterWx.setList(selectListWx)
                binding.recyclerviewPicWx.visibility = View.VISIBLE
                if (strPicsWx.size == maxSelectNum) {
                    binding.ivAddImgWx.visibility = View.GONE
                }
            }
            // The sixth section is seeded from otherNumImg the same way.
            if (!model.otherNumImg.isNullOrBlank()) {
                //展示图片列表
                val media = LocalMedia()
                media.realPath = model.otherNumImg
                media.path = model.otherNumImg
                selectListOther.add(media)
                strPicsOther.add(model.otherNumImg!!)
                adapterOther.setList(selectListOther)
                binding.recyclerviewPicOther.visibility = View.VISIBLE
                if (strPicsOther.size == maxSelectNum) {
                    binding.ivAddImgOther.visibility = View.GONE
                }
            }

        })
        //获取律师文件返回
        mViewModel.getLawyerFileInfoData.observe(this, Observer {
            // The lawyer-file reply arrives already typed, so it needs no decrypt; its fields fill
            // the screen by the same non-empty rule as the base-info reply.
            if(it.data.dyNum!=null&&!TextUtils.isEmpty(it.data.dyNum)){
                binding.etDyNum.setText(it.data.dyNum)
            }
            if(it.data.wbNum!=null&&!TextUtils.isEmpty(it.data.wbNum)){
                binding.etWbNum.setText(it.data.wbNum)
            }
            if(it.data.ksNum!=null&&!TextUtils.isEmpty(it.data.ksNum)){
                binding.etKsNum.setText(it.data.ksNum)
            }
            if(it.data.spNum!=null&&!TextUtils.isEmpty(it.data.spNum)){
                binding.etSpNum.setText(it.data.spNum)
            }
            if(it.data.otherNum!=null&&!TextUtils.isEmpty(it.data.otherNum)){
                binding.etOtherNum.setText(it.data.otherNum)
            }
            if(it.data.publicNum!=null&&!TextUtils.isEmpty(it.data.publicNum)){
                binding.etPublicNum.setText(it.data.publicNum)
            }
            // Image fields seed both lists per section exactly as in the base-info observer,
            // keeping the indexes paired.
            if (!it.data.dyNumImg.isNullOrBlank()) {
                //展示图片列表
                val media = LocalMedia()
                media.realPath = it.data.dyNumImg
                media.path = it.data.dyNumImg
                selectListDy.add(media)
                strPicsDy.add(it.data.dyNumImg!!)
                adapterDy.setList(selectListDy)
                binding.recyclerviewPicDy.visibility = View.VISIBLE
                if (strPicsDy.size == maxSelectNum) {
                    binding.ivAddImgDy.visibility = View.GONE
                }
            }
            // The second section is seeded from the lawyer data's ksNumImg.
            if (!it.data.ksNumImg.isNullOrBlank()) {
                //展示图片列表
                val media = LocalMedia()
                media.realPath = it.data.ksNumImg
                media.path = it.data.ksNumImg
                selectListKs.add(media)
                strPicsKs.add(it.data.ksNumImg!!)
                adapterKs.setList(selectListKs)
                binding.recyclerviewPicKs.visibility = View.VISIBLE
                if (strPicsKs.size == maxSelectNum) {
                    binding.ivAddImgKs.visibility = View.GONE
                }
            }
            // The third section is seeded from the lawyer data's spNumImg.
            if (!it.data.spNumImg.isNullOrBlank()) {
                //展示图片列表
                val media = LocalMedia()
                media.realPath = it.data.spNumImg
                media.path = it.data.spNumImg
                selectListSp.add(media)
                strPicsSp.add(it.data.spNumImg!!)
                adapterSp.setList(selectListSp)
                binding.recyclerviewPicSp.visibility = View.VISIBLE
                if (strPicsSp.size == maxSelectNum) {
                    binding.ivAddImgSp.visibility = View.GONE
                }
            }
            // The fifth section is seeded from the lawyer data's wbNumImg.
            if (!it.data.wbNumImg.isNullOrBlank()) {
                //展示图片列表
                val media = LocalMedia()
                media.realPath = it.data.wbNumImg
                media.path = it.data.wbNumImg
                selectListWb.add(media)
                strPicsWb.add(it.data.wbNumImg!!)
                adapterWb.setList(selectListWb)
                binding.recyclerviewPicWb.visibility = View.VISIBLE
                if (strPicsWb.size == maxSelectNum) {
                    binding.ivAddImgWb.visibility = View.GONE
                }
            }
            // The fourth section is seeded from the lawyer data's wxNumImg.
            if (!it.data.wxNumImg.isNullOrBlank()) {
                //展示图片列表
                val media = LocalMedia()
                media.realPath = it.data.wxNumImg
                media.path = it.data.wxNumImg
                selectListWx.add(media)
                strPicsWx.add(it.data.wxNumImg!!)
                adapterWx.setList(selectListWx)
                binding.recyclerviewPicWx.visibility = View.VISIBLE
                if (strPicsWx.size == maxSelectNum) {
                    binding.ivAddImgWx.visibility = View.GONE
                }
            }
            // The sixth section is seeded from the lawyer data's otherNumImg.
            if (!it.data.otherNumImg.isNullOrBlank()) {
                //展示图片列表
                val media = LocalMedia()
                media.realPath = it.data.otherNumImg
                media.path = it.data.otherNumImg
                selectListOther.add(media)
                strPicsOther.add(it.data.otherNumImg!!)
                adapterOther.setList(selectListOther)
                binding.recyclerviewPicOther.visibility = View.VISIBLE
                if (strPicsOther.size == maxSelectNum) {
                    binding.ivAddImgOther.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Tells BaseVMActivity which ViewModel class to create for mViewModel.
     */
    override fun attachVMClass(): Class<LawyerFileViewModel> = LawyerFileViewModel::class.java

    /**
     * Supplies the layout behind ActivitySocialNumBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_social_num
    }

}
