/*
 * Empty view model that OrderResultActivity binds through attachVMClass.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.lanvibex.kotlin.mvvm.base.BaseViewModel

class OrderResultViewModel: BaseViewModel() {
}
