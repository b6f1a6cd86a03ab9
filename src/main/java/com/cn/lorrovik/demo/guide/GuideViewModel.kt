/*
 * An empty view model shared by the guide activity and its page fragments.
 */
package com.cn.lorrovik.demo.guide

import com.lanvibex.kotlin.mvvm.base.BaseViewModel

class GuideViewModel : BaseViewModel()
