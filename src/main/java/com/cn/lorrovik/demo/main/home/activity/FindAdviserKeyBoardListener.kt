/*
 * Implements both soft keyboard callbacks with empty bodies, so show and hide events are ignored.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.tools.utils.SoftHideKeyBoardUtil

class FindAdviserKeyBoardListener : SoftHideKeyBoardUtil.OnKeyBoardShow {

    override fun onKeyBoardHide() {
    }

    override fun onKeyBoardShow() {
    }

}
