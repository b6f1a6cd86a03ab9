/*
 * Empty view model the activity binds through attachVMClass; it holds no state.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.lanvibex.kotlin.mvvm.base.BaseViewModel

class MyDownloadViewModel : BaseViewModel() {

}
