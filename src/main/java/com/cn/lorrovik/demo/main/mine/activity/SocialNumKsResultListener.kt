/*
 * Handles a picker result for the Ks group by adding the picked media to the activity's
 * selectListKs and compressing their files with Luban. SocialNumKsCompressListener uploads each
 * output file. The listener then refreshes adapterKs and shows its RecyclerView.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.view.View
import com.cn.lorrovik.databinding.ActivitySocialNumBinding
import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import top.zibin.luban.Luban

class SocialNumKsResultListener(private val activity: SocialNumActivity) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        result?.apply {
            // An empty pick shows no wait dialog, but it still resets the adapter and reveals the
            // RecyclerView.
            if (this.isNotEmpty()) {
                WaitDialog.show(activity, "上传中...")
            }
            val listPath: ArrayList<String> = arrayListOf()
            this.forEach { media ->
                listPath.add(media?.realPath!!)
                activity.selectListKs.add(media)
            }
            // Files under 100 KB are passed on uncompressed, so the upload step still receives
            // them.
            Luban.with(activity)
                .load(listPath)
                .ignoreBy(100)
                .setCompressListener(SocialNumKsCompressListener(activity))
                .launch()

            // selectListKs keeps earlier picks, so the list shows every image chosen so far.
            // listPath is separate from result, so clearing result does not affect it.
            activity.adapterKs.setList(activity.selectListKs)
            result.clear()
            (activity.binding as ActivitySocialNumBinding).recyclerviewPicKs.visibility = View.VISIBLE
        }
    }

    override fun onCancel() {}
}
