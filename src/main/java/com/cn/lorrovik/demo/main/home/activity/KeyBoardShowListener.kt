/*
 * Implements the keyboard show and hide callbacks with empty bodies, so both events are ignored.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.tools.utils.SoftHideKeyBoardUtil

class KeyBoardShowListener :SoftHideKeyBoardUtil.OnKeyBoardShow{
    override fun onKeyBoardHide() {
    }

    override fun onKeyBoardShow() {
    }
}
