/*
 * Passes each click to onFeeDiscountNormalClick on the given OnlineConsultActivity, along with the
 * shared string holder, the three buttons and the clicked view.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.view.View
import android.widget.TextView

import kotlin.jvm.internal.Ref

class OnlineConsultClickListener(val counter: Ref.ObjectRef<String>, val firstButton: TextView, val mContext: OnlineConsultActivity, val secondButton: TextView, val thirdButton: TextView) : View.OnClickListener {

    override fun onClick(view: View) {
        mContext.onFeeDiscountNormalClick(counter,firstButton,mContext,secondButton,thirdButton,view)
    }
}
