/*
 * Forwards every click, together with the shared Ref.IntRef counter and the four text views this
 * listener was built with, to ApplicationAdviserActivity.selectUnlimitedNature.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.view.View
import android.widget.TextView

import kotlin.jvm.internal.Ref

class ApplicationAdviserClickListener(val counter: Ref.IntRef, val firstTxtOne: TextView, val mContext: ApplicationAdviserActivity, val firstTxtTwo: TextView, val firstTxtThree: TextView, val firstTxtFour: TextView) : View.OnClickListener {

    override fun onClick(view: View?) {
        ApplicationAdviserActivity.selectUnlimitedNature(counter,firstTxtOne,mContext,firstTxtTwo,firstTxtThree, firstTxtFour,view)
    }
}
