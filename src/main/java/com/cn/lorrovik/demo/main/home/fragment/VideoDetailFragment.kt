/*
 * Shows an article's title and body as HTML in two WebViews, loaded through ArticleDetailViewModel
 * by articleId and a source code derived from type. initView reads the arguments, maps type to
 * that source, sets up the WebViews, requests the detail and subscribes to RxBus. The detail is
 * reloaded on an RxBus event with id and sign 160 and whenever the fragment becomes visible after
 * creation. Each outcome, whether error, login expiry or data, posts RxBusBean(156, 156) before it
 * is handled.
 */
package com.cn.lorrovik.demo.main.home.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.FragmentVideoDetailBinding
import com.cn.lorrovik.demo.main.home.activity.ArticleDetailViewModel
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer

/**
 * 视频详情
 */
class VideoDetailFragment : BaseVMFragment<ArticleDetailViewModel, FragmentVideoDetailBinding>(R.layout.fragment_video_detail) {

    var type: Int = 0
    /**
     * Source sent with the detail request; initView replaces this default from type.
     */
    var sourceArticle: String = "8"
    var articleId: String = ""
    /**
     * Set in initView; setUserVisibleHint can be called before then, and this flag keeps it from
     * requesting data early.
     */
    var isCreated = false
    companion object {
        fun getInstance(type: Int, articleId: String): VideoDetailFragment {
            val fragment = VideoDetailFragment()
            fragment.type = type
            fragment.articleId = articleId
            fragment.arguments = Bundle().apply {
                putInt("type", type)
                putString("articleId", articleId)
            }
            return fragment
        }
    }

    private fun initWebView() {
        binding.titleWebView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptEnabled = true
        // Only the content WebView gets this client, while the title WebView keeps default link
        // handling.
        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url?.let {
                    try {
                        val uri = Uri.parse(it)
                        if (uri.scheme != null) {
                            // Every branch returns true, so the WebView never navigates itself:
                            // http and https links open in another app through ACTION_VIEW, and
                            // other schemes, a missing scheme or a failure are dropped.
                            if (!uri.scheme!!.startsWith("http") && !uri.scheme!!.startsWith("https")) {
                                //非网页链接不做处理
                                return true
                            }
                            //网页链接交给外部应用打开
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            view!!.context.startActivity(intent)
                            return true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return true
            }
        })
    }

    private fun refreshData() {
        mViewModel.getArticleDetailMethod(articleId,sourceArticle)
    }

    override fun initView(view: View) {
        arguments?.let {
            type = it.getInt("type", type)
            // The current articleId is the default, and the elvis covers a null return.
            articleId = it.getString("articleId", articleId) ?: articleId
        }
        // For example, type 6 sends "10", type 0 sends "8", and type 1 or any unlisted type sends
        // "9".
        sourceArticle = when(type){
            0-> "8"
            1-> "9"
            6-> "10"
            else-> "9"
        }
        isCreated = true
        initWebView()
        refreshData()
        rxBusSubscription = (RxBus.getDefault().toObservable(RxBusBean::class.java).compose(
            SchedulerTransformer())
            .subscribe {
                // Only events whose id and sign are both 160 reload the detail, and other
                // RxBusBeans are ignored.
                if (it.id == 160 && it.sign == 160) {
                    refreshData()
                }
            })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isCreated) {
            return
        }
        if (isVisibleToUser) {
            refreshData()
        }
    }
    override fun lazyLoad() {

    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) {
            RxBus.getDefault().post(RxBusBean(156, 156))
            showError(it)
        }
        mViewModel.againLoginMsg.observe(this) {
            RxBus.getDefault().post(RxBusBean(156, 156))
            ResponseCode.againGoToLoginActivity(requireActivity())
        }
        mViewModel.getArticleDetailData.observe(this) {
            RxBus.getDefault().post(RxBusBean(156, 156))
            // The title is wrapped in a minimal page whose style breaks long words and loaded as
            // UTF-8 text/html with no base URL, and a null or empty title hides the view.
            if (it.data.title != null && !TextUtils.isEmpty(it.data.title)) {
                binding.titleWebView.visibility = View.VISIBLE
                val str =
                    "<html><header><style type=\"text/css\">body {word-wrap:break-word;}</style></header>" + it.data.title + "</html>"
                binding.titleWebView.loadDataWithBaseURL(null, str, "text/html", "UTF-8", null);
            } else {
                binding.titleWebView.visibility = View.GONE
            }
            // The content gets the same wrapping, and an empty body hides the content WebView.
            if (it.data.content != null && !TextUtils.isEmpty(it.data.content)) {
                binding.webView.visibility = View.VISIBLE
                var str =
                    "<html><header><style type=\"text/css\">body {word-wrap:break-word;}</style></header>" + it.data.content + "</html>"
                binding.webView.loadDataWithBaseURL(null, str, "text/html", "UTF-8", null);
            } else {
                binding.webView.visibility = View.GONE
            }
        }
    }
    override fun attachVMClass() = ArticleDetailViewModel::class.java

}
