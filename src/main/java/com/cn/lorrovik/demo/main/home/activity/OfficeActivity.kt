/*
 * Shows a local document inside a TbsReaderView and lets the user share it. initView reads the
 * file path from the launching intent and wires the top-bar back and share buttons. It then adds
 * the reader to rlDocument, makes sure a TbsReaderTemp directory exists, and opens the file only
 * if preOpen accepts its suffix. The reader field is shared with onDestroy, which stops the reader
 * before the base class tears down.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.FileProvider
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.ActivityOfficeBinding
import com.cn.lorrovik.tools.utils.FileUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.tencent.smtt.sdk.TbsReaderView
import java.io.File

class OfficeActivity : BaseVMActivity<OfficeViewModel, ActivityOfficeBinding>() {
    override fun attachVMClass(): Class<OfficeViewModel> {
        return OfficeViewModel::class.java
    }

    override fun getLayoutId(): Int
        = R.layout.activity_office

    var filePath: String = ""
    var mTbsReaderView: TbsReaderView? = null

    override fun initView() {
        // Requires the launching intent to carry extras; a missing filePath key yields an empty
        // path.
        filePath = intent.extras!!.getString("filePath", "")
        binding.tvTopTitle.text = "模板内容"
        binding.relativeTopLeft.setOnClickListener { finish() }

        val name = File(filePath).name
        val suffix = FileUtil.getSuffix(name)
        val file = File(filePath)
        binding.ivTopRight.visibility = View.VISIBLE
        binding.ivTopRight.setImageResource(R.mipmap.iv_share_48)
        binding.relativeTopRight.setOnClickListener {
            // getUriForFile needs a FileProvider declared with this authority whose paths cover
            // the file, otherwise it throws when the share button is tapped.
            val uri: Uri = FileProvider.getUriForFile(this, "${packageName}.fileProvider", file)
            val intent = Intent(Intent.ACTION_SEND)
            // The MIME type is built from the suffix exactly as FileUtil returns it.
            intent.type = "application/$suffix"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // let the receiving app read the content URI
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(intent, file.name))
        }

        if (mTbsReaderView == null) {
            mTbsReaderView = TbsReaderView(this, object : TbsReaderView.ReaderCallback {
                override fun onCallBackAction(integer: Int?, o: Any?, o1: Any?) {
                    Log.d("===========", "onCallBackAction() called with: integer = [$integer], o = [$o], o1 = [$o1]")
                }
            })
        }
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
        )
        mTbsReaderView!!.layoutParams = params
        binding.rlDocument.addView(mTbsReaderView)

        // The temp directory is created only when missing; a failed mkdir is just logged and
        // opening still goes ahead.
        val bsReaderTempPath = FileUtil.getTBSFileDir(this).path + "/TbsReaderTemp"
        val bsReaderTempFile = File(bsReaderTempPath)
        Log.e("11111", "(!bsReaderTempFile.exists()):" + !bsReaderTempFile.exists())
        if (!bsReaderTempFile.exists()) {
            Log.e("111111", "准备创建/storage/emulated/0/TbsReaderTemp！！")
            val mkdir = bsReaderTempFile.mkdir()
            if (!mkdir) {
                Log.e("111111", "创建/storage/emulated/0/TbsReaderTemp失败！！！！！")
            }
        }

        Log.e("11111", "filePath:" + filePath)
        Log.e("11111", "suffix:" + suffix)

        // The file is opened only when preOpen returns true for this suffix; otherwise the reader
        // stays empty.
        val bool = mTbsReaderView!!.preOpen(suffix, false)
        Log.e("11111", "bool:" + bool)
        if (bool) {
            val bundle = Bundle()
            bundle.putString("filePath", filePath)
            // tempPath recomputes the same directory prepared above.
            bundle.putString("tempPath", FileUtil.getTBSFileDir(this).path + "/TbsReaderTemp")
            mTbsReaderView!!.openFile(bundle)
        }
    }

    private fun closeReader() {
        if (mTbsReaderView != null) {
            mTbsReaderView!!.onStop()
        }
    }

    override fun onDestroy() {
        // Stops the reader before the base class's onDestroy runs.
        closeReader()
        super.onDestroy()
    }
}
