/*
 * Builds placeholder views for a RecyclerView that has nothing to show. Each factory inflates its
 * own empty-state layout using the RecyclerView's parent, without attaching it, and returns the
 * view for the caller to place. The factories fill in a message and usually wire taps on the whole
 * view to restart loading through a SmartRefreshLayout. The four `notDataView*` factories also
 * make their "go to add" text post an RxBus event. The functions share no state, so they can be
 * called in any order.
 */
package com.cn.lorrovik.tools.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.cn.lorrovik.R
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Has no instance state; all behaviour lives in the companion factories.
 */
class EmptyDataView {

    companion object {
        /**
         * Passing the parent supplies matching layout params while `false` leaves the view
         * detached. The cast throws if the RecyclerView has no ViewGroup parent, and the same
         * holds for every factory here.
         */
        fun emptyDataView(
            activity: Activity,
            recyclerView: RecyclerView,
            refreshLayout: SmartRefreshLayout,
            errorInfo:String
        ): View? {
            val inflate = activity.layoutInflater.inflate(
                R.layout.layout_empty,
                recyclerView.parent as ViewGroup,
                false
            )
            inflate.findViewById<TextView>(R.id.tv_error_info).text=errorInfo
            // A tap anywhere on the placeholder starts the refresh layout's refresh, so the user
            // can retry a failed load.
            inflate.setOnClickListener {
                refreshLayout.autoRefresh()
            }
            return inflate
        }
        /**
         * Works like the first `emptyDataView` but inflates `layout_empty1`. That layout must also
         * contain `tv_error_info`, or the text assignment fails on a null view.
         */
        fun emptyDataView1(
            activity: Activity,
            recyclerView: RecyclerView,
            refreshLayout: SmartRefreshLayout,
            errorInfo:String
        ): View? {
            val inflate = activity.layoutInflater.inflate(
                R.layout.layout_empty1,
                recyclerView.parent as ViewGroup,
                false
            )
            inflate.findViewById<TextView>(R.id.tv_error_info).text=errorInfo
            inflate.setOnClickListener {
                refreshLayout.autoRefresh()
            }
            return inflate
        }
        /**
         * `refreshLayout` may be null; the view then still builds, but tapping it does nothing. A
         * null `msg` leaves the message text empty.
         */
        fun notDataViewAccount(
            activity: Activity,
            recyclerView: RecyclerView,
            refreshLayout: SmartRefreshLayout?,
            msg: String?
        ): View? {
            val inflate = activity.layoutInflater.inflate(
                R.layout.layout_empty_account,
                recyclerView.parent as ViewGroup,
                false
            )
            val textView = inflate.findViewById<TextView>(R.id.tv_go_to_add)
            val messageTextView = inflate.findViewById<TextView>(R.id.empty_view_message)

            // Because this child is clickable, it handles its own taps, so tapping it posts the
            // event instead of refreshing. The bean carries the same fixed code, 116, in both
            // arguments.
            textView.setOnClickListener {
                RxBus.getDefault().post(RxBusBean(116,116))
            }
            messageTextView.text=msg
            inflate.setOnClickListener {
                refreshLayout?.autoRefresh()
            }
            return inflate
        }
        /**
         * Same structure as `notDataViewAccount`, but inflates `layout_empty_ask` and posts code
         * 141.
         */
        fun notDataViewAsk(
            activity: Activity,
            recyclerView: RecyclerView,
            refreshLayout: SmartRefreshLayout?,
            msg: String?
        ): View? {
            val inflate = activity.layoutInflater.inflate(
                R.layout.layout_empty_ask,
                recyclerView.parent as ViewGroup,
                false
            )
            val textView = inflate.findViewById<TextView>(R.id.tv_go_to_add)
            val messageTextView = inflate.findViewById<TextView>(R.id.empty_view_message)

            textView.setOnClickListener {
                RxBus.getDefault().post(RxBusBean(141,141))
            }
            messageTextView.text=msg
            inflate.setOnClickListener {
                refreshLayout?.autoRefresh()
            }
            return inflate
        }
        /**
         * Same structure as `notDataViewAccount`, but inflates `layout_empty_learn` and posts code
         * 150.
         */
        fun notDataViewLearn(
            activity: Activity,
            recyclerView: RecyclerView,
            refreshLayout: SmartRefreshLayout?,
            msg: String?
        ): View? {
            val inflate = activity.layoutInflater.inflate(
                R.layout.layout_empty_learn,
                recyclerView.parent as ViewGroup,
                false
            )
            val textView = inflate.findViewById<TextView>(R.id.tv_go_to_add)
            val messageTextView = inflate.findViewById<TextView>(R.id.empty_view_message)

            textView.setOnClickListener {
                RxBus.getDefault().post(RxBusBean(150,150))
            }
            messageTextView.text=msg
            inflate.setOnClickListener {
                refreshLayout?.autoRefresh()
            }
            return inflate
        }
        /**
         * Same structure as `notDataViewAccount`, but inflates `layout_empty_my_learn` and posts
         * code 151.
         */
        fun notDataViewMyLearn(
            activity: Activity,
            recyclerView: RecyclerView,
            refreshLayout: SmartRefreshLayout?,
            msg: String?
        ): View? {
            val inflate = activity.layoutInflater.inflate(
                R.layout.layout_empty_my_learn,
                recyclerView.parent as ViewGroup,
                false
            )
            val textView = inflate.findViewById<TextView>(R.id.tv_go_to_add)
            val messageTextView = inflate.findViewById<TextView>(R.id.empty_view_message)

            textView.setOnClickListener {
                RxBus.getDefault().post(RxBusBean(151,151))
            }
            messageTextView.text=msg
            inflate.setOnClickListener {
                refreshLayout?.autoRefresh()
            }
            return inflate
        }

        /**
         * This overload takes no refresh layout and sets no click listener, so tapping the result
         * does nothing. It returns a non-null View.
         */
        fun emptyDataView(
            activity: Activity,
            recyclerView: RecyclerView,
            msg: String?
        ): View {
            val inflate = activity.layoutInflater.inflate(
                R.layout.layout_empty,
                recyclerView.parent as ViewGroup,
                false
            )
            val errInfo = inflate.findViewById<TextView>(R.id.tv_error_info)
            errInfo.text = msg
            // Forces the message to VISIBLE whatever the layout declares; the other factories keep
            // the inflated visibility.
            errInfo.isVisible=true

            return inflate
        }
    }

}
