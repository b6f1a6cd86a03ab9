package com.cn.lorrovik.demo.main.home.activity

import com.lanvibex.kotlin.mvvm.base.BaseViewModel

/**玩游戏页面的ViewModel*/
class PlayGameViewModel : BaseViewModel() {
}
