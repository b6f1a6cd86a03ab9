/*
 * Hands each click to ApplicationAdviserListActivity.resetWorkNature, along with the shared
 * Ref.IntRef counter, the four text views and the clicked view; the listener holds no state of its
 * own.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.view.View
import android.widget.TextView

import kotlin.jvm.internal.Ref

/**
 * 岗位性质选择
 *
 * */

class ApplicationAdviserListClickListener(val counter: Ref.IntRef, val firstTxtOne: TextView, val mContext: ApplicationAdviserListActivity, val firstTxtTwo: TextView, val firstTxtThree: TextView, val firstTxtFour: TextView) : View.OnClickListener {

    override fun onClick(view: View) {
        ApplicationAdviserListActivity.resetWorkNature(counter,firstTxtOne,mContext,firstTxtTwo,firstTxtThree, firstTxtFour,view)
    }
}
